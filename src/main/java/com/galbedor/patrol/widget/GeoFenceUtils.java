/*
 * Builds a bounding box for a region read from a GeoJSON asset and tests whether map points fall
 * inside that box or inside caller-supplied polygons. getBorder fills the static borderBounds and
 * must run before isPointInBorder can reject anything. The polygon tests walk each edge from
 * vertex i to vertex i+1, wrapping the last vertex back to the first. isPolygonContainsPoint1
 * checks the polygon's bounding box first and only then runs the crossing count in
 * isPolygonContainsPoint.
 */
package com.galbedor.patrol.widget;

import android.content.res.AssetManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.elnevo.uicore.FeatureCollection;
import com.galbedor.base.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 检测点是否在多边形区域
 */
public class GeoFenceUtils {

    /**
     * Shared by getBorder and isPointInBorder; stays null until getBorder finishes.
     */
    private static LatLngBounds borderBounds;

    /**
     * Reads the whole asset line by line into one string and parses it with Gson; if reading
     * fails, it parses nothing and continues with an empty FeatureCollection.
     */
    public static void getBorder() {
        FeatureCollection featureCollection;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = BaseApplication.getInstance().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("360700.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            String json = stringBuilder.toString();
            Gson gson = new Gson();
            featureCollection = gson.fromJson(json, FeatureCollection.class);
        } catch (IOException e) {
            e.printStackTrace();
            featureCollection = new FeatureCollection();
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (FeatureCollection.Feature feature : featureCollection.getFeatures()) {
            // Only the first ring of the first coordinate entry of each feature is used; the raw
            // casts assume the parsed geometry is nested lists of [x, y] number pairs.
            for (List<Double> doubleArrList : (List<List<Double>>) ((List) feature.getGeometry().getCoordinates().get(0)).get(0)) {
                // GeoJSON stores positions as [longitude, latitude], so index 1 becomes the
                // latitude argument.
                builder.include(new LatLng(doubleArrList.get(1), doubleArrList.get(0)));
            }
        }
        // Stores the bounds read back from the delegate of a camera update built with 150 px
        // padding on every side, rather than the builder's bounds directly.
        borderBounds = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 150, 150, 150, 150).getCameraUpdateFactoryDelegate().bounds;
    }

    public static boolean isPointInBorder(LatLng latLng) {
        // Before getBorder has run, every point is treated as inside.
        if (borderBounds == null) {
            return true;
        }
        return borderBounds.contains(latLng);
    }

    /**
     * Returns true when the point lies exactly on an edge, using exact double comparisons, so a
     * point only near the line returns false; an empty list returns false.
     */
    public static boolean isPointInPolygonBoundary(List<LatLng> lngList, LatLng LatLng) {
        for (int i = 0; i < lngList.size(); i++) {
            LatLng LatLng1 = lngList.get(i);
            LatLng LatLng2 = lngList.get((i + 1) % lngList.size());
            if (LatLng.longitude < Math.min(LatLng1.longitude, LatLng2.longitude)
                    || LatLng.longitude > Math.max(LatLng1.longitude, LatLng2.longitude)) {
                continue;
            }
            // A vertical edge (constant longitude) has no slope to interpolate, so it is checked
            // by latitude range instead, which also avoids dividing by zero.
            if (LatLng1.longitude == LatLng2.longitude) {
                double minLatitude = Math.min(LatLng1.latitude, LatLng2.latitude);
                double maxLatitude = Math.max(LatLng1.latitude, LatLng2.latitude);
                if (LatLng.longitude == LatLng1.longitude &&
                        LatLng.latitude >= minLatitude &&
                        LatLng.latitude <= maxLatitude) {
                    return true;
                }
                continue;
            }
            // Latitude of the edge at the point's longitude; e.g. edge (0,0)→(2,4) as (lat,lng) at
            // lng 1 gives 0 + 1·2/4 = 0.5.
            double crossLatitude = LatLng1.latitude + (LatLng.longitude - LatLng1.longitude)
                    * (LatLng2.latitude - LatLng1.latitude) / (LatLng2.longitude - LatLng1.longitude);
            if (crossLatitude == LatLng.latitude) {
                return true;
            }
        }
        return false;
    }

    /**
     * Crossing-number test: counts edges crossed by a ray from the point toward larger latitude,
     * and an odd count means inside. For the square with corners (0,0),(0,2),(2,2),(2,0) and point
     * (1,1), only the edge at latitude 2 lies above it, so the count is 1 and the result is true.
     */
    public static boolean isPolygonContainsPoint(List<LatLng> lngList, LatLng LatLng) {
        int nCross = 0;
        for (int i = 0; i < lngList.size(); i++) {
            LatLng LatLng1 = lngList.get(i);
            LatLng LatLng2 = lngList.get((i + 1) % lngList.size());
            if (LatLng1.longitude == LatLng2.longitude) {
                continue;
            }
            if (LatLng.longitude < Math.min(LatLng1.longitude, LatLng2.longitude)) {
                continue;
            }
            // The interval is half-open, so a vertex shared by two edges is counted only once.
            if (LatLng.longitude >= Math.max(LatLng1.longitude, LatLng2.longitude)) {
                continue;
            }
            double crossLatitude = LatLng1.latitude + (LatLng.longitude - LatLng1.longitude)
                    * (LatLng2.latitude - LatLng1.latitude) / (LatLng2.longitude - LatLng1.longitude);
            if (crossLatitude > LatLng.latitude) {
                nCross++;
            }
        }
        return (nCross % 2 != 0);
    }

    /**
     * Bounding-box prefilter: a point outside the box returns false without walking the edges.
     */
    public static boolean isPolygonContainsPoint1(List<LatLng> lngList, LatLng latLng) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng LatLng : lngList) {
            builder.include(LatLng);
        }
        if (builder.build().contains(latLng)) {
            return isPolygonContainsPoint(lngList, latLng);
        }
        return false;
    }
}
