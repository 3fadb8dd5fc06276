/*
 * Material corner size given as a fraction of the shape's bounds height, compared and hashed by
 * that fraction alone, so instances with equal fractions are interchangeable.
 */
package com.elnevo.uicore;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import androidx.annotation.FloatRange;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    private final float percent;

    public RelativeCornerSize(@FloatRange(from = 0.0D,to = 1.0D) float percent) {
        // The range annotation is only a lint hint; values outside 0 to 1 are stored as given.
        this.percent = percent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RelativeCornerSize)) {
            return false;
        } else {
            RelativeCornerSize that = (RelativeCornerSize)o;
            return this.percent == that.percent;
        }
    }

    @FloatRange(
            from = 0.0D,
            to = 1.0D
    )
    public float getRelativePercent() {
        return this.percent;
    }

    @Override
    public float getCornerSize(@androidx.annotation.NonNull RectF bounds) {
        // Uses the height only: a fraction of 0.5 on bounds 40 high and 100 wide gives a corner of
        // 20.
        return this.percent * bounds.height();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
