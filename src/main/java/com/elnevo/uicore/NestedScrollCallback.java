/*
 * Extends the nested-scrolling parent contract with an onNestedScroll overload that also receives
 * a consumed array alongside the consumed and unconsumed distances.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollCallback extends NestedScrollingParent2 {
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed,
                        int type, @NonNull int[] consumed);
}
