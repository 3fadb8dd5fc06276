/*
 * Rotates a view in from -90 degrees to upright while fading it in, with all four animators
 * running together in the inherited animatorSet.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.ViewAnimation;

/**
 * 弹出顺时针旋转效果动画
 */
public class RotateInAnimator extends ViewAnimation {
    @Override
    public void prepare() {
        // The pivot is the bottom-right corner of the padded content; e.g. width 200 with right
        // padding 20 gives 180. Start and end values are equal, so the pivot stays fixed.
        float x = (float) (view.getWidth() - view.getPaddingRight());
        float y = (float) (view.getHeight() - view.getPaddingBottom());
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "rotation", new float[]{-90, 0}),
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0, 1}),
                ObjectAnimator.ofFloat(view, "pivotX", new float[]{x, x}),
                ObjectAnimator.ofFloat(view, "pivotY", new float[]{y, y}));
    }
}
