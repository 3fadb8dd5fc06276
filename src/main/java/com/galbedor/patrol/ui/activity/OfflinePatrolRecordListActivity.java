/*
 * Lists offline patrol records and reloads them whenever a PatrolRecordChangedEvent is posted on
 * RxBus. initData subscribes on the main thread, registers the subscription with DisposableUtils
 * and then does the first load. onDestroy removes the subscription again.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.OfflinePatrolRecordListBindingBase;
import com.elnevo.uicore.PatrolRecordChangedEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.OfflinePatrolRecordListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OfflinePatrolRecordListActivity extends BaseActivity<OfflinePatrolRecordListBindingBase, OfflinePatrolRecordListViewModel> {
    /**
     * Kept so that onDestroy can pass the same subscription to DisposableUtils.remove.
     */
    private Disposable patrolRecordChangedSub;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_offline_record_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribing before the first load means an event posted while that load runs still
        // schedules a refresh.
        DisposableUtils.add(patrolRecordChangedSub = RxBus.getDefault().toObservable(PatrolRecordChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PatrolRecordChangedEvent event) -> {
                    //给定150毫秒的记录写入时间后再刷新；
                    binding.getRoot().postDelayed(() -> viewModel.getAllOfflineRecords(), 150);
                })
        );
        viewModel.getAllOfflineRecords();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so that new events no longer post refreshes onto this
        // view.
        DisposableUtils.remove(patrolRecordChangedSub);
        super.onDestroy();
    }
}
