/*
 * Entrance animation that grows the target from 10% scale, slides it in from the right past its
 * resting spot, and fades it in, with all parts running together.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.BaseViewAnimator;

public class ScaleSlideFadeAnimation extends BaseViewAnimator {

    @Override
    public void prepare() {
        animatorSet.playTogether(ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(target, "translationX", target.getWidth()+target.getPaddingRight(), -48, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1));
    }
}
