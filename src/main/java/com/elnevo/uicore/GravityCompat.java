/*
 * Sends gravity calculations to android.view.Gravity. On API 17 and above it uses the overload
 * that takes a layout direction, and otherwise the older one, so callers can always pass a
 * direction.
 */
package com.elnevo.uicore;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static final int RELATIVE_LAYOUT_DIRECTION = 8388608;
    public static final int RELATIVE_START = 8388611;
    public static final int RELATIVE_END = 8388613;
    public static final int RELATIVE_FILL_HORIZONTAL = 8388615;

    private GravityCompat() {
    }

    /**
     * Fills outRect with a width×height box placed inside container by gravity; layoutDirection is
     * ignored below API 17.
     */
    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, width, height, container, outRect);
        }

    }

    /**
     * Same placement as above, with the xAdjust and yAdjust offsets passed on to Gravity.apply.
     */
    public static void apply(int gravity, int width, int height, Rect container, int xAdjust, int yAdjust, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect);
        }

    }

    /**
     * Adjusts inoutObj in place so it fits the display rectangle according to gravity.
     */
    public static void applyDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
        } else {
            Gravity.applyDisplay(gravity, display, inoutObj);
        }

    }

    /**
     * On API 17 and above the framework resolves relative start/end against layoutDirection; below
     * that, layoutDirection has no effect on the result.
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        // Below API 17 only the relative-direction flag is cleared
        return Build.VERSION.SDK_INT >= 17 ? Gravity.getAbsoluteGravity(gravity, layoutDirection) : gravity & -8388609;
    }
}
