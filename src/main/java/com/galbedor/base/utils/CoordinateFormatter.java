/*
 * Converts signed decimal degrees into watermark text, choosing the hemisphere letter from the
 * sign and formatting the absolute value.
 */
package com.galbedor.base.utils;

import java.util.Locale;

/**
 * Formats a position for the photo watermark as degrees, minutes and seconds with the hemisphere,
 * e.g. (30.5, -120.25) gives {"N30°30'00.00\"", "W120°15'00.00\""}.
 */
public final class CoordinateFormatter {

    private CoordinateFormatter() {
    }

    /**
     * Element 0 is the latitude, element 1 the longitude.
     */
    public static String[] convert(double latitude, double longitude) {
        return new String[]{
                toDms(latitude, latitude < 0 ? "S" : "N"),
                toDms(longitude, longitude < 0 ? "W" : "E")};
    }

    private static String toDms(double value, String hemisphere) {
        // rounded to hundredths of a second first, so 59.999" carries into the next minute
        long hundredths = Math.round(Math.abs(value) * 360000);
        // One degree is 360000 hundredths of a second and one minute is 6000; e.g. 0.0001 becomes
        // 36 hundredths, giving 0°00'00.36".
        long degrees = hundredths / 360000;
        long minutes = hundredths % 360000 / 6000;
        double seconds = hundredths % 6000 / 100.0;
        // %02d and %05.2f keep minutes and seconds two digits wide, e.g. 5.2 seconds prints as
        // 05.20; Locale.US forces a dot as the decimal separator.
        return String.format(Locale.US, "%s%d°%02d'%05.2f\"", hemisphere, degrees, minutes, seconds);
    }
}
