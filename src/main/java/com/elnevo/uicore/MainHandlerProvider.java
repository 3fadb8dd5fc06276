/*
 * Each get builds a new Handler on the main looper, so work posted through it runs on the UI
 * thread.
 */
package com.elnevo.uicore;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the main thread.
 */
final class MainHandlerProvider {
    private MainHandlerProvider() {
    }

    static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
