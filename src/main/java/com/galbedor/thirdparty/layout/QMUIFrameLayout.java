/*
 * Forwards radius and shadow settings to a QMUILayoutHelper, which the constructor creates and
 * which installs itself as this view's outline provider. Alpha can be set here only through
 * setRadiusAndShadow, and colour not at all.
 */
package com.galbedor.thirdparty.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout with rounded corners and a shadow of a chosen elevation, alpha and colour.
 */
public class QMUIFrameLayout extends FrameLayout {

    private final QMUILayoutHelper helper;

    public QMUIFrameLayout(Context context) {
        this(context, null);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new QMUILayoutHelper(this);
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
    }

    public void setShadowElevation(int elevation) {
        helper.setShadowElevation(elevation);
    }

    /**
     * Sets all three values and applies them in a single pass.
     */
    public void setRadiusAndShadow(int radius, int elevation, float alpha) {
        helper.setRadiusAndShadow(radius, elevation, alpha);
    }
}
