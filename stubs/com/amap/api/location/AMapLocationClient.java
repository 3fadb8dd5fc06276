package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient (the SDK is not served). After
 * startLocation() it delivers the device's position to its listeners on the main looper, at once
 * and then every option interval, until stopLocation(). The position is the system property
 * {@code amap.location} ("lat,lng") when set, else the newest last-known fix of the platform's
 * LocationManager; its address parts come from the platform Geocoder where one is present.
 */
public class AMapLocationClient {

    private static final int TYPE_GPS = 1;
    private static final int TYPE_NETWORK = 5;
    private static final int ERROR_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * The SDK constructor also throws when the app has not first recorded its user's privacy
     * consent; this stub throws only on a null context.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /**
     * The SDK locates through its own positioning service and requests fresh fixes in the chosen
     * location mode; this stub never requests an update and ignores the mode, so it repeats the
     * platform's last-known fix until some other app refreshes it.
     */
    private AMapLocation locate() {
        String mock = System.getProperty("amap.location");
        if (mock != null && !mock.trim().isEmpty()) {
            String[] parts = mock.split(",");
            AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            location.locationType = TYPE_GPS;
            return withAddress(location);
        }
        Location newest = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException e) {
            return failure(ERROR_PERMISSION, "缺少定位权限");
        }
        if (newest == null) {
            return failure(ERROR_NO_FIX, "定位失败，当前没有可用的位置");
        }
        AMapLocation location = new AMapLocation(newest);
        location.locationType = LocationManager.GPS_PROVIDER.equals(newest.getProvider()) ? TYPE_GPS : TYPE_NETWORK;
        return withAddress(location);
    }

    private static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        location.locationDetail = errorInfo;
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * The SDK fills the address parts from its own reverse geocoding; here they stay empty when
     * the platform Geocoder is absent, finds nothing or fails.
     */
    private AMapLocation withAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return location;
        }
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                location.province = orEmpty(a.getAdminArea());
                location.city = orEmpty(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
                location.district = orEmpty(a.getSubLocality());
                location.street = orEmpty(a.getThoroughfare());
                location.streetNum = orEmpty(a.getSubThoroughfare());
                location.address = a.getMaxAddressLineIndex() >= 0 ? orEmpty(a.getAddressLine(0))
                        : location.province + location.city + location.district + location.street + location.streetNum;
            }
        } catch (Exception e) {
            // no address: the fix stands without one
        }
        return location;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
