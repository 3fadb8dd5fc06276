/*
 * Implementations hand back the hosting RefreshLayout and must never return null.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * What a refresh layout hands its header: the layout itself.
 */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
