package com.amap.api.maps.model;

/**
 * Stand-in for the AMap SDK's LatLngBounds (the map SDK is not served): the smallest box holding
 * the points given to its Builder. A box built from no points contains nothing.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(LatLng point) {
        if (southwest == null || point == null) {
            return false;
        }
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) {
            return false;
        }
        if (southwest.longitude <= northeast.longitude) {
            return point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
        }
        // the box crosses the 180th meridian
        return point.longitude >= southwest.longitude || point.longitude <= northeast.longitude;
    }

    public static final class Builder {

        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!inRange(lng)) {
                // widen to the side that gives the narrower box
                if (mod360(west - lng) < mod360(lng - east)) {
                    west = lng;
                } else {
                    east = lng;
                }
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                return new LatLngBounds(null, null);
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }

        private boolean inRange(double lng) {
            if (west <= east) {
                return lng >= west && lng <= east;
            }
            return lng >= west || lng <= east;
        }

        private static double mod360(double degrees) {
            return (degrees % 360.0 + 360.0) % 360.0;
        }
    }
}
