/*
 * Pair of callbacks, each receiving the animated view, marking the start and end of a set.
 */
package com.elnevo.uicore;

import android.view.View;

/** Start of the first and end of the last animation of a {@link ViewAnimatorSet}. */
public interface AnimationSetListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
