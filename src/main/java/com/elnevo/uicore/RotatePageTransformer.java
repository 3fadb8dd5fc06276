/*
 * Rotates ViewPager-style pages about a pivot on their bottom edge by an angle proportional to
 * their offset from the centre. The angle is given to the constructor or defaults to 15 degrees.
 * Pages beyond one width on either side keep the full angle, and the pivot slides across the
 * bottom edge as the page moves.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

public class RotatePageTransformer extends BasePageTransformer {

    private static final float DEFAULT_ANGLE = 15;
    private float rotation = DEFAULT_ANGLE;

    public RotatePageTransformer(float rotation) {
        this.rotation = rotation;
    }

    public RotatePageTransformer() {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Fully off to the left: tilted by the negative full angle and pivoting on the
        // bottom-right corner.
        if (position < -1) {
            page.setRotation(rotation * -1);
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight());
        } else if (position <= 1) {
            if (position < 0) {
                float factor = 0.5f;
                // The pivot moves right as the page leaves. At position -0.5 the pivot x is width
                // * (0.5 + 0.25) = 0.75 width, and the rotation is -7.5 with the default angle.
                page.setPivotX(page.getWidth() * (factor + 0.5f * (-position)));
                page.setPivotY(page.getHeight());
                page.setRotation(rotation * position);
            } else {
                // At position 0.5 the pivot x is width * 0.25 and the rotation is 7.5 with the
                // default angle. At 0 the page is upright and pivots at mid-width.
                page.setPivotX(page.getWidth() * (0.5f * (1 - position)));
                page.setPivotY(page.getHeight());
                page.setRotation(rotation * position);
            }
        } else {
            page.setRotation(rotation);
            page.setPivotX(page.getWidth() * 0);
            page.setPivotY(page.getHeight());
        }
    }
}
