/*
 * Static bodies for ShapeStyleable's two default methods; both ignore the passed styleable and
 * return 0.
 */
package com.elnevo.uicore;

/**
 * Default bodies of {@link ShapeStyleable}: no checked-colour attribute (index 0).
 */
public final class ShapeAttrDefaults {
    private ShapeAttrDefaults() {
    }

    public static int $default$getSolidCheckedColorStyleable(ShapeStyleable styleable) {
        return 0;
    }

    public static int $default$getStrokeCheckedColorStyleable(ShapeStyleable styleable) {
        return 0;
    }
}
