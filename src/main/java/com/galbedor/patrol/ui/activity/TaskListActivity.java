/*
 * Paged list of patrol tasks. The "selectorMode" extra, false by default, is stored in
 * viewModel.loading, and when it is true the title text changes for choosing a task. Unlike the
 * route list, the data is loaded once in initData and not again on resume. setRefreshLayout gives
 * the paged base class the pull-to-refresh layout.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.PatrolTaskListActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskListActivity extends PagedBaseActivity<PatrolTaskListActivityBinding, TaskListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_task_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // This flag marks selector mode even though the field is named loading.
        viewModel.loading.set(getIntent().getBooleanExtra("selectorMode", false));
        if(viewModel.loading.get()){
            viewModel.taskTypeName.set("关联巡逻任务");
        }
        viewModel.refresh();

    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

}
