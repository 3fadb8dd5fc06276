/*
 * Singleton that builds a new AMapLocationClientOption on every call, so callers can change the
 * returned options without affecting each other.
 */
package com.elnevo.uicore;

import com.amap.api.location.AMapLocationClientOption;

/**
 * Location options shared by the patrol screens: one fix every 2 seconds in battery-saving mode.
 */
public class LocationOptions {
    private static final LocationOptions instance = new LocationOptions();

    public static LocationOptions getInstance() {
        return instance;
    }

    public AMapLocationClientOption getDefaultAMapOption() {
        // setInterval takes milliseconds.
        return new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                .setInterval(2000);
    }
}
