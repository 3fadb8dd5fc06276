/*
 * Each factory method only records its arguments in a CameraUpdate.Message tagged with its kind
 * and wraps that in a CameraUpdate; nothing here moves a camera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap SDK's CameraUpdateFactory (the map SDK is not served).
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        CameraUpdate.Message m = new CameraUpdate.Message(CameraUpdate.Message.Type.ZOOM_TO);
        m.zoom = zoom;
        return new CameraUpdate(m);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        CameraUpdate.Message m = new CameraUpdate.Message(CameraUpdate.Message.Type.NEW_LATLNG);
        m.latLng = latLng;
        return new CameraUpdate(m);
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        CameraUpdate.Message m = new CameraUpdate.Message(CameraUpdate.Message.Type.SCROLL_BY);
        m.xPixel = xPixel;
        m.yPixel = yPixel;
        return new CameraUpdate(m);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                   int paddingTop, int paddingBottom) {
        CameraUpdate.Message m = new CameraUpdate.Message(CameraUpdate.Message.Type.NEW_LATLNG_BOUNDS_RECT);
        m.bounds = bounds;
        m.paddingLeft = paddingLeft;
        m.paddingRight = paddingRight;
        m.paddingTop = paddingTop;
        m.paddingBottom = paddingBottom;
        return new CameraUpdate(m);
    }
}
