/*
 * Fixed settings for a banner carousel: playback flags and timing values, indicator colours, and
 * indicator sizes and margins. All are public static finals that other code reads directly.
 */
package com.elnevo.uicore;

import com.galbedor.thirdparty.banner.util.DensityUtils;

public class BannerConfig {

    public static final boolean autoPlay = true;
    public static final boolean infiniteLoop = true;
    public static final int autoPlayInterval = 3000;
    public static final int scrollDuration = 600;
    public static final int scrollMode = 2;

    public static final int indicatorNormalColor = 0x88ffffff;
    public static final int indicatorSelectedColor = 0x88000000;


    /**
     * Unlike the fields above, these are not compile-time constants. Each is computed once through
     * DensityUtils.dp2px when the class initializes and keeps that value afterwards.
     */
    public static final int indicatorRadius = DensityUtils.dp2px(5.0F);
    public static final int indicatorSelectedWidth = DensityUtils.dp2px(7.0F);
    public static final int indicatorSpacing = DensityUtils.dp2px(5.0F);
    public static final int indicatorMarginLeft = DensityUtils.dp2px(5.0F);
    public static final int indicatorMarginTop = DensityUtils.dp2px(3.0F);
    public static final int indicatorMarginRight = DensityUtils.dp2px(3.0F);

}
