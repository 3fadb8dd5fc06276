/*
 * Wraps a single AMap location client that is started on demand and stopped after a fix or after
 * MAX_ATTEMPTS failures. A successful fix is kept in memory, saved to UserPrefs as the latest
 * position, and passed to every listener waiting at that moment, after which the list is emptied.
 * A failed fix only counts toward the attempt limit and leaves the listeners waiting.
 */
package com.galbedor.base.widget;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：进程内的定位单例，保存最新一次成功的定位（AMap 定位）。
 * Each request locates anew; the client stops after a fix, or after a few failed attempts.
 */
public class LocationManage {

    private static final int MAX_ATTEMPTS = 3;

    private static volatile LocationManage instance;

    /**
     * Stays null if creating the client failed; startLocation checks for this, so requests then do
     * nothing.
     */
    private AMapLocationClient locationClient;
    private AMapLocation newestLocation;
    private final List<OnLocationListener> pendingListeners = new ArrayList<>();
    /**
     * Reset to 0 on each fresh start, so the limit counts failures per run.
     */
    private int attempts;

    public static LocationManage getInstance() {
        if (instance == null) {
            synchronized (LocationManage.class) {
                if (instance == null) {
                    instance = new LocationManage();
                }
            }
        }
        return instance;
    }

    private LocationManage() {
        try {
            locationClient = new AMapLocationClient(BaseApplication.getInstance());
            locationClient.setLocationOption(new AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setInterval(2000));
            locationClient.setLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            LogUtils.e("LocationManage: " + e);
        }
    }

    /**
     * Returns the newest fix (null before the first one) and starts locating again to refresh it.
     */
    public AMapLocation getNewestLocation() {
        // Returns at once with whatever fix is already stored; the refreshed fix arrives later
        // through onLocationChanged.
        startLocation();
        return newestLocation;
    }

    /**
     * Calls the listener once with a new successful fix.
     */
    public void getNewestLocation(OnLocationListener listener) {
        // The listener waits until a successful fix; if a run ends after MAX_ATTEMPTS failures, it
        // stays pending until a later run succeeds.
        pendingListeners.add(listener);
        startLocation();
    }

    private void startLocation() {
        // A client that is already running is left alone, so attempts is not reset in the middle
        // of a run.
        if (locationClient != null && !locationClient.isStarted()) {
            attempts = 0;
            locationClient.startLocation();
        }
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            LogUtils.e("LocationManage: " + (location == null ? "no location" : location.getErrorCode() + " " + location.getLocationDetail()));
            // Three failures in a row (attempts 1, 2, 3) stop the client.
            if (++attempts >= MAX_ATTEMPTS) {
                locationClient.stopLocation();
            }
            return;
        }
        // Stops continuous reporting as soon as one fix succeeds.
        locationClient.stopLocation();
        newestLocation = location;
        UserPrefs.getInstance().updateLatestLatLng(location.getLatitude(), location.getLongitude());
        // Copies and clears the list before the calls, so a listener that asks again is added for
        // the next fix rather than cleared or called twice.
        List<OnLocationListener> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (OnLocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation location);
    }
}
