/*
 * Corner treatment that draws each corner as a circular arc scaled by the interpolation factor.
 */
package com.elnevo.uicore;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.NonNull;

public class RoundedCornerShape extends CornerTreatment {

    float cornerRadius = -1;

    @Deprecated
    public RoundedCornerShape(float cornerRadius) {

        this.cornerRadius = cornerRadius;
    }

    public RoundedCornerShape() {

    }

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        // Example: radius 8 and interpolation 0.5 start the path at (0, 4) and draw the arc in an
        // 8-by-8 box, starting at 180 degrees and sweeping angle degrees.
        shapePath.reset(0, radius * interpolation, 180.0F, 180.0F - angle);
        float cornerSize = radius;
        shapePath.addArc(0, 0, cornerSize * 2.0F * interpolation, cornerSize * 2.0F * interpolation, 180.0F, angle);
    }
}
