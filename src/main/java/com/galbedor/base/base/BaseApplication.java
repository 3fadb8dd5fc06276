/*
 * Application subclass that keeps a static reference to itself, set in onCreate, so getInstance
 * returns null before then. It also holds one WaterMarkInfo for the whole process.
 */
package com.galbedor.base.base;

import android.app.Application;

/**
 * Holds the application instance for the modules, and the photo watermark's data.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    private final WaterMarkInfo waterMarkInfo = new WaterMarkInfo();

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public WaterMarkInfo getWaterMarkInfo() {
        return waterMarkInfo;
    }
}
