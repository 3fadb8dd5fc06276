/*
 * Shows the user's change records in a paged list that supports pull-to-refresh. initData asks the
 * view model to load the first page, and setRefreshLayout gives the base class the refresh layout
 * it uses for paging gestures. onDestroy only calls the base implementation.
 */
package com.galbedor.me.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.elnevo.uicore.ChangeRecordListActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.me.BR;
import com.galbedor.me.R;
import com.galbedor.me.viewmodel.ChangeRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChangeRecordListActivity extends PagedBaseActivity<ChangeRecordListActivityBinding, ChangeRecordListViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_change_record_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this,false);
        // Triggers the first load without waiting for a pull gesture.
        viewModel.refresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }
}
