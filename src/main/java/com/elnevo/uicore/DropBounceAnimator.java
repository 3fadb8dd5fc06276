/*
 * Makes a view drop in from above, bounce into place and fade in. It does this by filling the
 * inherited animatorSet with parallel alpha and translationY animators.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.github.hujiaweibujidao.yava.EasingFunction;
import com.galbedor.base.animat.ViewAnimation;

/**
 * 从上方掉落并弹跳、同时淡入的动画
 */
public class DropBounceAnimator extends ViewAnimation {
    @Override
    protected void prepare() {
        // The view's bottom edge in parent coordinates. Starting at its negative puts the view
        // just above the parent's top; e.g. top 200 and height 100 start it at -300.
        int bottomViewOnScreen = view.getTop() + view.getHeight();
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) (-bottomViewOnScreen), 0});
        translateAnimator.setInterpolator(EasingFunction.BOUNCE_OUT);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                translateAnimator
        );
    }
}
