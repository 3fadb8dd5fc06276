package com.github.hujiaweibujidao.yava;

import android.animation.TimeInterpolator;

/**
 * Stand-in for yava's EasingFunction (com.github.hujiaweibujidao:yava, not served): Penner's
 * easing curves as animator interpolators.
 */
public final class EasingFunction {

    /** Quintic ease-out: 1 - (1 - t)^5. */
    public static final TimeInterpolator QUINT_OUT = t -> {
        float u = 1f - t;
        return 1f - u * u * u * u * u;
    };

    /** Bounce ease-out: falls to 1 and bounces three times, each lower. */
    public static final TimeInterpolator BOUNCE_OUT = t -> {
        final float n = 7.5625f;
        final float d = 2.75f;
        if (t < 1f / d) {
            return n * t * t;
        } else if (t < 2f / d) {
            t -= 1.5f / d;
            return n * t * t + 0.75f;
        } else if (t < 2.5f / d) {
            t -= 2.25f / d;
            return n * t * t + 0.9375f;
        }
        t -= 2.625f / d;
        return n * t * t + 0.984375f;
    };

    private EasingFunction() {
    }
}
