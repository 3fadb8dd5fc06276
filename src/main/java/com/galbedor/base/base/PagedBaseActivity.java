/*
 * Screen base that, after BaseActivity's setup, connects the layout returned by setRefreshLayout
 * to the view model's paging. A null layout leaves paging unconnected.
 */
package com.galbedor.base.base;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A screen with a paged list: its SmartRefreshLayout refreshes and loads more through the view model.
 */
public abstract class PagedBaseActivity<V extends ViewDataBinding, VM extends PagedBaseViewModel> extends BaseActivity<V, VM> {

    protected abstract SmartRefreshLayout setRefreshLayout();

    /**
     * A subclass that overrides initData must call super, or the refresh layout is never
     * connected.
     */
    @Override
    public void initData() {
        super.initData();
        PageBinder.bind(this, viewModel, setRefreshLayout());
    }
}
