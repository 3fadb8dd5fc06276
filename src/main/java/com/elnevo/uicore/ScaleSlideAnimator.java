/*
 * Makes a view rise from the bottom of its parent while growing from 10% scale and fading in. It
 * overshoots 60 pixels above its place before settling.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import com.galbedor.base.animat.ViewAnimation;

/**
 * 从父布局底部放大并滑入的动画
 */
public class ScaleSlideAnimator extends ViewAnimation {
    @Override
    public void prepare() {
        // The distance from the view's top to the parent's bottom; e.g. parent height 800 and top
        // 300 start the view at 500.
        int bottomViewOnScreen = ((ViewGroup)view.getParent()).getHeight() - view.getTop()  ;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1),
                ObjectAnimator.ofFloat(view, "translationY", bottomViewOnScreen, -60, 0)

        );
    }
}
