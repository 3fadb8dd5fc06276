/*
 * Each setter stores its value and calls apply. apply pushes clipping, elevation and shadow
 * colours onto the owner and invalidates the outline, so the framework calls getOutline again.
 * getOutline builds the rounded rect from the view's current size each time, so it follows layout
 * changes.
 */
package com.galbedor.thirdparty.layout;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded corners and coloured shadow of the QMUI layouts, through the view's outline: the
 * outline is a rounded rect of the radius, the elevation draws the shadow, its alpha and colour
 * come from the outline alpha and the outline shadow colours.
 */
final class QMUILayoutHelper extends ViewOutlineProvider {

    private final View owner;
    private int radius;
    private int shadowElevation;
    private float shadowAlpha = 1f;
    private int shadowColor = 0xFF000000;

    QMUILayoutHelper(View owner) {
        this.owner = owner;
        // Registering in the constructor means the owner uses this outline from the start, even
        // before any setter runs.
        owner.setOutlineProvider(this);
    }

    void setRadius(int radius) {
        this.radius = radius;
        apply();
    }

    void setShadowElevation(int elevation) {
        this.shadowElevation = elevation;
        apply();
    }

    void setShadowAlpha(float alpha) {
        this.shadowAlpha = alpha;
        apply();
    }

    void setShadowColor(int color) {
        this.shadowColor = color;
        apply();
    }

    void setRadiusAndShadow(int radius, int elevation, float alpha) {
        this.radius = radius;
        this.shadowElevation = elevation;
        this.shadowAlpha = alpha;
        apply();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        outline.setAlpha(shadowAlpha);
    }

    private void apply() {
        // The view clips to the outline only when the radius is positive, so a radius of 0 leaves
        // it unclipped.
        owner.setClipToOutline(radius > 0);
        // An alpha of 0 or less drops the elevation to 0, so no shadow is drawn at all.
        owner.setElevation(shadowAlpha > 0 ? shadowElevation : 0);
        // The shadow colour setters exist only from Android P; older devices keep their default
        // shadow colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            owner.setOutlineAmbientShadowColor(shadowColor);
            owner.setOutlineSpotShadowColor(shadowColor);
        }
        owner.invalidateOutline();
    }
}
