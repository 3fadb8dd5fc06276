/*
 * Clips a square image view to a rounded rectangle with 12-pixel corners. onLayout stores the
 * laid-out size in width and height, and onDraw builds the clip path from those fields before the
 * parent draws. Until the first layout has run, no clipping happens.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.galbedor.base.widget.photoview.SquareImageView;

public class RoundImageView extends SquareImageView {
    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18 clipPath is not supported under hardware acceleration, so the view uses a
        // software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both sides must exceed the 12-pixel radius or the corner curves would overlap; smaller
        // views draw unclipped.
        if (width > 12 && height > 12) {
            Path path = new Path();
            float v = 12;
            // Each side runs straight to 12 pixels short of a corner, and a quadratic curve with
            // the corner as its control point turns onto the next side; for a 100 by 100 view the
            // top edge goes from (12,0) to (88,0).
            path.moveTo(v, 0);
            path.lineTo(width - v, 0);
            path.quadTo(width, 0, width, v);
            path.lineTo(width, height - v);
            path.quadTo(width, height, width - v, height);
            path.lineTo(v, height);
            path.quadTo(0, height, 0, height - v);
            path.lineTo(0, v);
            path.quadTo(0, 0, v, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.width = getWidth();
        this.height = getHeight();
    }

}
