package com.galbedor.thirdparty.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * Stand-in for the QMUI rounded relative layout: clips its content to a rounded rectangle of the
 * given radius and casts a shadow of the given elevation, colour and alpha.
 */
public class QMUIRelativeLayout extends RelativeLayout {
    private int radius;
    private float shadowAlpha = 1f;

    public QMUIRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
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

    public void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        invalidateOutline();
    }

    public void setShadowColor(int shadowColor) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            setOutlineSpotShadowColor(shadowColor);
            setOutlineAmbientShadowColor(shadowColor);
        }
    }
}
