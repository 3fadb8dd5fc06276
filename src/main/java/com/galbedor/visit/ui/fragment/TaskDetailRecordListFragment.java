/*
 * Holds the record list for one task detail tab and is not paged. initData only stores the list
 * type, target id and task id in the view model, so nothing loads until the host calls refresh.
 */
package com.galbedor.visit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elnevo.uicore.TaskDetailRecordListBaseBinding;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.TaskDetailRecordListViewModel;

public class TaskDetailRecordListFragment extends BaseFragment<TaskDetailRecordListBaseBinding, TaskDetailRecordListViewModel> {
    private int index;
    private Long rootId;
    private Long taskId;

    public TaskDetailRecordListFragment(int index, Long rootId, Long taskId) {
        this.index = index;
        this.rootId = rootId;
        this.taskId = taskId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_task_detail_record_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.listType = index;
        viewModel.targetId = rootId;
        viewModel.taskId = taskId;
    }

    /**
     * Must run after initData so the view model has its ids; it fetches the whole record list
     * again on each call.
     */
    public void refresh() {
        viewModel.getTaskDetailRecordList();
    }
}
