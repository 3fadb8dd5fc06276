/*
 * Callbacks that a ViewAnimation sends, with its own view, when its animator set starts and ends.
 */
package com.galbedor.base.animat;

import android.view.View;

/** Start and end of one {@link ViewAnimation} on its view. */
public interface ViewAnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
