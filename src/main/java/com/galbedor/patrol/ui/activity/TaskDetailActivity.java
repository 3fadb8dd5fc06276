/*
 * Detail screen for one patrol task with a paged list below it. initData stores the "taskId" extra
 * in the view model, using 0 when it is absent, then requests the task details and loads the first
 * page. setRefreshLayout gives the paged base class the pull-to-refresh layout.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.PatrolTaskDetailActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskDetailActivity extends PagedBaseActivity<PatrolTaskDetailActivityBinding, TaskDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_task_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The id is stored before both requests are issued.
        viewModel.taskId.set(getIntent().getLongExtra("taskId", 0L));
        viewModel.getTaskDetail();
        viewModel.refresh();
        
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

}
