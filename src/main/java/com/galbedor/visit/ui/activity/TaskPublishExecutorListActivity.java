/*
 * Shows a paged, searchable list of executors to assign to a task, starting from an earlier
 * selection passed in the intent. initData restores that selection, fires allChecked once so the
 * summary shows, wires the search controls to refresh the list, and loads the first page. The
 * paged base class drives paging through the refresh layout returned by setRefreshLayout.
 * Confirming posts the selected executors on RxBus and closes the screen.
 */
package com.galbedor.visit.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskPublishExecutorListBindingBase;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract._TaskPublishExecutorChecked;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskPublishExecutorListActivity extends PagedBaseActivity<TaskPublishExecutorListBindingBase, TaskPublishExecutorListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_publish_executorlist_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        if (getIntent().getSerializableExtra("selectedExecutor") != null) {
            viewModel.selectedExecutors = (_TaskPublishExecutorChecked) getIntent().getSerializableExtra("selectedExecutor");
        }

        // Setting a value here makes the observer fill in the summary from the restored selection
        // straight away.
        viewModel.checkAllState.allChecked.setValue(true);

        binding.confirmButton.setOnClickListener(v -> {
            // The caller receives the selection only through RxBus, so it must be subscribed for
            // this checked-state type.
            RxBus.getDefault().post(viewModel.selectedExecutors);
            finish();
        });

        binding.searchButton.setOnClickListener(v -> {
            // Focus moves from the search box to its container before the keyboard is hidden, so
            // the input loses its cursor as well.
            binding.searchInput.clearFocus();
            binding.searchContainer.requestFocus();
            KeyboardUtils.hideSoftInput(v);
            viewModel.refresh();
        });

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads the list; other editor actions are
            // ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.refresh();
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            return false;
        });

        viewModel.refresh();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        // Tells the paged base which SmartRefreshLayout to drive for pull-to-refresh and paging.
        return binding.refreshLayout;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.checkAllState.allChecked.observe(this, b -> {
            // The count goes into deptFilter and the comma-joined executor names into phoneFilter;
            // nothing picked gives two empty strings.
            viewModel.deptFilter.set(viewModel.selectedExecutors.getCount() == 0 ? "" : viewModel.selectedExecutors.getCount() + "");
            String str = "";
            for (String name : viewModel.selectedExecutors.getSelectedExecutorNameList()) {
                str += "," + name;
            }
            if (str.startsWith(",")) {
                str = str.substring(1);
            }
            viewModel.phoneFilter.set(str);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
