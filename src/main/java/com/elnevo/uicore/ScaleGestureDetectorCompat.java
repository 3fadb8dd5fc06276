/*
 * Calls ScaleGestureDetector's quick-scale getter and setter only on API 19 or newer. On older
 * releases the getter reports false and the setter does nothing. The deprecated Object overloads
 * cast their argument and forward to the typed versions.
 */
package com.elnevo.uicore;

import android.os.Build;
import android.view.ScaleGestureDetector;

public final class ScaleGestureDetectorCompat {
    private ScaleGestureDetectorCompat() {}

    @Deprecated
    public static boolean isQuickScaleEnabled(Object scaleGestureDetector) {
        // Passing anything other than a ScaleGestureDetector throws ClassCastException at this
        // cast.
        return isQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector);
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object scaleGestureDetector, boolean enabled) {
        setQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector, enabled);
    }

    public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
        // The underlying methods exist from API 19, so earlier releases always report false.
        if (Build.VERSION.SDK_INT >= 19) {
            return scaleGestureDetector.isQuickScaleEnabled();
        }

        return false;
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector,
            boolean enabled) {
        // Below API 19 the request is silently dropped.
        if (Build.VERSION.SDK_INT >= 19) {
            scaleGestureDetector.setQuickScaleEnabled(enabled);
        }
    }
}
