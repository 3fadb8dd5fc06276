/*
 * Lets the user pick patrol executors from a searchable list and sends the selection back over
 * RxBus. initData reads the task id, the selection limit and any preselected ids from the intent,
 * shows the "selected n/max" hint, wires the keyboard search action and the search text to the
 * same search() path, and triggers the first load. search() hides the keyboard and reloads through
 * the view model. Confirming posts a SelectedPoliceInfo built from the view model's keys and
 * values, then closes the screen, while an observer on the count keeps the hint current.
 */
package com.galbedor.patrol.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.elnevo.uicore.AllPatrolExecutorActivityBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.SelectedPoliceInfo;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

public class AllPatrolExecutorActivity extends BaseActivity<AllPatrolExecutorActivityBinding, AllPatrolExecutorViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_all_patrol_executor_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.taskId.set(getIntent().getLongExtra("taskId", 0));
        // The "max" extra is stored in status and defaults to 10; it is the denominator of the
        // hint, so 3 picked with no extra shows "已选择 3/10".
        viewModel.status.set(getIntent().getIntExtra("max", 10));
        // The keys are replaced only when the extra exists, otherwise the view model's own
        // selectedKeys is kept; the hint on the next line reads its size straight away.
        if (getIntent().getStringArrayListExtra("selectedPoliceIds") != null) {
            viewModel.selectedKeys = getIntent().getStringArrayListExtra("selectedPoliceIds");
        }
        //初始化原始提示数字，提示已选中多少警员；
        binding.hintText.setText("已选择 " + viewModel.selectedKeys.size() + "/" + viewModel.status.get());
        //初始化输入框事件设置
        binding.searchEdit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the IME search action is consumed; returning false hands every other action
            // back to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        //初始化搜索按钮的事件
        binding.subtitleText.setOnClickListener((v) -> search());
        //初始化确定按钮的事件
        binding.titleText.setOnClickListener((v) -> {
            //点击完成让执行人选择页面选中项目；
            RxBus.getDefault().post(new SelectedPoliceInfo(viewModel.selectedKeys, viewModel.selectedValues.get()));
            finish();
        });
        viewModel.getAllPatrolExecutor();
    }

    /**
     * Shared by the keyboard search action and the search text click, so both paths hide the
     * keyboard before reloading.
     */
    private void search() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so hiding the keyboard is skipped in that case and the
        // search still runs.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    binding.searchEdit.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        //移除输入框的焦点
        binding.searchEdit.clearFocus();
        //开始搜索；
        viewModel.getAllPatrolExecutor();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds the hint on every count change, using the current status value as the limit.
        viewModel.countHolder.count.observe(this, integer -> binding.hintText.setText("已选择 " + integer + "/" + viewModel.status.get()));
    }
}
