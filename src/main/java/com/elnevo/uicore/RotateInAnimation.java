/*
 * Entrance animation that turns the inherited target from 90 degrees back to upright while fading
 * it from transparent to opaque, pivoting on its bottom-left inner corner.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.BaseViewAnimator;

public class RotateInAnimation extends BaseViewAnimator {
    @Override
    public void prepare() {
        // The pivot is held fixed. For example, 8 px left padding, 200 px height and 10 px bottom
        // padding give a pivot of (8, 190).
        float px = target.getPaddingLeft();
        float py = target.getHeight() - target.getPaddingBottom();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 90, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                ObjectAnimator.ofFloat(target, "pivotX", px, px),
                ObjectAnimator.ofFloat(target, "pivotY", py, py));
    }
}
