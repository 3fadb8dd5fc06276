/*
 * Runs a patrol session on an AMap map. It binds to PatrolBackstageService and receives its
 * location fixes. Once a patrol has started and a fix lies inside the geofence, it passes that fix
 * to TrackUploader, AutoClockInManager and MileageTracker, and draws it through
 * StartPatrolController. The map calls activate after initMapView makes this activity its location
 * source; activate builds the controller, which reports back through onStartPatrol. The start
 * button's visibility serves as the not-started flag, and a null patrolRecordId marks an offline
 * patrol when finishing.
 */
package com.galbedor.patrol.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnevo.uicore.AutoClockInManager;
import com.elnevo.uicore.ClockInLogViewModel;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.EventRecordItem;
import com.elnevo.uicore.MileageTracker;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.QuestionSearchItem;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.SelectedPoliceInfo;
import com.elnevo.uicore.StartPatrolController;
import com.elnevo.uicore.TrackUploader;
import com.elnevo.uicore.BaseStartPatrolBindingImpl;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.NetworkMonitor;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.responseBean.CheckRecordRB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.galbedor.patrol.service.PatrolBackstageService;
import com.galbedor.patrol.viewmodel.activity.StartPatrolViewModel;
import com.galbedor.patrol.widget.CheckConfigDialog;
import com.galbedor.patrol.widget.GeoFenceUtils;
import com.galbedor.patrol.widget.MapViewHelper;
import com.galbedor.patrol.widget.SpeechManager;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationSource so the map's my-location dot is driven by the service's fixes, and
 * OnStartPatrolListener so the controller can hand over the record it creates when a patrol
 * begins.
 */
public class StartPatrolActivity extends BaseActivity<BaseStartPatrolBindingImpl, StartPatrolViewModel>
        implements LocationSource, StartPatrolController.OnStartPatrolListener {
    /**
     * Taken once from the layout's MapView in initMapView and used by locateMe, by the clock-in
     * markers and by the controller built in activate.
     */
    private AMap aMap;
    private CheckConfigDialog checkAllConfigDialog;
    private PatrolBackstageService service;
    /**
     * Latest fix from the service, null until the first one arrives. The actions that read
     * coordinates check it first; locateMe does not, so its callers must.
     */
    private AMapLocation currentLoc;
    /**
     * Set by activate. Forwarding a fix to it moves the map's my-location dot, and it is null
     * until activate runs, hence the null check in the location callback.
     */
    private LocationSource.OnLocationChangedListener mapListener;
    private CenterTransparentSimpleTipsDialog finishOfflineRecordDialog;
    private CenterTransparentSimpleTipsDialog saveOfflineRecordDialog;
    private CenterTransparentSimpleTipsDialog checkRecordValidDialog;
    /**
     * Stays true until the first fix has centred the camera, so later fixes do not move the view
     * again.
     */
    private boolean first = true;
    /**
     * Route tags handed to AutoClockInManager. Created lazily in onStartPatrol and filled from the
     * selected task's route.
     */
    private List<RouteTagListBean> globalTagList;
    /**
     * Built in activate and cleared in onDestroy. It handles task, route and executor choices and
     * starting or continuing a patrol.
     */
    private StartPatrolController startPatrolPresenter;
    /**
     * Receives the service binding. The cast to LocalBinder assumes the service returns that
     * binder type, which gives direct access to the service object so its location listener can be
     * registered.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PatrolBackstageService.LocalBinder binder = (PatrolBackstageService.LocalBinder) service;
            StartPatrolActivity.this.service = binder.getService();
            StartPatrolActivity.this.service.setOnLocationChangedListener(new PatrolBackstageService.LocationChangedListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // The fix is stored before any filtering, so the buttons and finish logic can
                    // use the newest position even before the patrol starts or outside the fence.
                    currentLoc = location;

                    if (mapListener != null) {
                        mapListener.onLocationChanged(location);
                    }
                    // Only the first fix recentres the map; currentLoc is already set here, which
                    // locateMe requires.
                    if (first) {
                        locateMe();
                        first = false;
                    }
                    //还未开始巡逻时不记录轨迹
                    if (binding.startPatrol.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    //判断是否在边界范围内
                    if (!GeoFenceUtils.isPointInBorder(new LatLng(location.getLatitude(), location.getLongitude()))) {
                        return;
                    }
                    //在里面，进行相关操作
                    TrackUploader.getInstance().upDateCurrentLocation(patrolRecordId, offlineRecordId, location);
                    AutoClockInManager.getInstance().upDateCurrentLocation(location);
                    MileageTracker.getInstance().upDateCurrentLocation(location);

                    // Only fixes that passed both checks above are drawn as the recent track
                    // segment.
                    startPatrolPresenter.drawRecentTrackPoint(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    //选择任务
    private Disposable selectTaskSub;

    //选择路线
    private Disposable selectRouteSub;
    //选择执法人员
    private Disposable selectPoliciesSub;

    /**
     * Turns AutoClockInManager callbacks into countdown rows and clock-in list entries. It is
     * registered in onStartPatrol, only for a patrol that has a server record. Subtypes 8 and 9
     * also drive the separate duty countdown row.
     */
    private AutoClockInManager.AutoClockInListener onAutoClockInListener = new AutoClockInManager.AutoClockInListener() {
        @Override
        public void onStandGuardStart(int subType) {
            //显示倒计时
            binding.guardCountdownLayout.setVisibility(View.VISIBLE);
            // The guard row is always shown; the duty row only for subtype 8 or 9.
            if (subType == 8 || subType == 9) {
                binding.dutyCountdownLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onStandGuardProgress(int subType, int remindStartTime, int totalWaitTime, int currentStandTime) {
            binding.guardStatusText.setText("签到打卡");
            binding.guardStatusText.setTextColor(Color.parseColor("#Fe7F07"));
            // The remaining time comes straight from remindStartTime, and the label is repainted
            // on every progress tick.
            binding.guardRemainingText.setText(DateUtils.getTimeRemaining(remindStartTime, true));

            // Subtypes 8 and 9 only choose a different duty label; both show the same remaining
            // time as the guard row.
            if (subType == 8 || subType == 9) {
                String identity = "";
                if (subType == 8) {
                    identity = "动中备勤";
                } else {
                    identity = " 护学岗 ";
                }
                binding.dutyStatusText.setText(identity);
                binding.dutyStatusText.setTextColor(Color.parseColor("#815c94"));
                binding.dutyRemainingText.setText(DateUtils.getTimeRemaining(remindStartTime, true));
            }
        }

        @Override
        public void onLeaveGuardStart(int subType) {

        }

        @Override
        public void onLeaveGuardProgress(int subType, int remindStartTime, int totalWaitTime) {
            binding.guardStatusText.setText("正在离开");
            binding.guardStatusText.setTextColor(Color.parseColor("#FF0000"));
            // The time left is the total wait minus remindStartTime. For example, totalWaitTime 60
            // and remindStartTime 20 give getTimeRemaining(40, true).
            long waitTimeSec = totalWaitTime - remindStartTime;
            binding.guardRemainingText.setText(DateUtils.getTimeRemaining(waitTimeSec, true));

            // Both rows switch to the leaving state for subtypes 8 and 9, matching how they were
            // shown at the start.
            if (subType == 8 || subType == 9) {
                binding.dutyStatusText.setText("正在离开");
                binding.dutyStatusText.setTextColor(Color.parseColor("#FF0000"));
                binding.dutyRemainingText.setText(DateUtils.getTimeRemaining(waitTimeSec, true));
            }
        }

        @Override
        public void onLeaveGuardCompleted(int subType) {
            // Leaving completes the cycle, so the rows shown in onStandGuardStart are hidden
            // again.
            binding.guardCountdownLayout.setVisibility(View.GONE);
            if (subType == 8 || subType == 9) {
                binding.dutyCountdownLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClockInSubmitted(ClockInLogListBean clockInInfoBean) {
            // Marks the clock-in point on the map, then inserts the entry at index 0 so the list
            // reads newest first.
            MapViewHelper.markPointBlueColor(aMap, new LatLng(clockInInfoBean.getLocationLatitude(), clockInInfoBean
                    .getLocationLongitude()));
            //insert到最新的
            viewModel.items.add(0, new ClockInLogViewModel(viewModel, clockInInfoBean));
            //插入后震动提示
            Vibrator vibrator = (Vibrator) StartPatrolActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);
        }

        @Override
        public void onStandGuardCompleted(boolean succeed) {
            // Success hides only the duty row and leaves the guard row visible; failure hides only
            // the guard row.
            if (succeed) {
                binding.dutyCountdownLayout.setVisibility(View.GONE);
            } else {
                binding.guardCountdownLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Shows MileageTracker progress. Mileage and duration go to the mileage layout when
     * MILEAGE_ENABLE is true; otherwise only the plain duration text is shown.
     */
    private MileageTracker.MileageListener onMileageAndDurationListener = new MileageTracker.MileageListener() {
        @Override
        public void onMileageAndDurationStartCount() {
            if (UserPrefs.getInstance().getBoolean("MILEAGE_ENABLE", false)) {
                binding.mileageLayout.setVisibility(View.VISIBLE);
                binding.durationText.setVisibility(View.GONE);
            } else {
                binding.mileageLayout.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onMileageAndDurationChanged(String mileage, String duration) {
            // The preference is read again on every tick, so a change to MILEAGE_ENABLE during the
            // patrol takes effect on the next update.
            if (UserPrefs.getInstance().getBoolean("MILEAGE_ENABLE", false)) {
                binding.mileageLayout.setVisibility(View.VISIBLE);
                binding.durationText.setVisibility(View.GONE);
            } else {
                binding.mileageLayout.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.VISIBLE);
            }
            // Both duration views are written, so whichever one is visible is current after a
            // preference change.
            binding.durationText.setText(duration);
            binding.mileageDurationText.setText(duration);
            binding.mileageText.setText(mileage);
            // Saves progress to the local record on every tick, so an offline or interrupted
            // patrol keeps its latest mileage and duration.
            PatrolRecordManager.getInstance().updateRecordMileageAndDuration(offlineRecordId, mileage, duration);
        }

        @Override
        public void onMileageAndDurationStopCount() {
            // Stopping hides both layouts, whatever the preference.
            binding.mileageLayout.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        }
    };
    private Disposable eventSub;
    private Disposable questionSub;
    /**
     * Key of the local record supplied by the controller in onStartPatrol. It is used for local
     * mileage updates and track uploads.
     */
    private Long offlineRecordId;
    /**
     * Server record id, set only when onStartPatrol receives a record. A null value here means the
     * patrol is offline, which finishPatrolOrSaveRecord branches on.
     */
    private Long patrolRecordId;

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.mapListener = onLocationChangedListener;

        startPatrolPresenter = new StartPatrolController(binding, aMap, this, viewModel, this);

        // The task comes from the "taskInfoBean" extra. getLongExtra passes 0 to continuePatrol
        // when no "lastPatrolRecordId" was supplied.
        startPatrolPresenter.onSelectedTask((PatrolTaskDetailRB) getIntent().getSerializableExtra("taskInfoBean"));
        //继续巡逻
        startPatrolPresenter.continuePatrol(getIntent().getLongExtra("lastPatrolRecordId", 0));
    }

    @Override
    public void deactivate() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_start_patrol_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The map is set up before the service is bound, so the controller and map listener can
        // exist by the time fixes start arriving after the connection.
        super.initData();
        //初始化高德地图相关
        initMapView();
        initButton();
        //直接绑定服务
        bindService(new Intent(this, PatrolBackstageService.class), conn, BIND_AUTO_CREATE);
    }

    /**
     * Opens the inquiry form pre-filled with the current patrol and position. The activity then
     * adds the entry to its list when the form posts a bean back on RxBus.
     */
    private void addNewSearchQuestion() {
        if (currentLoc == null) {
            ToastUtils.showShort("定位组件初始化失败,尝试重进本页面");
            return;
        }
        Bundle bundle = new Bundle();
        if (questionSub == null) {
            // Only results whose action type is "save" are added, at the top of the list. Any
            // other action type is ignored.
            questionSub = RxBus.getDefault().toObservable(QuestionSearchListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (result.getActionType().equals("save")) {
                    viewModel.items.add(0, new QuestionSearchItem(viewModel, result));
                }
            });
        }
        QuestionSearchListBean questionBean = new QuestionSearchListBean();
        questionBean.setPatrolLogId(patrolRecordId);
        // currentLoc is non-null here, because it is checked at the top of this method.
        questionBean.setLocationAddress(currentLoc.getAddress());
        // Coordinates are sent as strings by concatenation; latitude 31.5 becomes "31.5".
        questionBean.setLocationLatitude(currentLoc.getLatitude() + "");
        questionBean.setLocationLongitude(currentLoc.getLongitude() + "");
        bundle.putSerializable("questionBean", questionBean);
        startActivity(PatrolQuestionSearchActivity.class, bundle);
        DisposableUtils.add(questionSub);
    }

    /**
     * Same flow as addNewSearchQuestion, for event reports. The bean also carries the patrol app
     * ids, and the address fills both the address and the location name.
     */
    private void addNewUploadEvent() {
        if (currentLoc == null) {
            ToastUtils.showShort("定位组件初始化失败,尝试重进本页面");
            return;
        }
        Bundle bundle = new Bundle();
        if (eventSub == null) {
            eventSub = RxBus.getDefault().toObservable(EventListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                if (result.getActionType().equals("save")) {
                    viewModel.items.add(0, new EventRecordItem(viewModel, result));
                }
            });
        }
        EventListBean eventBean = new EventListBean();
        eventBean.setAppId(UserPrefs.getInstance().getPatrolAppId());
        eventBean.setBaseAppId(UserPrefs.getInstance().getPatrolBaseAppId());
        eventBean.setPatrolLogId(patrolRecordId);
        eventBean.setLocationAddress(currentLoc.getAddress());
        eventBean.setLocationName(currentLoc.getAddress());
        eventBean.setLocationLatitude(currentLoc.getLatitude() + "");
        eventBean.setLocationLongitude(currentLoc.getLongitude() + "");
        bundle.putSerializable("eventBean", eventBean);
        startActivity(PatrolEventUploadActivity.class, bundle);
        DisposableUtils.add(eventSub);
    }

    /**
     * Wires every button. Each handler first drops rapid repeat taps via ClickUtils before doing
     * anything.
     */
    private void initButton() {
        binding.locate.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            //判断是否配置的GPS，任务，路线。。。。
            if (checkAllConfigDialog == null) {
                checkAllConfigDialog = new CheckConfigDialog(this);
            }
            // When checkAllConfig reports false, the dialog is shown and the tap ends; locating
            // and starting both wait until it passes.
            if (!checkAllConfigDialog.checkAllConfig()) {
                checkAllConfigDialog.show();
                return;
            }

            if (currentLoc == null) {
                //无法定位,提示重进
                ToastUtils.showShort("定位组件初始化失败,尝试重进本页面");
                return;
            }
            locateMe();
        });
        binding.startPatrol.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            //判断是否配置的GPS，任务，路线。。。。
            if (checkAllConfigDialog == null) {
                checkAllConfigDialog = new CheckConfigDialog(this);
            }
            if (!checkAllConfigDialog.checkAllConfig()) {
                checkAllConfigDialog.show();
                return;
            }
            if (currentLoc == null) {
                //无法定位,提示重进
                ToastUtils.showShort("定位组件初始化失败,尝试重进本页面");
                return;
            }
            // The controller was given this activity as its listener in activate, which is how
            // onStartPatrol is reached after a successful start.
            startPatrolPresenter.startNewPatrol();
        });
        binding.finishPatrol.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            finishPatrolOrSaveRecord();
        });
        binding.clockIn.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // A visible start button means no patrol is running, so clock-in, event upload and
            // inquiry are refused until one starts.
            if (binding.startPatrol.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("还未开始巡逻");
                return;
            }
            // Manual clock-in goes through the same manager as automatic clock-in, so its result
            // arrives at onClockInSubmitted.
            AutoClockInManager.getInstance().clickClockIn();
        });
        binding.uploadEvent.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (binding.startPatrol.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("还未开始巡逻");
                return;
            }
            addNewUploadEvent();
        });
        binding.searchQuestion.setOnClickListener((v) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (binding.startPatrol.getVisibility() == View.VISIBLE) {
                ToastUtils.showShort("还未开始巡逻");
                return;
            }
            //问询问答登记
            addNewSearchQuestion();
        });
        binding.selectTask.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // An invisible arrow means the task can no longer be changed, so the tap is ignored.
            // The route and watchmen handlers follow the same rule with their own arrows.
            if (binding.selectTaskArrow.getVisibility() == View.INVISIBLE) {
                return;
            }
            if (selectTaskSub == null) {
                // The chosen task comes back on RxBus from TaskListActivity and goes straight to
                // the controller on the main thread.
                selectTaskSub = RxBus.getDefault().toObservable(PatrolTaskDetailRB.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            startPatrolPresenter.onSelectedTask(result);
                        });
                DisposableUtils.add(selectTaskSub);
            }
            Bundle bundle = new Bundle();
            // selectorMode asks the list screen to return a choice instead of acting as a plain
            // list.
            bundle.putBoolean("selectorMode", true);
            startActivity(TaskListActivity.class, bundle);
        });
        binding.selectRoute.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (binding.selectRouteArrow.getVisibility() == View.INVISIBLE) {
                return;
            }
            if (selectRouteSub == null) {
                // The chosen route comes back on RxBus from RouteListActivity and goes straight to
                // the controller, as with task selection.
                selectRouteSub = RxBus.getDefault().toObservable(RouteBean.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            startPatrolPresenter.onSelectedRoute(result);
                        });
                DisposableUtils.add(selectRouteSub);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("selectorMode", true);
            startActivity(RouteListActivity.class, bundle);
        });
        binding.selectPlan.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
        });
        binding.selectWatchmen.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (binding.selectWatchmenArrow.getVisibility() == View.INVISIBLE) {
                return;
            }
        });
        binding.selectExecutors.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The selected task id is read from the task view's tag, so it is only sent once a
            // task has been chosen.
            if (binding.selectTask.getTag() != null) {
                bundle.putLong("taskId", (Long) binding.selectTask.getTag());
            }
            if (binding.selectedPoliceNames.getTag() != null) {
                // The ids stored by the previous selection are passed back to the picker.
                bundle.putStringArrayList("selectedPoliceIds", (ArrayList) binding.selectedPoliceNames.getTag());
            }
            if (selectPoliciesSub == null) {
                selectPoliciesSub = RxBus.getDefault().toObservable(SelectedPoliceInfo.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            startPatrolPresenter.onSelectedPolicies(result.getSelectedPoliceIds());
                            binding.selectedPoliceNames.setText(result.getSelectedPoliceNames());
                            // The ids are kept in the view's tag so the next picker launch
                            // receives them.
                            binding.selectedPoliceNames.setTag(result.getSelectedPoliceIds());
                            // The names row is hidden when the selection came back empty.
                            binding.selectedPoliceNames.setVisibility(TextUtils.isEmpty(result.getSelectedPoliceNames()) ? View.GONE : View.VISIBLE);
                        });
                DisposableUtils.add(selectPoliciesSub);
            }
            // The picker receives a limit of 4 through the "max" extra.
            bundle.putInt("max", 4);
            startActivity(AllPatrolExecutorActivity.class, bundle);
        });
        binding.settings.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Opens settings with a shared-element transition from the tapped view, under the
            // transition name "transition".
            final ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "transition");
            final Intent intent = new Intent(this, PatrolSettingsActivity.class);
            ContextCompat.startActivity(this, intent, activityOptionsCompat.toBundle());
        });

        // Only the executors row is offered; the plan and watchmen rows are hidden whatever their
        // click handlers do.
        binding.planLayout.setVisibility(View.GONE);
        binding.watchmenLayout.setVisibility(View.GONE);
        binding.executorsLayout.setVisibility(View.VISIBLE);
    }


    //初始化高德地图按钮相关
    private void initMapView() {
        // The map is fetched once, so calling this again reuses the same AMap.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        //定位蓝点相关
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);

        // The location source must be set before my-location is enabled, because enabling it is
        // what makes the map call activate.
        aMap.setLocationSource(this);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(1));

        //去除LOGO
        MapViewHelper.hideMapLogo(aMap);

        //自定义地图样式
        MapViewHelper.setCustomMapStyle(aMap);
    }

    /**
     * Requires currentLoc to be non-null. Both callers guarantee this: the first-fix path sets it,
     * and the locate button checks it.
     */
    private void locateMe() {
        //mapView 移动到当前位置
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // With the sheet expanded, the camera scrolls down by a quarter of the sheet's height. An
        // 800 px sheet gives a 200 px scroll, so the position is not hidden behind the panel.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //底部面板展开时,地图平移面板高度的1/4
            aMap.moveCamera(CameraUpdateFactory.scrollBy(0, binding.bottomSheet.getHeight() / 4));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MapView needs each activity lifecycle call forwarded to it. The same applies in onPause,
        // onResume, onSaveInstanceState and onDestroy.
        super.onCreate(savedInstanceState);
        //必须实现
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The foreground state is dropped before the reference is cleared, and the reference is
        // cleared before unbinding, so no later callback can use it.
        if (service != null) {
            service.stopForeground();
            service = null;
        }
        // Removes every bus subscription this screen may have created; those never created are
        // still null.
        DisposableUtils.remove(eventSub);
        DisposableUtils.remove(questionSub);
        DisposableUtils.remove(selectTaskSub);
        DisposableUtils.remove(selectRouteSub);
        DisposableUtils.remove(selectPoliciesSub);
        unbindService(conn);
        //必须实现
        binding.mapView.onDestroy();
        // Dropping the controller releases its references to the binding, map and view model.
        startPatrolPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //必须实现
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //必须实现
        binding.mapView.onResume();

        // Binding is asynchronous, so service is still null on the first resume; later resumes
        // restart location through the bound service.
        if (service != null) {
            service.startLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Called by the controller when a patrol begins. It puts the service in the foreground,
     * records the ids, seeds all three managers with the current fix, and starts them. A null
     * recordListBean means an offline patrol.
     */
    @Override
    public void onStartPatrol(PatrolTaskDetailRecordListRB recordListBean, PatrolTaskDetailRB selectedTaskInfo, Long offlineRecordId) {
        //启动前台服务
        service.startForeground();

        if (recordListBean != null) {
            patrolRecordId = recordListBean.getId();
        }
        this.offlineRecordId = offlineRecordId;
        // Seeding with the last known fix gives the managers a starting point without waiting for
        // the next callback.
        if (currentLoc != null) {
            TrackUploader.getInstance().upDateCurrentLocation(patrolRecordId, offlineRecordId, currentLoc);
            AutoClockInManager.getInstance().upDateCurrentLocation(currentLoc);
            MileageTracker.getInstance().upDateCurrentLocation(currentLoc);
        }
        if (globalTagList == null) {
            globalTagList = new ArrayList<>();
        }
        // The route's tags are appended only when both the route and its tag list are present.
        if (selectedTaskInfo.getRoute() != null && selectedTaskInfo.getRoute().getTagList() != null) {
            globalTagList.addAll(selectedTaskInfo.getRoute().getTagList());
        }
        // Only an online patrol starts automatic clock-in and periodic track submission. Mileage
        // resumes from the record's saved duration and km, multiplied by 1000; "2.5" gives 2500.0,
        // and an empty km gives 0.
        if (recordListBean != null) {
            AutoClockInManager.getInstance().startAutoClockIn(patrolRecordId, globalTagList, onAutoClockInListener);
            TrackUploader.getInstance().startAutoSubmit(patrolRecordId);
            //里程相关
            MileageTracker.getInstance().starCountMileageAndDuration(recordListBean.getDuration(),
                    TextUtils.isEmpty(recordListBean.getKm()) ? 0 : Float.parseFloat(recordListBean.getKm()) * 1000.0F, onMileageAndDurationListener);
        } else {
            //离线情况
            MileageTracker.getInstance().starCountMileageAndDuration(0, 0, onMileageAndDurationListener);
        }

    }


    /**
     * Ends the patrol along one of three paths: an offline patrol ends locally, an online patrol
     * with no network can exit and be kept as an offline record, and otherwise the record is
     * checked and submitted.
     */
    private void finishPatrolOrSaveRecord() {
        // No server record id means the patrol was started offline.
        if (patrolRecordId == null) {
            //离线情况提交
            if (finishOfflineRecordDialog == null) {
                // The dialog is built once and reused. Its confirm action stops the managers
                // without the loading and error dialogs, then closes the screen.
                finishOfflineRecordDialog = new CenterTransparentSimpleTipsDialog(binding.getRoot().getContext(),
                        "确定要结束此次离线巡逻?", "继续", "结束", () -> {
                    //关闭各自管理者
                    stopAllController(false);
                    SpeechManager.getInstance().speakText("巡逻已结束,请在离线记录中查看");
                    viewModel.finish();
                });
            }
            finishOfflineRecordDialog.show();
        } else {
            //非离线
            if (!NetworkMonitor.getInstance().netCanConnected()) {
                if (saveOfflineRecordDialog == null) {
                    saveOfflineRecordDialog = new CenterTransparentSimpleTipsDialog(binding.getRoot().getContext(),
                            "无法连接网络,退出并保存为离线巡逻记录?", "稍后再提交", "退出并保存", () -> {
                        //关闭各自管理者
                        stopAllController(false);
                        SpeechManager.getInstance().speakText("巡逻已退出,请在离线记录中查看");
                        viewModel.finish();
                    });
                }
                saveOfflineRecordDialog.show();
                return;
            }
            //提交前检查下是否有效
            checkThisRecordValid();
        }
    }

    /**
     * Flushes pending track points first and checks the record with the server only after they are
     * uploaded, so the check sees the full track. If the upload fails, an error is shown and the
     * patrol keeps running.
     */
    private void checkThisRecordValid() {
        viewModel.showLoadingDialog("上传巡逻轨迹");
        TrackUploader.getInstance().submitPoints(patrolRecordId, new TrackUploader.SubmitCallback() {
            @Override
            public void OnLastPointsSubmitted() {
                //成功后才进行接口请求
                viewModel.dismissDialog();
                PatrolApi.getInstance().checkRecordValid(patrolRecordId)
                        .compose(RxUtils.bindToLifecycle((LifecycleProvider) StartPatrolActivity.this))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver<CheckRecordRB>() {
                            @Override
                            protected void onSuccess(CheckRecordRB bean, String... msg) {
                                // Only a validState of exactly 1 counts as valid; null or any
                                // other value shows the server's message. Confirming that dialog
                                // still ends the patrol with submission.
                                if (bean.getValidState() == null || bean.getValidState() != 1) {
                                    if (checkRecordValidDialog == null) {
                                        checkRecordValidDialog = new CenterTransparentSimpleTipsDialog(StartPatrolActivity.this,
                                                bean.getMessage(), "继续巡逻", "确定结束", () -> stopAllController(true));
                                    }
                                    checkRecordValidDialog.show();
                                } else {
                                    //关闭各自管理者
                                    stopAllController(true);
                                }
                            }

                            @Override
                            protected void onFailure(RESTOnErrorRB errorBody, String prompt, int code) {
                                // On a failed validity request, only the error dialog is shown;
                                // the patrol continues and can be finished again.
                                viewModel.showErrorDialog(prompt);
                            }
                        });
            }

            @Override
            public void OnLastPointsSubmitFailed(String errorMsg) {
                //上传最新的点失败
                viewModel.showErrorDialog("轨迹上传失败 " + errorMsg);
            }
        });
    }

    /**
     * Stops clock-in and mileage counting, then flushes the track. submitReq only controls whether
     * the loading and error dialogs appear. postPatrolFinished runs on a successful flush either
     * way.
     */
    private void stopAllController(boolean submitReq) {
        if (submitReq) {
            viewModel.showLoadingDialog("上传巡逻轨迹");
        }
        AutoClockInManager.getInstance().stopAutoClockIn();
        MileageTracker.getInstance().stopCountMileageAndDuration();
        // The final flush must succeed before the finish request is sent, so the server never
        // closes a record with points still pending.
        TrackUploader.getInstance().stopAutoSubmit(patrolRecordId, new TrackUploader.SubmitCallback() {
            @Override
            public void OnLastPointsSubmitted() {
                //结束巡逻,成功后清空本地记录
                postPatrolFinished();
            }

            @Override
            public void OnLastPointsSubmitFailed(String errorMsg) {
                // Without submitReq, a failed flush is silent and nothing further happens.
                if (submitReq) {
                    viewModel.showErrorDialog("轨迹上传失败 " + errorMsg);
                }
            }
        });
    }

    /**
     * Tells the server the patrol is finished, using the record id and fixed patrol type. On
     * success it deletes the local copy and closes the screen.
     */
    private void postPatrolFinished() {
        FinishPatrolAB BodyBean = new FinishPatrolAB();
        BodyBean.setAppId(UserPrefs.getInstance().getPatrolAppId());
        BodyBean.setId(patrolRecordId);
        BodyBean.setPatrolType(1);
        // The request is tied to this activity's lifecycle and run on the scheduler pair from
        // RxUtils. The loading dialog appears as soon as it is subscribed.
        PatrolApi.getInstance().finishPatrol(BodyBean)
                .compose(RxUtils.bindToLifecycle((LifecycleProvider) StartPatrolActivity.this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog("正在结束巡逻"))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void bean, String... msg) {
                        // Local track data is deleted only after the server accepts the finish, so
                        // a failed request leaves the record for a later retry.
                        viewModel.dismissDialog();
                        //删除记录
                        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(patrolRecordId);
                        SpeechManager.getInstance().speakText("巡逻已结束");
                        viewModel.finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorBody, String prompt, int code) {
                        // On failure, the error is shown and the screen stays open, so the user
                        // can tap finish again.
                        viewModel.showErrorDialog(prompt);
                    }
                });
    }

    /**
     * A start button that is GONE marks a running patrol, so back is refused until the patrol is
     * ended through the finish flow. VISIBLE or INVISIBLE lets back proceed.
     */
    @Override
    public void onBackPressed() {
        //判断是否结束巡逻,结束后才退出
        if (binding.startPatrol.getVisibility() == View.GONE) {
            ToastUtils.showShort("巡逻中,请先结束巡逻");
            return;
        }
        super.onBackPressed();
    }
}
