/*
 * Shows a paged, pull-to-refresh list of visit history and reloads it every time the screen comes
 * back to the front. The launching intent passes an offline record id as the selected item and a
 * "fromVisit" flag that goes into the viewModel's emptyFlag.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.HistoryListBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.HistoryListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryListActivity extends PagedBaseActivity<HistoryListBinding, HistoryListViewModel>{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_history_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        // Both extras fall back to 0 and false when the caller leaves them out.
        viewModel.selectedId.set(getIntent().getLongExtra("offlineRecordId", 0));
        viewModel.emptyFlag.set(getIntent().getBooleanExtra("fromVisit", false));
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes records changed on other screens show up when the user
        // returns here.
        viewModel.refresh();
    }
}
