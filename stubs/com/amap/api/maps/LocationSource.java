package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the AMap SDK's LocationSource (the map SDK is not served): what feeds the map the
 * user's position once my-location is enabled.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
