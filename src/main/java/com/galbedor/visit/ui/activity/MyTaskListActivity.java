/*
 * Shows a paged, pull-to-refresh list of tasks. The list loads once at startup and reloads each
 * time any screen posts an EmptyContractOne event on RxBus. The subscription lives from initData
 * until onDestroy.
 */
package com.galbedor.visit.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.MyTaskListBinding;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.viewmodel.MyTaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MyTaskListActivity extends PagedBaseActivity<MyTaskListBinding, MyTaskListViewModel> {

    private Disposable onVisitRecordSubmittedSub;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_my_task_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        viewModel.refresh();
        // observeOn moves the refresh onto the main thread, whatever thread posted the event. The
        // event's payload is ignored, and only its arrival matters.
        onVisitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            viewModel.refresh();
        });
        DisposableUtils.add(onVisitRecordSubmittedSub);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so events posted after this screen closes no longer trigger a
        // refresh.
        DisposableUtils.remove(onVisitRecordSubmittedSub);
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }
}
