package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's MapsInitializer (the map SDK is not served): keeps the privacy
 * consent flags the app hands over at start.
 */
public final class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
