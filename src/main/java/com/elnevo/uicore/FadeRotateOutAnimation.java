/*
 * Fades the view out while sliding it right by its own width and turning it 120 degrees. The width
 * is read when prepare runs, so an unmeasured view does not slide.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.ViewAnimation;

public class FadeRotateOutAnimation extends ViewAnimation {

    @Override
    public void prepare() {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0),
                ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth()),
                ObjectAnimator.ofFloat(view, "rotation", 0, 120));
    }

}
