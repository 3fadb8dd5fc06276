/*
 * Shake effect that rotates the target back and forth, from plus or minus 6 degrees down to 3,
 * then back to 0.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.ViewAnimation;

public class ShakeAnimation extends ViewAnimation {
    @Override
    public void prepare() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target,"rotation",0f,6f,-6f,6f,-6f,3f,-3f,0f);
        animatorSet.playTogether(animator);
    }
}
