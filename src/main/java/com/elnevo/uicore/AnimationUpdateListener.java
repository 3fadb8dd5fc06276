/*
 * Callback that receives a View each time an animation updates.
 */
package com.elnevo.uicore;

import android.view.View;

public interface AnimationUpdateListener {
    void onAnimationUpdate(View view);

}
