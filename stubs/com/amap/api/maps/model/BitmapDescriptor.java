package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's BitmapDescriptor (the map SDK is not served): names the drawable a
 * marker shows.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
