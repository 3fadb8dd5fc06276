/*
 * Shows a paged list of visit targets for one status fixed at construction. initData stores the
 * status in the view model and loads the first page.
 */
package com.galbedor.visit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elnevo.uicore.VisitTargetListFragmentBinding;
import com.galbedor.base.base.PagedBaseFragment;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.TargetListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TargetListFragment extends PagedBaseFragment<VisitTargetListFragmentBinding, TargetListViewModel> {

    private Integer state;

    public TargetListFragment(int state) {
        this.state = state;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.targetStatus = state;
        viewModel.refresh();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_target_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Replaces the date range and the search keyword together and then reloads. Any argument
     * passed as null overwrites the earlier value instead of keeping it.
     */
    public void refresh(String beginDate, String endDate, String keyword) {
        viewModel.beginDate = beginDate;
        viewModel.endDate = endDate;
        viewModel.keyword = keyword;
        viewModel.refresh();
    }
}
