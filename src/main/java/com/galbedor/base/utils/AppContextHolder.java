/*
 * Holds one process-wide Context: init stores it and getContext returns it, throwing
 * NullPointerException until init has run.
 */
package com.galbedor.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

public final class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private AppContextHolder(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getContext(){
        if (appContext == null) {
            throw new NullPointerException("should be initialized in application");
        }

        return appContext;
    }

    public static void init(@NonNull Context context){
        // Stores the application context, not the caller's, so an Activity passed in is not kept
        // alive.
        appContext = context.getApplicationContext();
    }
}
