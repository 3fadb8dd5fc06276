package com.chad.library.adapter.base.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more view (2.x is not served): names the
 * footer layout and its loading, failed and end views.
 */
public abstract class BaseLoadMoreView {

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();
}
