/*
 * Lets the user pick areas and targets for a task being published, starting from an earlier
 * selection passed in the intent. initData restores that selection, reads a flag and a selection
 * limit, fires selectionChanged once, and loads the area list. The observer rebuilds the count
 * summary and the comma-joined name text each time selectionChanged fires. Confirming posts the
 * checked state on RxBus and closes the screen.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskPublishAllAreaBindingBase;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract._TaskPublishAreaChecked;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;

public class TaskPublishAllAreaActivity extends BaseActivity<TaskPublishAllAreaBindingBase, TaskPublishAllAreaViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_publish_all_area_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        // The view model's own checked state is replaced only when a selection was passed in.
        if (getIntent().getSerializableExtra("selectedArea") != null) {
            viewModel.checkedState = (_TaskPublishAreaChecked) getIntent().getSerializableExtra("selectedArea");
        }

        viewModel.allChecked = getIntent().getBooleanExtra("showTarget", false);
        // A missing "max" gives -1, which the summary treats as no limit.
        viewModel.selectedPosition = getIntent().getIntExtra("max", -1);

        // Setting a value here makes the observer render the restored selection before the user
        // touches anything.
        viewModel.selectionState.selectionChanged.setValue(true);


        binding.confirmButton.setOnClickListener(v -> {
            // The result goes out over RxBus rather than as an activity result, so the caller must
            // be subscribed for this checked-state type.
            RxBus.getDefault().post(viewModel.checkedState);
            finish();
        });

        viewModel.getTaskPublishAreaList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.selectionState.selectionChanged.observe(this, b -> {
            // Without a limit (-1) only the count is shown, otherwise "count / limit"
            viewModel.selectedSummary.set(viewModel.selectedPosition == -1 ? (viewModel.checkedState.getCount() == 0 ? "" : viewModel.checkedState.getCount() + "") : (viewModel.checkedState.getCount() + " / " + viewModel.selectedPosition + " "));
            // Town names come first, then target names: towns A and B with target C build
            // ",A,B,C", which becomes "A,B,C".
            String str = "";
            for (String name : viewModel.checkedState.getSelectedTownNameList()) {
                str += "," + name;
            }
            for (String name : viewModel.checkedState.getSelectedTargetNameList()) {
                str += "," + name;
            }
            // Only the first leading comma is dropped, and an empty selection leaves an empty
            // string.
            if (str.startsWith(",")) {
                str = str.substring(1);
            }
            viewModel.searchKeyword.set(str);
        });
    }
}
