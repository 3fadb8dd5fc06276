package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Nested scroll step; consumed carries the distances this handler takes.
 */
public interface NestedScrollCallback extends NestedScrollingParentHandler {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed,
                        int type, @NonNull int[] consumed);
}
