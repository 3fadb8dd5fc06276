package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for the AMap SDK's Marker (the map SDK is not served): a marker kept in its map's
 * overlay list until removed.
 */
public final class Marker {

    private final List<Object> overlays;
    private final MarkerOptions options;

    /** Made by AMap.addMarker, which passes its overlay list. */
    public Marker(List<Object> overlays, MarkerOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        overlays.remove(this);
    }

    public void destroy() {
        remove();
    }
}
