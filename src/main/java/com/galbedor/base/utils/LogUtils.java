/*
 * Writes error logs, under a fixed tag or a given one, and logs a placeholder text in place of a
 * null message.
 */
package com.galbedor.base.utils;

import android.util.Log;

/**
 * The app's log helper: d(tag, msg) is the chunked one of com.elnevo.uicore.LogUtils.
 */
public class LogUtils extends com.elnevo.uicore.LogUtils {

    private static final String TAG = "applog.example";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "msg == null" : msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "msg == null" : msg);
    }
}
