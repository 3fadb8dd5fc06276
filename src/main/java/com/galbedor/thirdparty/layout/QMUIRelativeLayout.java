/*
 * Forwards each radius and shadow setting to a QMUILayoutHelper created in the constructor. The
 * helper registers itself as this view's outline provider and reapplies elevation, clipping and
 * colour on every call. Unlike QMUIFrameLayout, this class exposes alpha and colour as separate
 * setters.
 */
package com.galbedor.thirdparty.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with rounded corners and a shadow of a chosen elevation, alpha and colour.
 */
public class QMUIRelativeLayout extends RelativeLayout {

    private final QMUILayoutHelper helper;

    public QMUIRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new QMUILayoutHelper(this);
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    public void setShadowElevation(int elevation) {
        helper.setShadowElevation(elevation);
    }

    public void setShadowAlpha(float alpha) {
        helper.setShadowAlpha(alpha);
    }

    public void setShadowColor(int color) {
        helper.setShadowColor(color);
    }
}
