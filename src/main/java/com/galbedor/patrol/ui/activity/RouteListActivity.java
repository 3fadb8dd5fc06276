/*
 * Paged list of routes. The "selectorMode" extra, false by default, is stored in
 * viewModel.onlyEnabled, and when it is true the title text changes for choosing a route. The list
 * is reloaded in every onResume, including the first, so returning from another screen shows the
 * current data. setRefreshLayout hands the pull-to-refresh layout to the paged base class.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.PatrolRouteListActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.RouteListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RouteListActivity extends PagedBaseActivity<PatrolRouteListActivityBinding, RouteListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_route_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.onlyEnabled.set(getIntent().getBooleanExtra("selectorMode", false));
        if(viewModel.onlyEnabled.get()){
            viewModel.filterTitle.set("关联巡逻路线");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up changes made on screens opened from this
        // list.
        viewModel.refresh();

    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

}
