/*
 * Holds one mutable float, which starts at 0.0 unless the constructor supplies a value.
 */
package com.elnevo.uicore;

public final class FloatValue {
    private float value = 0.0f;

    public FloatValue() {
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public FloatValue(float value) {
        this.setValue(value);
    }
}
