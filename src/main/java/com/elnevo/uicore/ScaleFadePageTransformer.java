/*
 * Sets each page's alpha from its position: full opacity at the center, falling linearly to
 * minAlpha at one page away and beyond. Every call also sets scaleX to 0.999.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Fades pages toward the minimum alpha as they move away from the center.
 */
public class ScaleFadePageTransformer extends BasePageTransformer {

    private float minAlpha = DEFAULT_MIN_ALPHA;

    private final static float DEFAULT_MIN_ALPHA = 0.5F;

    @Override
    public void transformPage(@NonNull View view, float position) {
        view.setScaleX(0.999f);
        if (position < -1) {
            view.setAlpha(minAlpha);
        } else if (position <= 1) {
            if (position < 0) //[-1,0)
            {
                // Example with minAlpha 0.5 and position -0.5: 0.5 + 0.5 * 0.5 = 0.75; at -1 this
                // gives 0.5, which meets the outer branch.
                float factor = minAlpha + (1 - minAlpha) * (1 + position);
                view.setAlpha(factor);
            } else { //[0,1]
                float factor = minAlpha + (1 - minAlpha) * (1 - position);
                view.setAlpha(factor);
            }
        } else {//（1,+Infinity]
            view.setAlpha(minAlpha);
        }
    }

    public ScaleFadePageTransformer() {
    }

    public ScaleFadePageTransformer(float argMinAlpha) {
        this.minAlpha = argMinAlpha;
    }
}
