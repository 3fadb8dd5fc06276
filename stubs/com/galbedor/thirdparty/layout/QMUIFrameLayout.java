package com.galbedor.thirdparty.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Stand-in for the QMUI rounded frame layout: clips its content to a rounded rectangle of the
 * given radius and casts a shadow of the given elevation and alpha.
 */
public class QMUIFrameLayout extends FrameLayout {
    private int radius;
    private float shadowAlpha = 1f;

    public QMUIFrameLayout(Context context) {
        this(context, null);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public void setShadowElevation(int elevation) {
        setElevation(elevation);
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        setRadius(radius);
        setShadowElevation(shadowElevation);
    }
}
