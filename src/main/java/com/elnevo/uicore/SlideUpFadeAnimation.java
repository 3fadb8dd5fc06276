/*
 * Entrance animation that slides the target up from one measured height below, rising 30 px above
 * rest and dipping 10 px below before settling at 0. It fades in over the first third of the run.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.BaseViewAnimator;

public class SlideUpFadeAnimation extends BaseViewAnimator {

    @Override
    public void prepare() {
        // Uses the measured height, so the target must already be measured. With a height of 0,
        // only the overshoot and the fade remain.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationY", target.getMeasuredHeight(), -30, 10, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1, 1, 1));
    }
}
