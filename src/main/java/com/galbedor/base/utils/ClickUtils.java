/*
 * Throttles clicks app-wide with one shared timestamp, synchronized so that callers on any thread
 * agree.
 */
package com.galbedor.base.utils;

public final class ClickUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * True for a click that follows the previous one too closely; the caller drops it.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Only accepted clicks move the timestamp: clicks at 0, 300 and 600 ms give false, true,
        // false. A negative gap, from a clock set back, counts as accepted.
        if (now - lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
