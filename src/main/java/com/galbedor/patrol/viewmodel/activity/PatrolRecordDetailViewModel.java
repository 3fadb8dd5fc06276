/*
 * Loads one patrol record and shows its summary plus a time-ordered list of clock-ins, events and
 * question-search entries, and offers finishing, track repair and deletion. patrolRecordId and
 * offlineRecordId route every action: a zero server id means the record exists only in the local
 * PatrolRecordManager store, so loading and deleting stay local, while a nonzero id goes to
 * PatrolApi. getPatrolRecordDetail resets the panels and the list on each call. The finishing,
 * repair and delete paths each post a PatrolChangedEvent on the default RxBus after changing local
 * or server data.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.ClockInLogViewModel;
import com.elnevo.uicore.EventRecordItem;
import com.elnevo.uicore.PatrolChangedEvent;
import com.elnevo.uicore.QuestionSearchItem;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.LocalTrackPoint;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.TrackListAB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.ExecutorInfoBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.galbedor.patrol.room.PatrolRecordManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PatrolRecordDetailViewModel extends BaseViewModel {
    /**
     * Server id of the record; 0 selects the local-only paths in getPatrolRecordDetail and
     * deletePatrolRecord.
     */
    public ObservableLong patrolRecordId = new ObservableLong();
    /**
     * Local database id; it loads a local-only record, and for a server record a nonzero value
     * shows the offline panel instead of the today panel.
     */
    public ObservableLong offlineRecordId = new ObservableLong();
    /**
     * contentVisibility gates the detail content, while todayVisibility and offlineVisibility are
     * only ever made visible together with it.
     */
    public ObservableInt todayVisibility = new ObservableInt(View.GONE);
    public ObservableInt contentVisibility = new ObservableInt(View.GONE);
    public ObservableInt offlineVisibility = new ObservableInt(View.GONE);
    public ObservableField<PatrolTaskDetailRecordListRB> patrolDetail = new ObservableField<>();
    public final RecyclerItemBinding<ItemViewModel> recordItemAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };

    public ObservableList<ItemViewModel> recordItems = new ObservableArrayList<>();
    /**
     * Picks a layout by item type; any item that is not an empty placeholder, a clock-in or an
     * event falls through to the question-search layout.
     */
    public ItemBinding<ItemViewModel> recordItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else if (item instanceof ClockInLogViewModel) {
            itemBinding.set(BR.viewModel, R.layout.patrol_clock_in_item);
        } else if (item instanceof EventRecordItem) {
            itemBinding.set(BR.viewModel, R.layout.patrol_event_upload_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_question_search_item);
        }
    });

    public class RecordDetailLoadState {
        public MutableValue<Boolean> loaded = new MutableValue<>();
    }

    /**
     * getPatrolRecordDetail sets loaded to false in both the local and the server path, right
     * after patrolDetail receives the record.
     */
    public RecordDetailLoadState loadState = new RecordDetailLoadState();

    public PatrolRecordDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns true when DateUtils.compareDate gives -1 for the first item's time against the
     * second's; events and question-search entries supply their creation time, clock-ins their
     * clock-in time. Anything that is not an event or a clock-in is cast to QuestionSearchItem, so
     * only those three types may be passed in.
     */
    private boolean compareTime(ItemViewModel item1, ItemViewModel item2) {
        String time = null;
        if (item1 instanceof EventRecordItem) {
            time = ((EventRecordItem) item1).event.get().getCreateTime();
        } else if (item1 instanceof ClockInLogViewModel) {
            time = ((ClockInLogViewModel) item1).clockInLog.get().getClockInTime();
        } else {
            time = ((QuestionSearchItem) item1).questionBean.get().getCreateTime();
        }
        String time2 = null;
        if (item2 instanceof EventRecordItem) {
            time2 = ((EventRecordItem) item2).event.get().getCreateTime();
        } else if (item2 instanceof ClockInLogViewModel) {
            time2 = ((ClockInLogViewModel) item2).clockInLog.get().getClockInTime();
        } else {
            time2 = ((QuestionSearchItem) item2).questionBean.get().getCreateTime();
        }
        return DateUtils.compareDate(time, time2) == -1;
    }

    public void getPatrolRecordDetail() {
        // Everything starts hidden with an empty list, and each branch below reveals only the panels that apply.
        contentVisibility.set(View.GONE);
        offlineVisibility.set(View.GONE);
        todayVisibility.set(View.GONE);
        recordItems.clear();
        // A record without a server id only exists in the local database
        if (patrolRecordId.get() == 0) {
            // The record and its track points arrive through nested callbacks, so the bean is
            // built only after both have been delivered.
            PatrolRecordManager.getInstance().getRecordByOfflineRecordId(offlineRecordId.get(), record -> {
                PatrolRecordManager.getInstance().getAllPointsByOfflineRecordId(offlineRecordId.get(), points -> {
                    // Builds the same response type the server returns, so the view binds local
                    // and server records alike; the patrol type is fixed at 1 and the executor is
                    // the current user from UserPrefs.
                    PatrolTaskDetailRecordListRB item = new PatrolTaskDetailRecordListRB();
                    item.setTaskTitle(record.getTaskName());
                    item.setRouteName(record.getRouteName());
                    item.setStartTime(DateUtils.toStandardDate(Long.valueOf(record.getOfflineCreateTime())));
                    item.setKm(record.getMileage());
                    item.setOfflinePatrol(true);
                    item.setPatrolType(1);
                    ExecutorInfoBean executorInfoBean = new ExecutorInfoBean();
                    executorInfoBean.setExecutorName(UserPrefs.getInstance().getRealName());
                    item.setExecutorInfo(executorInfoBean);
                    item.setDurationStr(record.getDuration());
                    List<TrackListBean> trackListBeans = new ArrayList<>();
                    // Each local point becomes a TrackListBean with the same fields, kept in the
                    // order the store returns them.
                    for (LocalTrackPoint point : points) {
                        trackListBeans.add(new TrackListBean(point.getPatrolLogId(),
                                point.getLatitude(),
                                point.getLongitude(),
                                point.getSpeed(),
                                point.getTimestamp(),
                                point.getDistance()));
                    }
                    item.setTrackList(trackListBeans);
                    contentVisibility.set(View.VISIBLE);
                    offlineVisibility.set(View.VISIBLE);
                    patrolDetail.set(item);
                    loadState.loaded.setValue(false);
                    // A local record carries no clock-ins, events or inquiries, so its list always
                    // shows the placeholder.
                    recordItems.add(new EmptyItemViewModel(PatrolRecordDetailViewModel.this, "没有巡逻事件"));
                });
            });
            // Returning here keeps a local-only record from reaching the server request.
            return;
        }
        PatrolApi.getInstance().getPatrolRecordDetail(patrolRecordId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PatrolTaskDetailRecordListRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRecordListRB item, String... extras) {
                        // A null body leaves every panel hidden and the list empty.
                        if (item == null) return;
                        patrolDetail.set(item);
                        loadState.loaded.setValue(false);
                        // A nonzero local id shows the offline panel; otherwise the today panel
                        // shows only when the start time falls on the current day, and for an
                        // older record the content stays hidden.
                        if (offlineRecordId.get() != 0) {
                            contentVisibility.set(View.VISIBLE);
                            offlineVisibility.set(View.VISIBLE);
                        } else if (DateUtils.timeInToday(item.getStartTime())) {
                            contentVisibility.set(View.VISIBLE);
                            todayVisibility.set(View.VISIBLE);
                        }
                        // Each of the three lists may be null and is then skipped; items are
                        // appended grouped by type and put in order afterwards.
                        if (item.getClockInLogList() != null) {
                            for (ClockInLogListBean logListBean : item.getClockInLogList()) {
                                recordItems.add(new ClockInLogViewModel(PatrolRecordDetailViewModel.this, logListBean));
                            }
                        }
                        if (item.getEventList() != null) {
                            for (EventListBean eventListBean : item.getEventList()) {
                                recordItems.add(new EventRecordItem(PatrolRecordDetailViewModel.this, eventListBean));
                            }
                        }
                        if (item.getInquiryLogList() != null) {
                            for (QuestionSearchListBean bean : item.getInquiryLogList()) {
                                recordItems.add(new QuestionSearchItem(PatrolRecordDetailViewModel.this, bean));
                            }
                        }
                        // Bubble sort the items by their time using compareTime
                        for (int i = 0; i < recordItems.size() - 1; i++) {
                            // Pass i compares indices 0 to size-i-2, so 4 items take 3+2+1 = 6
                            // comparisons; a pair is swapped whenever compareTime is true for it.
                            for (int j = 0; j < recordItems.size() - i - 1; j++) {
                                if (compareTime(recordItems.get(j), recordItems.get(j + 1))) {
                                    ItemViewModel mTemp = recordItems.get(j);
                                    recordItems.set(j, recordItems.get(j + 1));
                                    recordItems.set(j + 1, mTemp);
                                }
                            }
                        }
                        // The placeholder is added only after sorting, because compareTime would
                        // cast it to QuestionSearchItem.
                        if (recordItems.size() == 0) {
                            recordItems.add(new EmptyItemViewModel(PatrolRecordDetailViewModel.this, "没有巡逻事件"));
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {
                        // The error placeholder goes into the list cleared at the start of the
                        // call; patrolDetail and the panels stay as they were.
                        recordItems.add(new EmptyItemViewModel(PatrolRecordDetailViewModel.this, "出错了"));
                    }
                });
    }

    public void finishPatrol() {
        // Patrol type 1 matches the value set for local records in getPatrolRecordDetail.
        FinishPatrolAB args = new FinishPatrolAB();
        args.setAppId(UserPrefs.getInstance().getPatrolAppId());
        args.setId(patrolRecordId.get());
        args.setPatrolType(1);
        PatrolApi.getInstance().finishPatrol(args)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog("正在结束巡逻");
                })
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data, String... extras) {
                        dismissDialog();
                        // The local record and points are removed only after the server accepts
                        // the finish, so a failed finish keeps them.
                        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(patrolRecordId.get());
                        RxBus.getDefault().post(new PatrolChangedEvent());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {
                        showErrorDialog(message);
                    }
                });
    }

    /**
     * With no waiting points stored locally, sends a repair request that carries only the record
     * id; otherwise uploads the waiting points in batches.
     */
    public void repairPoints() {
        showLoadingDialog("开始比对轨迹...");
        PatrolRecordManager.getInstance().getAllWaitSubmitPoints(patrolRecordId.get(), points -> {
            if (points.size() == 0) {
                TrackListAB args = new TrackListAB();
                args.setPatrolLogId(patrolRecordId.get());
                PatrolApi.getInstance().repairTrack(args)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new TrackRepairCallback(this));
                // Local data is deleted and the change event posted right after subscribing,
                // without waiting for the repair response that TrackRepairCallback receives.
                PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(patrolRecordId.get());
                RxBus.getDefault().post(new PatrolChangedEvent());
                return;
            }
            // Submit the waiting points in batches of 100
            Observable.<Boolean[]>create(emitter -> {
                Observable.fromIterable(points)
                        .buffer(100)
                        .toList()
                        .subscribe(lists -> {
                            Boolean[] cds = new Boolean[lists.size()];
                            for (List<LocalTrackPoint> list : lists) {
                                List<TrackListBean> trackListBeans = new ArrayList<>();
                                for (LocalTrackPoint point : list) {
                                    trackListBeans.add(new TrackListBean(point.getPatrolLogId(),
                                            point.getLatitude(),
                                            point.getLongitude(),
                                            point.getSpeed(),
                                            point.getTimestamp(),
                                            point.getDistance()));
                                }
                                TrackListAB args = new TrackListAB(trackListBeans);
                                PatrolApi.getInstance().repairTrack(args)
                                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                                        .compose(RxUtils.schedulersTransformer())
                                        .subscribe(new PointSubmitCallback(this, list, cds, emitter));
                            }
                        });
            }).subscribe(new RepairResultObserver(this, points));
        });
    }

    public void deletePatrolRecord() {
        // A local-only record is removed from the database without any network call.
        if (patrolRecordId.get() == 0) {
            PatrolRecordManager.getInstance().deleteRecordAndPointsByOfflineRecordId(offlineRecordId.get());
            RxBus.getDefault().post(new PatrolChangedEvent());
            ToastUtils.showShort("离线记录已删除");
            finish();
            return;
        }
        // Deletes the server record by id; success shows a toast, posts the change event and
        // closes the screen, while failure shows the server's message.
        PatrolApi.getInstance().deletePatrolRecord(patrolRecordId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data, String... extras) {
                        ToastUtils.showShort("巡逻记录已删除");
                        RxBus.getDefault().post(new PatrolChangedEvent());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Sends the same finish request as finishPatrol, built from the patrolRecordId field; on
     * success it removes the local record and points, posts PatrolChangedEvent and closes the
     * screen.
     */
    public void submitTrackAndFinishLastPatrol(Long offlineRecordId) {
        FinishPatrolAB args = new FinishPatrolAB();
        args.setAppId(UserPrefs.getInstance().getPatrolAppId());
        args.setId(patrolRecordId.get());
        args.setPatrolType(1);
        PatrolApi.getInstance().finishPatrol(args)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog("正在结束巡逻");
                })
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data, String... extras) {
                        dismissDialog();
                        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(patrolRecordId.get());
                        RxBus.getDefault().post(new PatrolChangedEvent());
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB ErrorRB, String message, int code) {
                        showErrorDialog(message);
                    }
                });
    }
}
