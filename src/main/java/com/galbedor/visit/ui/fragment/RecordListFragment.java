/*
 * Shows a paged list of visit records for one status fixed at construction. initData copies that
 * status into the view model and loads the first page.
 */
package com.galbedor.visit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elnevo.uicore.RecordListBinding;
import com.galbedor.base.base.PagedBaseFragment;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.RecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordListFragment extends PagedBaseFragment<RecordListBinding, RecordListViewModel> {

    private Integer state;

    public RecordListFragment(int state) {
        this.state = state;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.recordStatus = state;
        viewModel.refresh();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_record_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Lets a host activity or fragment apply a new date range: both dates replace the view model's
     * values, a null clears that bound, and the list reloads from the view model's refresh.
     */
    public void refresh(String beginDate, String endDate) {
        viewModel.beginDate = beginDate;
        viewModel.endDate = endDate;
        viewModel.refresh();
    }
}
