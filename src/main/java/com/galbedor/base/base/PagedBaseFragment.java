/*
 * Fragment base that connects the layout from setRefreshLayout to paging each time the view is
 * created, with observers tied to the view's lifecycle.
 */
package com.galbedor.base.base;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment form of PagedBaseActivity.
 */
public abstract class PagedBaseFragment<V extends ViewDataBinding, VM extends PagedBaseViewModel> extends BaseFragment<V, VM> {

    protected abstract SmartRefreshLayout setRefreshLayout();

    /**
     * Overrides must call super to keep paging connected.
     */
    @Override
    public void initData() {
        super.initData();
        PageBinder.bind(getViewLifecycleOwner(), viewModel, setRefreshLayout());
    }
}
