/*
 * Fades the view in while both scales step through 0.3, 1.05, 0.9 and 1, all together; alpha
 * reaches 1 after the first of three equal steps.
 */
package com.elnevo.uicore;

import android.animation.ObjectAnimator;

import com.galbedor.base.animat.ViewAnimation;

public class BounceInAnimation extends ViewAnimation {


    @Override
    public void prepare() {
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.9f, 1),
                ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.9f, 1)
        );
    }
}
