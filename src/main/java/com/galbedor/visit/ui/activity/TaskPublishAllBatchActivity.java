/*
 * Lets the user pick batches and targets for a task being published, starting from an earlier
 * selection passed in the intent. initData restores that selection, reads a flag and a selection
 * limit, fires selectionChanged once, and loads the batch list. The observer rebuilds the count
 * summary and the name text each time the selection changes. Tapping the title text posts the
 * checked state on RxBus and closes the screen.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskPublishAllExecutorBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract._TaskPublishBatchChecked;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;

public class TaskPublishAllBatchActivity extends BaseActivity<TaskPublishAllExecutorBinding, TaskPublishAllBatchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_publish_all_batch_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        // The view model's own checked state is replaced only when a batch selection was passed
        // in.
        if (getIntent().getSerializableExtra("selectedBatch") != null) {
            viewModel.checkedState = (_TaskPublishBatchChecked) getIntent().getSerializableExtra("selectedBatch");
        }

        viewModel.allChecked = getIntent().getBooleanExtra("showTarget", false);
        // A missing "max" gives -1, which the summary treats as no limit; for example, 3 picked
        // with a limit of 5 shows "3 / 5 ".
        viewModel.selectedPosition = getIntent().getIntExtra("max", -1);

        // Setting a value here makes the observer show the restored selection right away.
        viewModel.selectionState.selectionChanged.setValue(true);


        // The title text acts as the confirm control: it sends the selection over RxBus, so the
        // caller must be subscribed for this checked-state type.
        binding.titleText.setOnClickListener(v -> {
            RxBus.getDefault().post(viewModel.checkedState);
            finish();
        });

        viewModel.getTaskPublishBatchList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.selectionState.selectionChanged.observe(this, b -> {
            // Without a limit (-1) only the count is shown, otherwise "count / limit"
            viewModel.selectedSummary.set(viewModel.selectedPosition == -1 ? (viewModel.checkedState.getCount() == 0 ? "" : viewModel.checkedState.getCount() + "") : (viewModel.checkedState.getCount() + " / " + viewModel.selectedPosition + " "));
            String str = "";
            for (String name : viewModel.checkedState.getSelectedBatchNameList()) {
                str += "," + name;
            }
            for (String name : viewModel.checkedState.getSelectedTargetNameList()) {
                str += "," + name;
            }
            if (str.startsWith(",")) {
                str = str.substring(1);
            }
            viewModel.searchKeyword.set(str);
        });
    }
}
