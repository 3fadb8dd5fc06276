package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's Circle (the map SDK is not served): a circle kept on its map.
 */
public final class Circle {

    private final CircleOptions options;

    /** Made by AMap.addCircle. */
    public Circle(CircleOptions options) {
        this.options = options;
    }
}
