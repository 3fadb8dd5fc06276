/*
 * Passes fling gestures to a WheelView: the vertical velocity goes to wheel.scrollBy, horizontal
 * velocity is ignored, and returning true marks each fling as consumed.
 */
package com.elnevo.uicore;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 手势监听
 */

public final class WheelGestureListener
        extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheel;

    public WheelGestureListener(WheelView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.scrollBy(velocityY);
        return true;
    }
}
