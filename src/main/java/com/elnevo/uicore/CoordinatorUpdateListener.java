/*
 * Callback that receives, in one call, whether refresh and load more should now be enabled.
 */
package com.elnevo.uicore;

/**
 * Told whether the app bar of a CoordinatorLayout allows a refresh and a load more.
 */
public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
