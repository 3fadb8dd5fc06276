package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's BitmapDescriptorFactory (the map SDK is not served).
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
