package com.amap.api.maps;

/**
 * Stand-in for the AMap SDK's UiSettings (the map SDK is not served): the map's control settings.
 */
public final class UiSettings {

    /**
     * These values are only stored; the SDK shows or hides the matching controls and turns the
     * gestures on or off.
     */
    private int logoBottomMargin;
    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scaleControlsEnabled;

    UiSettings() {
    }

    public void setLogoBottomMargin(int margin) {
        this.logoBottomMargin = margin;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
    }
}
