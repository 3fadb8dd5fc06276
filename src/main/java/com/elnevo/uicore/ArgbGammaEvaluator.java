/*
 * Interpolates two packed ARGB colour integers for an animation. Red, green and blue are raised to
 * the power 2.2, blended linearly by the fraction, raised to 1/2.2 and repacked, while alpha is
 * blended directly. getInstance exposes one shared instance, and since the class holds no state,
 * that instance and new ones give the same results.
 */
package com.elnevo.uicore;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArgbGammaEvaluator implements TypeEvaluator {
    private static final ArgbGammaEvaluator instance = new ArgbGammaEvaluator();

    public ArgbGammaEvaluator() {
    }

    public static ArgbGammaEvaluator getInstance() {
        return instance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer, or the cast throws ClassCastException. Each channel is
        // shifted down, masked to 0..255 and scaled to 0..1.
        int startInt = (Integer)startValue;
        float startA = (float)(startInt >> 24 & 255) / 255.0F;
        float startR = (float)Math.pow((double)((float)(startInt >> 16 & 255) / 255.0F), 2.2D);
        float startG = (float)Math.pow((double)((float)(startInt >> 8 & 255) / 255.0F), 2.2D);
        float startB = (float)Math.pow((double)((float)(startInt & 255) / 255.0F), 2.2D);
        int endInt = (Integer)endValue;
        float endA = (float)(endInt >> 24 & 255) / 255.0F;
        float endR = (float)Math.pow((double)((float)(endInt >> 16 & 255) / 255.0F), 2.2D);
        float endG = (float)Math.pow((double)((float)(endInt >> 8 & 255) / 255.0F), 2.2D);
        float endB = (float)Math.pow((double)((float)(endInt & 255) / 255.0F), 2.2D);
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);
        a *= 255.0F;
        // Example: halfway between opaque black and opaque white, r is 0.5 here. 0.5^(1/2.2) ≈
        // 0.73, and times 255 this rounds to 186, brighter than the plain midpoint of 128.
        r = (float)Math.pow((double)r, 0.45454545454545453D) * 255.0F;
        g = (float)Math.pow((double)g, 0.45454545454545453D) * 255.0F;
        b = (float)Math.pow((double)b, 0.45454545454545453D) * 255.0F;
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
