/*
 * A decorator over another edge treatment: edge support and path drawing are forwarded to the
 * delegate, which draws into the same ShapePath.
 */
package com.elnevo.uicore;

import com.google.android.material.shape.ShapePath;

import androidx.annotation.NonNull;

//将委托边缘处理的插值按偏移量平移
public final class OffsetEdgeTreatment extends EdgeTreatment {
    private final EdgeTreatment delegate;
    private final float offset;

    public OffsetEdgeTreatment(@NonNull EdgeTreatment delegate, float offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    boolean isEdgeSupported() {
        return this.delegate.isEdgeSupported();
    }

    @Override
    public void getEdgePath(float length, float interpolation, float angle, @NonNull ShapePath shapePath) {
        // The offset is subtracted: with an offset of 0.25, an interpolation of 1.0 reaches the
        // delegate as 0.75, and values below the offset become negative.
        this.delegate.getEdgePath(length, interpolation - this.offset, angle, shapePath);
    }
}
