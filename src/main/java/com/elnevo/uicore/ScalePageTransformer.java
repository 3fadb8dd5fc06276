/*
 * Fades and shrinks the page coming in from the right while holding it in place as its neighbour
 * slides away. Pages at or left of the centre are shown at full size and full opacity.
 */
package com.elnevo.uicore;

import android.view.View;

/**
 * 等比例缩小PageTransformer实现
 */
public class ScalePageTransformer extends BasePageTransformer {

    /**
     * PageTransformer策略缩小因子1~0：0表示缩小为原大小的0；1表示放大为原大小的1倍
     */
    private static final float DEFAULT_SCALE = 0.75f;

    /**
     * PageTransformer策略缩小因子（0，1）
     */
    private float minScale = DEFAULT_SCALE;

    public ScalePageTransformer() {
    }

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        final float width = page.getWidth();

        if (position < -1) {
            //page在屏幕的最左侧，即完全看不见的情况
            page.setAlpha(0f);

        } else if (position <= 0) {
            //page在屏幕的最左侧到中央的情况
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        } else if (position <= 1) {
            //page在屏幕中央到屏幕右侧的情况
            page.setVisibility(View.VISIBLE);
            //随位置设置page的透明度
            page.setAlpha(1 - position);
            //抵消滑动位移，使page停留在原位
            page.setTranslationX(width * -position);
            //随位置缩小page
            float finalScale = minScale + (1 - minScale) * (1 - Math.abs(position));
            // With minScale 0.75 and position 0.5, the scale is 0.75 + 0.25 * 0.5 = 0.875; it
            // reaches minScale at position 1.
            page.setScaleX(finalScale);
            page.setScaleY(finalScale);
            // At exactly 1 the page is fully off to the right, so it is hidden.
            if (position == 1f) {
                page.setVisibility(View.INVISIBLE);
            }

        } else { // (position > 1)
            //page在屏幕最右侧，即完全看不见的情况
            page.setAlpha(0f);
        }
    }
}
