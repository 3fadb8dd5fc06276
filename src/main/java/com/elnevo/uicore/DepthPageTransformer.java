/*
 * Animates a page by its position: within one page of rest it shrinks toward minScale, shifts
 * sideways and fades toward minAlpha, and beyond that it is only made fully transparent.
 */
package com.elnevo.uicore;

import android.view.View;

public class DepthPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private static final float DEFAULT_MIN_ALPHA = 0.5f;

    private float minScale = 0.85F;
    private float minAlpha = 0.5F;


    public DepthPageTransformer() {
    }

    /**
     * minScale must stay below 1, because the alpha formula divides by (1 - minScale).
     */
    public DepthPageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {

        int width = page.getWidth();
        int height = page.getHeight();
        if (position < -1) {
            //此页超出左边缘
            //(-Infinity,-1)
            page.setAlpha(0);
        } else if (position <= 1) {
            //[-1,1]：页面随偏移缩小并淡出

            float scale1 = Math.max(minScale, 1 - Math.abs(position));
            // With the defaults at position 0.1: scale1 = max(0.85, 0.9) = 0.9, so each offset is
            // 5% of the page size, and alpha = 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.67. From |position|
            // 0.15 onward, scale and alpha stay at their minimums.
            float translateX = (width * (1 - scale1) / 2);
            float translateY = (height * (1 - scale1) / 2);
            if (position < 0) {
                page.setTranslationX(translateX - translateY / 2);
            } else {
                page.setTranslationX(-translateX + translateY / 2);
            }
            page.setScaleX(scale1);
            page.setScaleY(scale1);
            page.setAlpha(minAlpha + (scale1 - minScale) / (1 - minScale) * (1 - minAlpha));
        } else {
            //此页超出右边缘
            //(1,+Infinity)
            page.setAlpha(0);
        }

    }
}
