/*
 * Holds only the Style enum naming the crop frame's shape.
 */
package com.galbedor.base.imagepicker.view;

/**
 * The picker's crop frame.
 */
public class CropImageView {

    /**
     * Shape of the crop frame.
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
