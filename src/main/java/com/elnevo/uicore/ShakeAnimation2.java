/*
 * Shakes the view sideways with shrinking swings and small tilts, both animators running together.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.ViewAnimation;

public class ShakeAnimation2 extends ViewAnimation {

    @Override
    public void prepare() {
        // Makes the offsets percentages of the width: a 200 px view gives a = 2, so the first
        // swing is -50 px; a width of 0 gives no sideways movement.
        float a = view.getWidth() / 100f;

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 0 * a, -25 * a, 20 * a, -15 * a, 10 * a, -a * 5, 0 * a, 0 * a),
                ObjectAnimator.ofFloat(view, "rotation", 0, -5, 3, -3, 2, -1, 0));
    }

}
