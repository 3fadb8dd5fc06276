/*
 * Load-more footer that takes its layout and its loading, failed and ended view ids from the
 * adapter library's bundled resources, so the base class can find those three views in the
 * inflated layout.
 */
package com.elnevo.uicore;

import com.chad.library.R;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public final class QuickLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
