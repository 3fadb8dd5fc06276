package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's CustomMapStyleOptions (the map SDK is not served): the style files
 * handed to the map.
 */
public final class CustomMapStyleOptions {

    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleData(byte[] styleData) {
        this.styleData = styleData;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] styleExtraData) {
        this.styleExtraData = styleExtraData;
        return this;
    }
}
