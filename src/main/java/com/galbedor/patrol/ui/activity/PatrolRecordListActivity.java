/*
 * Lists patrol records in a paged, pull-to-refresh view filtered by task, route and date range.
 * Tapping the task or route text opens TaskListActivity or RouteListActivity in selector mode. The
 * chosen PatrolTaskDetailRB or RouteBean comes back over RxBus, is written to the view model and
 * triggers a refresh, and a PatrolTaskStatusChanged event refreshes the list too. The three
 * subscriptions are added to DisposableUtils in initData and removed in onDestroy. The date
 * pickers are built on first use and reused.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.PatrolRecordListBinding;
import com.elnevo.uicore.PatrolTaskStatusChanged;
import com.elnevo.uicore.RxBus;
import android.app.DatePickerDialog;
import com.elnevo.uicore.DatePickerBuilder;
import com.galbedor.base.base.PagedBaseActivity;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public class PatrolRecordListActivity
        extends PagedBaseActivity<PatrolRecordListBinding, PatrolRecordListViewModel> {

    /**
     * Kept so that onDestroy can remove exactly the subscriptions added in initData.
     */
    private Disposable selectTaskSub;
    private Disposable selectRouteSub;
    private Disposable patrolRecordChangedSub;
    private DatePickerDialog startTimePicker;
    private DatePickerDialog endTimePicker;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_record_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.statusText.setOnClickListener(v -> {
            // The task selector is blocked while emptyView is INVISIBLE. Nothing in this activity
            // changes that visibility.
            if (binding.emptyView
                    .getVisibility() == View.INVISIBLE) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("selectorMode", true);
            startActivity(TaskListActivity.class, bundle);
        });

        binding.subtitleText.setOnClickListener(v -> {
            // The route selector is blocked while the divider is INVISIBLE, which happens when the
            // selected task already carries a route. A task without a route makes the divider
            // VISIBLE again, so a route can be picked.
            if (binding.divider.getVisibility() == View.INVISIBLE) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("selectorMode", true);
            startActivity(RouteListActivity.class, bundle);
        });

        // Selector results arrive as bus events. observeOn moves the view updates onto the main
        // thread.
        selectTaskSub = RxBus.getDefault()
                .toObservable(PatrolTaskDetailRB.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patrolTask -> {
                    binding.statusText.setText(patrolTask.getTitle());
                    viewModel.taskId.set(patrolTask
                            .getId());
                    if (patrolTask.getRoute() != null) {
                        binding.divider.setVisibility(View.INVISIBLE);
                        binding.subtitleText.setText(patrolTask
                                .getRoute()
                                .getRouteName());
                        // The task's route id goes into recordId, the same field the route event
                        // below sets.
                        viewModel.recordId.set(patrolTask
                                .getRoute()
                                .getId());
                    } else {
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                    // Each selection refreshes the list so that the new filter applies at once.
                    viewModel.refresh();
                });

        selectRouteSub = RxBus.getDefault()
                .toObservable(RouteBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(route -> {
                    binding.subtitleText.setText(route.getRouteName());
                    viewModel.recordId.set(route.getId());
                    viewModel.refresh();
                });
        // The record detail screen posts this event after finishing or uploading a patrol, so the
        // list reloads after those changes.
        patrolRecordChangedSub = RxBus.getDefault()
                .toObservable(PatrolTaskStatusChanged.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patrolTaskStatusChanged -> viewModel.refresh());

        DisposableUtils.add(selectTaskSub);
        DisposableUtils.add(selectRouteSub);
        DisposableUtils.add(patrolRecordChangedSub);

        // First load, using whatever filters the view model starts with.
        viewModel.refresh();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void onDestroy() {
        // Each subscription added in initData is removed here before the superclass teardown.
        DisposableUtils.remove(selectTaskSub);
        DisposableUtils.remove(selectRouteSub);
        DisposableUtils.remove(patrolRecordChangedSub);
        super.onDestroy();
    }

    public void selectEndTime(final View v) {
        // Built once on the first tap and reused, so the allowed range stays fixed from one year
        // before that first opening up to that day.
        if (endTimePicker == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -1);

            //时间选择器
            endTimePicker = new DatePickerBuilder(PatrolRecordListActivity.this, (date, v1) -> {//选中事件回调
                ((TextView) v).setText(DateUtils.toCommonDateWithDay2(date));

                // Padding with 23:59:59 includes the whole chosen day, just as the start picker
                // pads with 00:00:00.
                viewModel.endDate.set(DateUtils.toStandardDateWithDay(date) + " 23:59:59");
                viewModel.refresh();
            })
                    .setDate(selectedDate)
                    .setCancelColor(0xFF333333)
                    .setSubmitColor(0xFF333333)
                    .setTitleBgColor(0xFFFFFFFF)
                    .setTitleColor(0xFF999999)
                    .setTitleText("选择结束时间")
                    .setRangDate(startDate, selectedDate) //至今日
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null)
                    .setLineSpacingMultiplier(1.8f)
                    .setItemVisibleCount(5)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .isCenterLabel(false)
                    .build();
        }
        endTimePicker.show();
    }

    public void selectStartTime(final View v) {
        // Built the same way as selectEndTime. Only the title, the time suffix and the view-model
        // field differ.
        if (startTimePicker == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -1);

            //时间选择器
            startTimePicker = new DatePickerBuilder(PatrolRecordListActivity.this, (date, v1) -> {//选中事件回调
                ((TextView) v).setText(DateUtils.toCommonDateWithDay2(date));

                // Padding with 00:00:00 makes the range begin at the start of the chosen day.
                viewModel.startDate.set(DateUtils.toStandardDateWithDay(date) + " 00:00:00");
                viewModel.refresh();
            })
                    .setDate(selectedDate)
                    .setCancelColor(0xFF333333)
                    .setSubmitColor(0xFF333333)
                    .setTitleBgColor(0xFFFFFFFF)
                    .setTitleColor(0xFF999999)
                    .setTitleText("选择开始时间")
                    .setRangDate(startDate, selectedDate) //至今日
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", null, null, null)
                    .setLineSpacingMultiplier(1.8f)
                    .setItemVisibleCount(5)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .isCenterLabel(false)
                    .build();
        }
        startTimePicker.show();
    }
}
