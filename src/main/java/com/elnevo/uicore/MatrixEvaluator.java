/*
 * Interpolates between two 3x3 matrices element by element for property animation, reusing two
 * float buffers and one result Matrix on every call.
 */
package com.elnevo.uicore;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix tempMatrix = new Matrix();

    @Override
    @androidx.annotation.NonNull
    public Matrix evaluate(float fraction, @androidx.annotation.NonNull Matrix startValue, @androidx.annotation.NonNull Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // Linear blend of each of the nine values; for example, start 0, end 8 and fraction
            // 0.25 give 2. The result overwrites endValues, and the same tempMatrix is returned
            // each time.
            endValues[i] = startValues[i] + (diff * fraction);
        }
        tempMatrix.setValues(endValues);
        return tempMatrix;
    }
}
