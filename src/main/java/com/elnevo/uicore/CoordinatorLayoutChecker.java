/*
 * When the root view is a CoordinatorLayout, turns off nested scrolling on the refresh layout
 * taken from the kernel. It then hooks every direct AppBarLayout child so each offset change
 * reaches the listener as two booleans. Any other view type leaves everything unchanged.
 */
package com.elnevo.uicore;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutChecker {

    public static void checkCoordinatorLayout(View rootView, RefreshKernel refreshKernel, CoordinatorUpdateListener listener) {
        try {
            View contentView = rootView;
            if (contentView instanceof CoordinatorLayout) {
                refreshKernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup parent = (ViewGroup) contentView;
                for (int j = parent.getChildCount() - 1; j >= 0; j--) {
                    View child = parent.getChildAt(j);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // The first flag is true at an offset of 0 or above. The second is
                                // true once the offset reaches minus the total scroll range, e.g.
                                // range 200 and offset -200 gives 0 <= 0. Each call to
                                // checkCoordinatorLayout adds another listener to the same bar.
                                listener.onCoordinatorUpdate(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable ignored) {
            // Any failure inside the try, such as a null kernel, is printed and swallowed, so
            // callers never see it; nested scroll may already be disabled by then.
            ignored.printStackTrace();
        }
    }
}
