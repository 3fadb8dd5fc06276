package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap SDK's map controller (the map SDK and its renderer are not served). It
 * draws nothing: it keeps the overlays, the camera (Web Mercator, 256-pixel tiles), the UI
 * settings, the style and the my-location state that the code gives it, and activates the
 * location source while my-location is enabled.
 */
public final class AMap {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256.0;
    private static final double MAX_MERCATOR_LATITUDE = 85.05112878;

    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    /** Markers, polylines and circles, in the order added. */
    private final List<Object> overlays = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;
    private LocationSource locationSource;
    private boolean sourceActive;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private CustomMapStyleOptions customMapStyle;

    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
        if (!myLocationEnabled || location == null) {
            return;
        }
        boolean first = myLocation == null;
        myLocation = location;
        if (first && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            target = new LatLng(location.getLatitude(), location.getLongitude());
        }
    };

    AMap(TextureMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(overlays, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(overlays, options);
        overlays.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        overlays.add(circle);
        return circle;
    }

    /**
     * The SDK returns only the markers inside the map's visible area; this stub returns every
     * marker still on the overlay list, wherever the camera looks.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Object overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * Only stored here: the SDK restyles the rendered map with these options, and nothing in this
     * stub reads them back.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        deactivateSource();
        this.locationSource = source;
        activateSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        if (enabled) {
            activateSource();
        } else {
            deactivateSource();
            myLocation = null;
        }
    }

    /** The last position the location source gave, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        CameraUpdate.Message m = update.getCameraUpdateFactoryDelegate();
        switch (m.type) {
            case ZOOM_TO:
                zoom = clampZoom(m.zoom);
                break;
            case NEW_LATLNG:
                target = m.latLng;
                break;
            case SCROLL_BY:
                double worldSize = TILE_SIZE * Math.pow(2, zoom);
                target = fromWorld(x(target.longitude) + m.xPixel / worldSize, y(target.latitude) + m.yPixel / worldSize);
                break;
            case NEW_LATLNG_BOUNDS_RECT:
                fitBounds(m);
                break;
        }
    }

    void destroy() {
        deactivateSource();
        overlays.clear();
    }

    private void activateSource() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    private void deactivateSource() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void fitBounds(CameraUpdate.Message m) {
        LatLngBounds bounds = m.bounds;
        if (bounds == null || bounds.southwest == null) {
            return;
        }
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        if (east < west) {
            east += 1.0;
        }
        double top = y(bounds.northeast.latitude);
        double bottom = y(bounds.southwest.latitude);
        int width = view.getWidth() - m.paddingLeft - m.paddingRight;
        int height = view.getHeight() - m.paddingTop - m.paddingBottom;
        if (width > 0 && height > 0) {
            double zoomX = east > west ? log2(width / ((east - west) * TILE_SIZE)) : MAX_ZOOM;
            double zoomY = bottom > top ? log2(height / ((bottom - top) * TILE_SIZE)) : MAX_ZOOM;
            zoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        // the bounds sit in the middle of the padded area
        double worldSize = TILE_SIZE * Math.pow(2, zoom);
        double shiftX = (m.paddingRight - m.paddingLeft) / 2.0 / worldSize;
        double shiftY = (m.paddingBottom - m.paddingTop) / 2.0 / worldSize;
        target = fromWorld((west + east) / 2 + shiftX, (top + bottom) / 2 + shiftY);
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    private static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    private static double y(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_MERCATOR_LATITUDE, Math.min(MAX_MERCATOR_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        y = Math.max(0.0, Math.min(1.0, y));
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360.0 - 180.0);
    }
}
