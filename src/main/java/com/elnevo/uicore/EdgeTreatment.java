/*
 * Straight default edge; subclasses override getEdgePath to shape the edge and isEdgeSupported to
 * report support.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * Edge of a shape: draws a straight line of the given length; subclasses change the path.
 */
public class EdgeTreatment {

    boolean isEdgeSupported() {
        return false;
    }

    /**
     * The interpolation and angle arguments do not change this straight line.
     */
    public void getEdgePath(float length, float interpolation, float angle, @NonNull ShapePath shapePath) {
        shapePath.lineTo(length, 0);
    }
}
