/*
 * Draws a round-capped white arc of 270 degrees whose starting angle a ValueAnimator turns once
 * per second. Each animation update stores the angle and invalidates the view, and onDraw paints
 * the arc at that angle.
 */
package com.galbedor.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc shown while something loads; start() and stop() run the spin.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xffffffff);
        // The stroke is 4 dp, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // Cancels any running animator first, so repeated start() calls never leave two animators
        // driving the angle.
        stop();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // The angle goes from 0 to 360 linearly within 1000 ms, and the animation repeats
            // without end.
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite animator so it does not keep invalidating a view that is off the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by a full stroke width so the stroke and its round caps stay inside the
        // view bounds.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Sweeps 270 degrees from the current angle, leaving a 90-degree gap that turns with it.
        canvas.drawArc(oval, angle, 270f, false, paint);
    }
}
