/*
 * Turns a polygon string into LatLng points by cutting it on semicolons and then each pair on a
 * comma. A null or empty string gives an empty list, never null.
 */
package com.galbedor.patrol.widget;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a route polygon string, "lng,lat;lng,lat;...", into map points. Malformed pairs are
 * skipped.
 */
public class LatLngStringParser {

    public static List<LatLng> splitLatLngString(String polygon) {
        List<LatLng> points = new ArrayList<>();
        if (TextUtils.isEmpty(polygon)) {
            return points;
        }
        for (String pair : polygon.split(";")) {
            String[] parts = pair.trim().split(",");
            // A pair with more or fewer than two parts is skipped. This includes the empty piece
            // left between two semicolons in a row.
            if (parts.length != 2) {
                continue;
            }
            try {
                // The string puts longitude first while LatLng takes latitude first, so the parts
                // are swapped: "120.1,30.2" becomes LatLng(30.2, 120.1).
                points.add(new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())));
            } catch (NumberFormatException ignored) {
            }
        }
        return points;
    }
}
