/*
 * Runs the start-patrol screen: keeps the chosen task, route and executors, draws the route,
 * clock-in markers and walked track on the AMap map, and creates, continues or restores patrol
 * records. startNewPatrol offers an offline start or calls getNewPatrolRecordId. A reply tagged
 * 2000 opens UnfinishedRecordDialog, whose finish branch uploads the last track points, closes
 * that record and requests a new one. Each successful path stores a local record through
 * PatrolRecordManager, passes its id to the listener, calls setButtonState and speaks a prompt.
 * Several methods read patrolTaskDetail without null checks, so onSelectedTask must run before
 * them.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.NetworkMonitor;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.PatrolMemberListBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.galbedor.patrol.viewmodel.activity.StartPatrolViewModel;
import com.galbedor.patrol.widget.LatLngStringParser;
import com.galbedor.patrol.widget.MapViewHelper;
import com.galbedor.patrol.widget.SpeechManager;
import com.galbedor.patrol.widget.UnfinishedRecordDialog;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class StartPatrolController {
    private final StartPatrolViewModel viewModel;
    private final BaseStartPatrolBindingImpl binding;
    private final AMap aMap;
    private final LifecycleProvider<ActivityEvent> lifecycleProvider;
    /**
     * Gray markers for the route's enabled tags; drawClockInPoint destroys the previous ones
     * before drawing new ones.
     */
    private List<Marker> clockInMarkers;
    /**
     * The current task: onSelectedTask replaces it, while onSelectedRoute and
     * recoverLastPatrolRecord change it in place.
     */
    private PatrolTaskDetailRB patrolTaskDetail;

    private Polyline routeLine;
    /**
     * Executor ids as strings, sent with startPatrol. onSelectedPolicies sets it to the caller's
     * list itself, not a copy, or it is rebuilt from a restored record.
     */
    private List<String> patrolExecutors;

    /**
     * Built on the first offline start and reused afterwards.
     */
    private CenterTransparentSimpleTipsDialog tipsDialog;
    //记录轨迹
    private Polyline trackLine;
    /**
     * Points of trackLine. They are created together with it in initTrackLine, and cleared and
     * refilled when a record is restored.
     */
    private List<LatLng> trackPoints;


    private OnStartPatrolListener startListener;

    public interface OnStartPatrolListener {
        /**
         * record is null for an offline start; recordId is the local id returned by
         * PatrolRecordManager.insertRecord.
         */
        void onStartPatrol(PatrolTaskDetailRecordListRB patrolTaskDetailRecordListRB, PatrolTaskDetailRB patrolTaskDetail, Long recordId);
    }


    public StartPatrolController(BaseStartPatrolBindingImpl binding, AMap aMap, LifecycleProvider<ActivityEvent> lifecycleProvider, StartPatrolViewModel viewModel, OnStartPatrolListener listener) {
        this.binding = binding;
        this.aMap = aMap;
        this.lifecycleProvider = lifecycleProvider;
        this.viewModel = viewModel;
        this.startListener = listener;
    }

    /**
     * Asks the server to open a patrol record for the current selection. The reply either starts
     * the patrol or, when tagged 2000, carries an unfinished record that has to be settled first.
     */
    private void getNewPatrolRecordId() {
        StartPatrolAB ab = new StartPatrolAB();
        ab.setAppId(UserPrefs.getInstance().getPatrolAppId());
        ab.setExecutorType(UserPrefs.getInstance().getExecutorType());
        ab.setPatrolType(1);
        ab.setExecutorList(patrolExecutors);
        // Task and tenant ids are sent only when a task is set, and the route id only when that
        // task has a route.
        if (patrolTaskDetail != null) {
            ab.setTaskId(patrolTaskDetail.getId());
            ab.setTenantId(patrolTaskDetail.getTenantId());
        }
        if (patrolTaskDetail != null && patrolTaskDetail.getRoute() != null) {
            ab.setRouteId(patrolTaskDetail.getRoute().getId());
        }

        if (!TextUtils.isEmpty(binding.selectWatchmen.getText())) {
            // Requires an Integer tag on selectWatchmen whenever it shows text, because the cast
            // unboxes the tag; a null or non-Integer tag throws here.
            int patrolWorkId = (int) binding.selectWatchmen.getTag();
            ab.setPatrolWork(patrolWorkId);
        }


        // The request is tied to lifecycleProvider, and the loading dialog is shown as soon as the
        // request is subscribed.
        PatrolApi.getInstance()
                .startPatrol(ab)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog("开始巡逻"))
                .subscribe(new BaseObserver<PatrolTaskDetailRecordListRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRecordListRB patrolTaskDetailRecordListRB, String... customTag) {
                        viewModel.dismissDialog();

                        boolean hasUnFinished = false;

                        // customTag is a varargs array and may be empty; in that case the record
                        // is treated as new.
                        for (String each : customTag) {
                            // 2000 表示存在未结束的巡逻记录
                            if (each.equals("2000")) {
                                hasUnFinished = true;
                                break;
                            }
                        }

                        if (hasUnFinished) {
                            // In this branch the response body is the unfinished record, not a new
                            // one, so it is the record the dialog offers to finish or continue.
                            new UnfinishedRecordDialog(binding.getRoot().getContext(), patrolTaskDetailRecordListRB, new UnfinishedRecordDialog.OnSelectListener() {
                                @Override
                                public void onSelectFinish(PatrolTaskDetailRecordListRB record) {
                                    // Automatic track submission for the old record stops first.
                                    // The record is closed only after its last points are
                                    // uploaded; on failure it stays open and an error is shown.
                                    TrackUploader.getInstance().stopAutoSubmit(record.getId(), new TrackUploader.SubmitCallback() {

                                        @Override
                                        public void OnLastPointsSubmitFailed(String errorMsg) {
                                            viewModel.showErrorDialog("上传巡逻轨迹失败 " + errorMsg);
                                        }

                                        @Override
                                        public void OnLastPointsSubmitted() {
                                            postPatrolFinished(record.getId());
                                        }
                                    });
                                }

                                @Override
                                public void onSelectContinue(PatrolTaskDetailRecordListRB record) {
                                    // Restores task, route, executors, list items and track from
                                    // the old record before storing it locally, so the listener
                                    // sees the restored patrolTaskDetail.
                                    recoverLastPatrolRecord(record);
                                    PatrolRecordManager.getInstance().insertRecord(record, (recordId) -> {
                                        startListener.onStartPatrol(record, patrolTaskDetail, recordId);
                                        setButtonState();
                                        SpeechManager.getInstance().speakText("已继续上次巡逻");
                                    });
                                }
                            }).show();
                            // Posted right after the dialog is shown, before the user has chosen.
                            RxBus.getDefault().post(new UnfinishedPatrolFoundEvent());
                            // Skips the new-record insertion below; the dialog callbacks take
                            // over.
                            return;
                        }

                        // Normal case: the response is the new server record, stored locally to
                        // obtain recordId before the listener runs.
                        PatrolRecordManager.getInstance().insertRecord(patrolTaskDetailRecordListRB, (recordId) -> {
                            startListener.onStartPatrol(patrolTaskDetailRecordListRB, patrolTaskDetail, recordId);
                            setButtonState();
                            SpeechManager.getInstance().speakText("开始巡逻");
                        });
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        viewModel.showErrorDialog(msg);
                    }
                });
    }

    /**
     * 结束上次巡逻记录，成功后重新开始巡逻
     *
     * @param recordId 要结束的巡逻记录ID
     */
    private void postPatrolFinished(Long recordId) {
        FinishPatrolAB ab = new FinishPatrolAB();
        ab.setAppId(UserPrefs.getInstance().getPatrolAppId());
        ab.setId(recordId);
        ab.setPatrolType(1);

        PatrolApi.getInstance()
                .finishPatrol(ab)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog("结束上次巡逻"))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void aVoid, String... customTag) {
                        viewModel.dismissDialog();
                        // The local record and its points are deleted only after the server
                        // confirms; if the new request is again tagged 2000, the dialog appears
                        // again.
                        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(recordId);
                        getNewPatrolRecordId();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        viewModel.showErrorDialog(msg);
                    }
                });
    }

    /**
     * Replaces the clock-in markers with one gray marker for each enabled tag of the current
     * route; tags whose isDisable is 1 get no marker.
     */
    private void drawClockInPoint() {

        if (clockInMarkers != null) {
            for (Marker marker : clockInMarkers) {
                marker.destroy();
            }
        }

        // Without a route or tags, the old markers are already destroyed at this point, so the map
        // ends up with none.
        if (patrolTaskDetail.getRoute() == null
                || patrolTaskDetail.getRoute().getTagList() == null
                || patrolTaskDetail.getRoute().getTagList().size() == 0) {
            return;
        }

        if (clockInMarkers == null) {
            clockInMarkers = new ArrayList<>();
        }

        for (RouteTagListBean each : patrolTaskDetail.getRoute().getTagList()) {
            if (each.getIsDisable() == 1) {
                continue;
            }
            Marker markPoint = MapViewHelper.markPointGrayColor(aMap, new LatLng(each.getLocationLatitude().doubleValue(), each.getLocationLongitude().doubleValue()));
            clockInMarkers.add(markPoint);
        }
    }

    /**
     * Redraws the route polyline from the route's polygon string and moves the camera to fit it.
     */
    private void drawRouteLine() {
        if (routeLine != null) {
            routeLine.remove();
        }
        // With no route, the old line is already removed, but myRoute keeps whatever visibility it
        // had before.
        if (patrolTaskDetail.getRoute() == null) {
            return;
        }

        List<LatLng> latLngList = LatLngStringParser.splitLatLngString(patrolTaskDetail.getRoute().getPolygon());

        if (latLngList.size() > 0) {
            routeLine = aMap.addPolyline(MapViewHelper.markTrackInMapYellowColor(latLngList));
            // The second argument is half the bottom sheet's height while the sheet is expanded,
            // else 0; an expanded sheet 800 pixels high gives 400.
            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(latLngList, BottomSheetBehavior.from(binding.bottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED ? binding.bottomSheet.getHeight() / 2 : 0));
            binding.myRoute.setVisibility(View.VISIBLE);
            // Sheet state and height are read again on each click, not taken from the time the
            // route was drawn.
            binding.myRoute.setOnClickListener(v -> aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(latLngList, BottomSheetBehavior.from(binding.bottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED ? binding.bottomSheet.getHeight() / 2 : 0)));
        } else {
            // An empty parse result hides the re-center button.
            binding.myRoute.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the route on the current task in place, then refreshes labels and map through
     * onSelectedTask; patrolTaskDetail must already be set.
     */
    public void onSelectedRoute(RouteBean r) {
        patrolTaskDetail.setRoute(r);
        onSelectedTask(patrolTaskDetail);
    }

    /**
     * 当地图上选择了一个新的路线，或有其他操作时候 更新显示
     *
     * @param clickTask 选中的任务，为空时使用空任务
     */
    public void onSelectedTask(PatrolTaskDetailRB clickTask) {
        // A null task becomes an empty PatrolTaskDetailRB, so patrolTaskDetail is non-null after
        // this call.
        if (clickTask == null) {
            clickTask = new PatrolTaskDetailRB();
        }

        patrolTaskDetail = clickTask;

        binding.selectTask.setText(patrolTaskDetail.getTitle());
        // The tag holds the task id, which may be null for the empty task.
        binding.selectTask.setTag(patrolTaskDetail.getId());

        // The route arrow is hidden when the task already has a route, and shown with a cleared
        // label otherwise.
        if (patrolTaskDetail.getRoute() != null) {
            binding.selectRouteArrow.setVisibility(View.INVISIBLE);
            binding.selectRoute.setText(patrolTaskDetail.getRoute().getRouteName());
        } else {
            binding.selectRouteArrow.setVisibility(View.VISIBLE);
            binding.selectRoute.setText(null);
        }


        // Both draw methods read the patrolTaskDetail assigned above, so they must come after the
        // assignment.
        drawRouteLine();
        drawClockInPoint();
    }

    public void onSelectedPolicies(List<String> policies) {
        patrolExecutors = policies;
    }

    /**
     * Reopens the server record with this id: fetches its detail, restores it on screen, then
     * stores it locally and notifies the listener. An id of 0 does nothing.
     */
    public void continuePatrol(long id) {
        if (id == 0) {
            return;
        }

        PatrolApi.getInstance()
                .getPatrolRecordDetail(id)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog("继续上次巡逻"))
                .subscribe(new BaseObserver<PatrolTaskDetailRecordListRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRecordListRB patrolTaskDetailRecordListRB, String... customTag) {

                        // Restoring runs at once. Dismissing the dialog, the local insert and the
                        // listener call are posted 300 ms later on the start button's message
                        // queue.
                        recoverLastPatrolRecord(patrolTaskDetailRecordListRB);

                        binding.startPatrol.postDelayed(() -> {
                            viewModel.dismissDialog();
                            PatrolRecordManager.getInstance().insertRecord(patrolTaskDetailRecordListRB, (recordId) -> {
                                startListener.onStartPatrol(patrolTaskDetailRecordListRB, patrolTaskDetail, recordId);
                                setButtonState();
                                SpeechManager.getInstance().speakText("已继续上次巡逻");
                            });
                        }, 300);

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        viewModel.showErrorDialog(msg);
                    }
                });
    }

    /**
     * 恢复上次巡逻的信息
     *
     * @param record 上次巡逻的记录
     */
    private void recoverLastPatrolRecord(PatrolTaskDetailRecordListRB record) {
        // Overwrites the current task's id, title and route in place, so patrolTaskDetail must be
        // non-null here.
        patrolTaskDetail.setId(record.getTaskId());
        patrolTaskDetail.setTitle(record.getTaskTitle());
        patrolTaskDetail.setRoute(record.getRoute());
        // Executors and their label are replaced only when the record lists members; otherwise the
        // previous selection is kept.
        if (record.getPatrolMemberList() != null && record.getPatrolMemberList().size() > 0) {
            patrolExecutors = new ArrayList<>();
            for (PatrolMemberListBean each : record.getPatrolMemberList()) {
                // Executor values are turned into strings to match the element type of
                // patrolExecutors.
                patrolExecutors.add(each.getExecutor() + "");
            }
            String executorStr = record.getPatrolMemberListStr2();
            binding.selectedPoliceNames.setText(executorStr);
            binding.selectedPoliceNames.setVisibility(TextUtils.isEmpty(executorStr) ? View.GONE : View.VISIBLE);
        }

        if (record.getEventList() != null) {
            for (EventListBean each : record.getEventList()) {
                // Each item goes to index 0, so the groups land ahead of any existing items as
                // clock-ins, then inquiries, then events, each group in reverse order.
                viewModel.items.add(0, new EventRecordItem(viewModel, each));
            }
        }

        if (record.getInquiryLogList() != null) {
            for (QuestionSearchListBean each : record.getInquiryLogList()) {
                viewModel.items.add(0, new QuestionSearchItem(viewModel, each));
            }
        }

        if (record.getClockInLogList() != null) {
            for (ClockInLogListBean each : record.getClockInLogList()) {
                viewModel.items.add(0, new ClockInLogViewModel(viewModel, each));
            }
        }

        //按照时间排序
        for (int i = 0; i < viewModel.items.size() - 1; i++) {
            for (int j = 0; j < viewModel.items.size() - i - 1; j++) {
                if (compareTime(viewModel.items.get(j), viewModel.items.get(j + 1))) {
                    ItemViewModel exchangeItem = viewModel.items.get(j);
                    viewModel.items.set(j, viewModel.items.get(j + 1));
                    viewModel.items.set(j + 1, exchangeItem);
                }
            }
        }


        if (record.getTrackList() != null) {
            initTrackLine();
            // Cleared so the restored track replaces any points already drawn instead of extending
            // them.
            trackPoints.clear();
            for (TrackListBean each : record.getTrackList()) {
                trackPoints.add(new LatLng(each.getLatitude(), each.getLongitude()));
            }
            trackLine.setPoints(trackPoints);
        }

        // Refreshes labels, route line and markers for the restored task.
        onSelectedTask(patrolTaskDetail);
    }

    /**
     * 比较两项的时间，返回是否需要交换顺序
     */
    private boolean compareTime(ItemViewModel item1, ItemViewModel item2) {
        // Any item that is neither an EventRecordItem nor a ClockInLogViewModel is cast to
        // QuestionSearchItem, so viewModel.items must hold only these three types.
        String item1Value;
        String item2Value;

        if (item1 instanceof EventRecordItem) {
            item1Value = ((EventRecordItem) item1).event.get().getCreateTime();
        } else if (item1 instanceof ClockInLogViewModel) {
            item1Value = ((ClockInLogViewModel) item1).clockInLog.get().getClockInTime();
        } else {
            item1Value = ((QuestionSearchItem) item1).questionBean.get().getCreateTime();
        }

        if (item2 instanceof EventRecordItem) {
            item2Value = ((EventRecordItem) item2).event.get().getCreateTime();
        } else if (item2 instanceof ClockInLogViewModel) {
            item2Value = ((ClockInLogViewModel) item2).clockInLog.get().getClockInTime();
        } else {
            item2Value = ((QuestionSearchItem) item2).questionBean.get().getCreateTime();
        }


        // Only a result of exactly -1 causes a swap. Any other result keeps the pair's order, so
        // items with equal times keep their relative order.
        return DateUtils.compareDate(item1Value, item2Value) == -1;
    }

    /**
     * Starts a patrol. With a network it asks the server for a record; without one it asks for
     * confirmation through a dialog and then uses only a local record.
     */
    public void startNewPatrol() {
        if (!NetworkMonitor.getInstance().netCanConnected()) {
            if (tipsDialog == null) {
                // The confirm action reads patrolTaskDetail when pressed, not when the dialog is
                // built. insertRecord(null) creates a local record with no server record behind
                // it, and the listener receives null as record.
                tipsDialog = new CenterTransparentSimpleTipsDialog(binding.getRoot().getContext(), "无法连接网络,开始离线巡逻?", "取消", "确定", () -> {
                    //取一个新的离线表ID
                    PatrolRecordManager.getInstance().insertRecord(null, (recordId) -> {
                        startListener.onStartPatrol(null, patrolTaskDetail, recordId);
                        SpeechManager.getInstance().speakText("开始离线巡逻");
                        setButtonState();
                    });
                });
            }
            tipsDialog.show();

            return;
        }

        getNewPatrolRecordId();
    }

    /**
     * Switches the panel to the running-patrol state: the finish button replaces start, every
     * selection arrow and the executor picker are hidden, and blank task, route and plan labels
     * get default texts.
     */
    public void setButtonState() {
        binding.startPatrol.setVisibility(View.GONE);
        binding.finishPatrol.setVisibility(View.VISIBLE);
        binding.gotoList.setVisibility(View.GONE);
        binding.selectTaskArrow.setVisibility(View.INVISIBLE);
        binding.selectRouteArrow.setVisibility(View.INVISIBLE);
        binding.selectPlanArrow.setVisibility(View.INVISIBLE);
        binding.selectWatchmenArrow.setVisibility(View.INVISIBLE);
        binding.selectExecutors.setVisibility(View.GONE);

        if (TextUtils.isEmpty(binding.selectTask.getText())) {
            binding.selectTask.setText("自主巡逻");
        }

        if (TextUtils.isEmpty(binding.selectRoute.getText())) {
            binding.selectRoute.setText("无路线");
        }

        if (TextUtils.isEmpty(binding.selectPlan.getText())) {
            binding.selectPlan.setText("步行");
        }

        // Rows with nothing selected are hidden rather than filled with a default.
        if (TextUtils.isEmpty(binding.selectWatchmen.getText())) {
            binding.watchmenLayout.setVisibility(View.GONE);
        }

        if (patrolExecutors == null || patrolExecutors.size() == 0) {
            binding.executorsLayout.setVisibility(View.GONE);
            binding.selectedPoliceNames.setVisibility(View.GONE);
        }
    }

    /**
     * 记录当前轨迹画线
     */
    private void initTrackLine() {
        // Runs only once: later calls keep the existing line and point list, which
        // drawRecentTrackPoint and recoverLastPatrolRecord share.
        if (trackLine != null) {
            return;
        }
        trackPoints = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions().width(15).color(ContextCompat.getColor(binding.getRoot().getContext(), com.galbedor.patrol.R.color.global_green));
        trackLine = aMap.addPolyline(polylineOptions);
    }

    /**
     * 更新轨迹
     *
     * @param latLng 新添加的记录点
     */
    public void drawRecentTrackPoint(LatLng latLng) {
        initTrackLine();
        // The whole list is set again for each new point, so the line shows every point added
        // since the list was last cleared.
        trackPoints.add(latLng);
        trackLine.setPoints(trackPoints);
    }
}
