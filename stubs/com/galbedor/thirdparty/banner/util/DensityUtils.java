package com.galbedor.thirdparty.banner.util;

import android.content.res.Resources;

/**
 * Stand-in for the banner library's DensityUtils: dp to pixels on the screen's density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
