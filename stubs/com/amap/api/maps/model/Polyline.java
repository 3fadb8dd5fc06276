package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's Polyline (the map SDK is not served): a line kept in its map's
 * overlay list until removed.
 */
public final class Polyline {

    private final List<Object> overlays;
    private final PolylineOptions options;

    /** Made by AMap.addPolyline, which passes its overlay list. */
    public Polyline(List<Object> overlays, PolylineOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public void setPoints(List<LatLng> points) {
        options.points.clear();
        options.points.addAll(points);
    }

    public void remove() {
        overlays.remove(this);
    }
}
