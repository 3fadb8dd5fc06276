/*
 * Lets the user pick departments for a task being published, starting from an earlier selection
 * passed in the intent. initData restores that selection and reads "max", then fires
 * selectionChanged once so the summary appears. The observer rewrites the count and the
 * comma-joined department names whenever the selection changes. Tapping the title posts the
 * checked state on RxBus and closes the screen.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskPublishDeptListBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract._TaskPublishDeptChecked;
import com.galbedor.visit.viewmodel.activity.TaskPublishDeptListViewModel;

public class TaskPublishDeptListActivity extends BaseActivity<TaskPublishDeptListBinding, TaskPublishDeptListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_task_publish_dept_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);


        // The view model's own checked state is kept unless a department selection was passed in.
        if (getIntent().getSerializableExtra("selectedDept") != null) {
            viewModel.checkedState = (_TaskPublishDeptChecked) getIntent().getSerializableExtra("selectedDept");
        }
        viewModel.selectedPosition = getIntent().getIntExtra("max", -1);

        viewModel.selectionState.selectionChanged.setValue(true);


        // Tapping the title confirms: the selection goes out over RxBus, and then the screen
        // finishes.
        binding.titleText.setOnClickListener(v -> {
            RxBus.getDefault().post(viewModel.checkedState);
            finish();
        });

        viewModel.getTaskPublishDeptList();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.selectionState.selectionChanged.observe(this, b -> {
            // Unlike the area and batch pickers, this summary shows only the count and never the
            // limit, and it is blank when nothing is picked.
            viewModel.selectedSummary.set(viewModel.checkedState.getCount() == 0 ? "" : viewModel.checkedState.getCount() + "");
            // For departments X and Y the loop builds ",X,Y", and the check below turns that into
            // "X,Y".
            String str = "";
            for (String name : viewModel.checkedState.getSelectedDeptNameList()) {
                str += "," + name;
            }
            if (str.startsWith(",")) {
                str = str.substring(1);
            }
            viewModel.searchKeyword.set(str);
        });
    }

}
