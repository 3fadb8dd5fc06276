package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap SDK's AMapUtils (the map SDK is not served).
 */
public final class AMapUtils {

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private AMapUtils() {
    }

    /** Great-circle distance in metres between two points (haversine formula). */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
