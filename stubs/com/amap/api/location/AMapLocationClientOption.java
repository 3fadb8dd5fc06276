package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationClientOption (the SDK is not served): how
 * often and how a client locates.
 */
public class AMapLocationClientOption {

    /**
     * The SDK enum also has Device_Sensors, which this stub lacks.
     */
    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** Milliseconds between fixes; the SDK takes no less than 1000. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
