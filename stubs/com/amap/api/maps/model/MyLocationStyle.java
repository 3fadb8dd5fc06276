package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's MyLocationStyle (the map SDK is not served): how the map shows the
 * user's position.
 */
public final class MyLocationStyle {

    /** Centre the map on the first position after my-location is enabled. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private boolean showMyLocation = true;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private int strokeColor;
    private int radiusFillColor;
    private long interval = 1000;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
