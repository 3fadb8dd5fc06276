/*
 * Draws the flow chart's path as growing while an animator runs, by copying the measured prefix
 * into view.flowPath on each frame and asking for a redraw.
 */
package app.intranet.http;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.elnevo.intranetsdk.IntranetFlowChartView;

public class PathAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final IntranetFlowChartView view;
    public final PathMeasure measure;

    public PathAnimationListener(IntranetFlowChartView view, PathMeasure measure) {
        this.view = view;
        this.measure = measure;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.flowPath.reset();

        // Example: a length of 300 at fraction 0.5 copies 0 to 150; resetting first stops earlier
        // segments from piling up.
        measure.getSegment(0, measure.getLength() * animator.getAnimatedFraction(), view.flowPath, true);

        //刷新View
        view.postInvalidateDelayed(20L);
        // With busStatus 1 the animation is cancelled at the halfway point, leaving half the path
        // drawn.
        if (view.busStatus == 1 && animator.getAnimatedFraction() >= 0.5f) {
            view.flowAnimator.cancel();
        }
    }
}
