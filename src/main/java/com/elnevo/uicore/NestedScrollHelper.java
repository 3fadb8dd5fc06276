package com.elnevo.uicore;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Keeps touch and non-touch axes apart, so stopping one scroll type leaves the other's axes in
 * place.
 */
public class NestedScrollHelper {

    private int touchNestedScrollAxes;
    private int nonTouchNestedScrollAxes;

    public  NestedScrollHelper(@NonNull ViewGroup view){
    }

    public int getNestedScrollAxes() {
        // Since we are combining both touch and non-touch nested scrolls, we merge with an OR.
        // A value of 0 means the axis has stopped scrolling.
        return touchNestedScrollAxes | nonTouchNestedScrollAxes;
    }

    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        // These overloads default to type 0, the touch type.
        onNestedScrollAccepted(child, target, axes, 0);
    }
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, 0);
    }

    public void onNestedScrollAccepted(
            @NonNull View child, @NonNull View target, int axes, int type) {
        // Only 1 counts as non-touch; any other type is treated as touch.
        if (type == 1) {
            nonTouchNestedScrollAxes = axes;
        } else {
            touchNestedScrollAxes = axes;
        }
    }

    public void onStopNestedScroll(@NonNull View target, int type) {
        if (type == 1) {
            nonTouchNestedScrollAxes = 0;
        } else {
            touchNestedScrollAxes = 0;
        }
    }
}
