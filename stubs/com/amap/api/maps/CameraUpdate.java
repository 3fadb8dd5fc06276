package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap SDK's CameraUpdate (the map SDK is not served): one camera move, made by
 * CameraUpdateFactory and applied by AMap.moveCamera.
 */
public final class CameraUpdate {

    private final Message message;

    CameraUpdate(Message message) {
        this.message = message;
    }

    public Message getCameraUpdateFactoryDelegate() {
        return message;
    }

    /** What the move is; only the fields of its kind are set. */
    public static final class Message {

        enum Type { ZOOM_TO, NEW_LATLNG, SCROLL_BY, NEW_LATLNG_BOUNDS_RECT }

        final Type type;
        public float zoom;
        public LatLng latLng;
        public float xPixel;
        public float yPixel;
        public LatLngBounds bounds;
        public int paddingLeft;
        public int paddingRight;
        public int paddingTop;
        public int paddingBottom;

        Message(Type type) {
            this.type = type;
        }
    }
}
