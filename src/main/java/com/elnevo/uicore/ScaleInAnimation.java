/*
 * Entrance animation that shrinks the view from 1.5 times to normal size on both axes while fading
 * it in from fully transparent; all three run together on the same quintic ease-out curve.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.github.hujiaweibujidao.yava.EasingFunction;
import com.galbedor.base.animat.ViewAnimation;

public class ScaleInAnimation extends ViewAnimation {

    @Override
    protected void prepare() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view,"scaleX",1.5f,1f);
        scaleXAnimator.setInterpolator(EasingFunction.QUINT_OUT);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view,"scaleY",1.5f,1f);
        scaleYAnimator.setInterpolator(EasingFunction.QUINT_OUT);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view,"alpha",0f,1f);
        alphaAnimator.setInterpolator(EasingFunction.QUINT_OUT);

        // Playing together keeps scale and fade in step from the same start.
        animatorSet.playTogether(scaleXAnimator,scaleYAnimator,alphaAnimator);
    }

}
