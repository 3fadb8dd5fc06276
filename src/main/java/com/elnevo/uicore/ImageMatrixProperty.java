/*
 * Exposes an ImageView's image matrix as an android.util.Property, so code that works with
 * Property objects, such as animators, can read and write it by name. get copies into one reused
 * Matrix and set hands the value straight to the view.
 */
package com.elnevo.uicore;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
    @androidx.annotation.NonNull
    @Override
    public Matrix get(@androidx.annotation.NonNull ImageView object) {
        // Copying into the shared field means each get overwrites the Matrix returned by the
        // previous call, so a caller that keeps a value must copy it first.
        matrix.set(object.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@androidx.annotation.NonNull ImageView object, @androidx.annotation.NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
