/*
 * Paged list of department approval items with pull-to-refresh from the base class. Each item's
 * approve or refuse event opens a dialog, and confirming calls transferApproval, either without a
 * reason or with the reason typed in RefuseDialog.
 */
package com.galbedor.me.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.elnevo.uicore.DeptApprovalActivityBinding;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.me.BR;
import com.galbedor.me.R;
import com.galbedor.me.viewmodel.DeptApprovalViewModel;
import com.galbedor.me.widget.RefuseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeptApprovalActivity extends PagedBaseActivity<DeptApprovalActivityBinding, DeptApprovalViewModel> {
    /**
     * Replaced on each event, so each dialog acts on the item of the event that opened it.
     */
    private CenterTransparentSimpleTipsDialog dialog;
    private RefuseDialog decontrolDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_dept_approval_activity;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The dialog is built new for every approve event so its callback holds that event's item.
        viewModel.counters.approveEvent.observe(this, item -> {
            dialog = new CenterTransparentSimpleTipsDialog(this, "确定审核通过 ?", "取消", "确定", () -> {
                viewModel.transferApproval(item);
            });
            dialog.show();
        });
        // Refusal calls the two-argument transferApproval, passing the reason entered in the
        // dialog.
        viewModel.counters.refuseEvent.observe(this, item -> {
            decontrolDialog = new RefuseDialog(this, reason -> viewModel.transferApproval(item, reason));
            decontrolDialog.show();
        });
    }


    /**
     * Gives the paging base class the layout whose refresh and load-more gestures it drives.
     */
    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
