/*
 * init hands the same Application to AppContextHolder and then to Router, in that order. The
 * private constructor prevents instances.
 */
package com.elnevo.uicore;

import android.app.Application;

import com.galbedor.base.utils.AppContextHolder;

/**
 * Starts the shared UI core: the application context holder and the router.
 */
public final class UiCore {

    private UiCore() {
    }

    public static void init(Application application) {
        AppContextHolder.init(application);
        Router.init(application);
    }
}
