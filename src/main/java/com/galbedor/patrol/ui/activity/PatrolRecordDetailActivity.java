/*
 * Shows one patrol record on a map under a draggable bottom sheet, and drives the upload of
 * records kept offline. initData reads the record ids from the intent and asks the view model to
 * load the detail. When loadState reports loaded, the route, the track and the clock-in markers
 * are drawn. The empty-layout action and submitTrackAndFinishLastPatrol start a chain: stored
 * points are submitted, the patrol is finished on the server, and LastPointsSubmitCallback and
 * FinishPatrolCallback lead back to uploadRecord, which starts a patrol from the offline record.
 * The map view receives the activity's lifecycle calls.
 */
package com.galbedor.patrol.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRecordDetailActivityBinding;
import com.elnevo.uicore.PatrolTaskStatusChanged;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TrackUploader;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.widget.CenterTransparentSimpleTipsDialog;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;
import com.galbedor.patrol.widget.LatLngStringParser;
import com.galbedor.patrol.widget.MapViewHelper;
import com.galbedor.patrol.widget.OfflineRecordUploadDialog;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class PatrolRecordDetailActivity extends BaseActivity<PatrolRecordDetailActivityBinding, PatrolRecordDetailViewModel> {

    /**
     * Taken from the map view in initData. Every later draw and camera call uses it, so they must
     * run after initData.
     */
    private AMap aMap;
    /**
     * Points used to fit the camera. drawRoute replaces this list with the route polygon and
     * drawTrace appends the track, so the fit covers both.
     */
    private List<LatLng> allLatLngs = new ArrayList<>();
    CenterTransparentSimpleTipsDialog finishPatrolDialog;
    CenterTransparentSimpleTipsDialog deleteRecordDialog;
    private OfflineRecordUploadDialog recordUploadDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_patrol_record_detail_activity;
    }

    @Override
    public int initVariableId() {
        return com.galbedor.patrol.BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // A missing extra gives 0. The empty-layout click treats a patrolRecordId of 0 as a record
        // that exists only offline.
        viewModel.patrolRecordId.set(getIntent().getLongExtra("patrolRecordId", 0));
        viewModel.offlineRecordId.set(getIntent().getLongExtra("offlineRecordId", 0));

        // The load completes asynchronously, so drawing waits for loadState.loaded in
        // initViewObservable.
        viewModel.getPatrolRecordDetail();

        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(binding.bottomLayout);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The offset splits at 0.7. At or below it the top title bar fades in as the sheet
                // drops: offset 0.35 gives alpha (0.7-0.35)/0.7 = 0.5, and offset 0 gives 1. Above
                // it the bottom title bar and divider fade in over the last 0.3: offset 0.85 gives
                // 0.5, and offset 1.0 gives 1.
                if (slideOffset <= 0.7f) {
                    binding.bottomTitleBar.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.titleBar.setAlpha((0.7f - slideOffset) / 0.7f);
                } else {
                    // INVISIBLE rather than GONE keeps the title bar's space in the layout.
                    binding.titleBar.setVisibility(View.INVISIBLE);
                    binding.bottomTitleBar.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    binding.bottomTitleBar.setAlpha((slideOffset - 0.7f) / 0.3f);
                    binding.bottomDivider.setAlpha((slideOffset - 0.7f) / 0.3f);
                }
            }
        });

        this.aMap = binding.mapView.getMap();
        MapViewHelper.hideMapLogo(aMap);
        MapViewHelper.setCustomMapStyle(aMap);

        LatLng latestLatLng = UserPrefs.getInstance().getLatestLatLng();
        // A stored location with either coordinate exactly 0 counts as unset, and the camera keeps
        // its default. Otherwise the camera centres there at zoom 15 until drawRoute or drawTrace
        // refits it to the data.
        if (latestLatLng.longitude != 0d && latestLatLng.latitude != 0d) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latestLatLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        }

        binding.emptyLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Three cases. With no server record (id 0), the offline upload dialog is offered and
            // its action is uploadRecord. With a server record whose isValid is null, the stored
            // points are submitted. Otherwise the points are repaired through the view model. The
            // last two branches read patrolDetail without a null check, so they rely on the detail
            // having loaded.
            if (viewModel.patrolRecordId.get() == 0) {
                if (recordUploadDialog == null) {
                    // Created once and reused. onDestroy calls removeListener on it.
                    recordUploadDialog =
                        new OfflineRecordUploadDialog(PatrolRecordDetailActivity.this, this::uploadRecord);
                }
                recordUploadDialog.show();
            } else {
                if (viewModel.patrolDetail.get().getIsValid() == null) {
                    viewModel.showLoadingDialog("开始上传离线轨迹");
                    TrackUploader.getInstance()
                        .submitPoints(viewModel.patrolRecordId.get(), new LastPointsSubmitListener(this));
                } else {
                    viewModel.repairPoints();
                }
            }
        });

        binding.footerLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            viewModel.repairPoints();
        });

        binding.photoLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (deleteRecordDialog == null) {
                // Built lazily once. Only its confirm action deletes the record through the view
                // model.
                deleteRecordDialog =
                    new CenterTransparentSimpleTipsDialog(PatrolRecordDetailActivity.this, "确定要删除这条巡逻记录?",
                        "取消", "确定", () -> viewModel.deletePatrolRecord());
            }
            deleteRecordDialog.show();
        });

        binding.videoLayout.setOnClickListener(v -> {
            // Refits the camera to whatever route and track points allLatLngs last collected.
            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(allLatLngs));
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On each completed load the route is drawn before the trace, because drawRoute replaces
        // allLatLngs and drawTrace appends to it. Reversing the order would drop the track from
        // the camera fit.
        viewModel.loadState.loaded.observe(this, state -> {
            drawRoute();
            drawTrace();
            drawClockInMarker();
        });
    }

    private void drawClockInMarker() {
        // Skips when the detail or its clock-in list is null or empty. Each log becomes one blue
        // marker at its latitude and longitude.
        if (viewModel.patrolDetail.get() != null && viewModel.patrolDetail.get().getClockInLogList() != null &&
                viewModel.patrolDetail.get().getClockInLogList().size() != 0) {
            for (ClockInLogListBean bean : viewModel.patrolDetail.get().getClockInLogList()) {
                MapViewHelper.markPointBlueColor(aMap,
                        new LatLng(bean.getLocationLatitude(), bean.getLocationLongitude()));
            }
        }
    }

    private void drawRoute() {
        if (viewModel.patrolDetail.get() != null && viewModel.patrolDetail.get().getRoute() != null && !TextUtils.isEmpty(
            viewModel.patrolDetail.get().getRoute().getPolygon())) {
            // The polygon string is parsed into points. With fewer than two points no line is
            // drawn and the camera stays put, but allLatLngs still holds the parsed points.
            allLatLngs = LatLngStringParser.splitLatLngString(viewModel.patrolDetail.get().getRoute().getPolygon());
            if (allLatLngs.size() < 2) {
                return;
            }
            aMap.addPolyline(MapViewHelper.markTrackInMapGrayColor(allLatLngs));
            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(allLatLngs));
        }
    }

    /**
     * Converts the track list to points in order. With at least two points it draws the yellow
     * line, adds start and end markers, appends the points to allLatLngs and refits the camera to
     * route plus track. A single point is neither drawn nor added.
     */
    private void drawTrace() {
        if (viewModel.patrolDetail.get() != null && viewModel.patrolDetail.get().getTrackList() != null &&
                viewModel.patrolDetail.get().getTrackList().size() != 0) {
            ArrayList<LatLng> currentTrackLatLng = new ArrayList<>();
            for (TrackListBean recordEntity : viewModel.patrolDetail.get().getTrackList()) {
                currentTrackLatLng.add(new LatLng(recordEntity.getLatitude(), recordEntity.getLongitude()));
            }
            if (currentTrackLatLng.size() < 2) {
                return;
            }
            aMap.addPolyline(MapViewHelper.markTrackInMapYellowColor(currentTrackLatLng));
            MapViewHelper.markStartPoint(aMap, currentTrackLatLng);
            MapViewHelper.markEndPoint(aMap, currentTrackLatLng);
            allLatLngs.addAll(currentTrackLatLng);
            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(allLatLngs));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view is driven by forwarding the activity's lifecycle calls here and in the
        // overrides below, including the saved state.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the superclass teardown. Removing the dialog's listener
        // detaches the dialog's action from this activity.
        binding.mapView.onDestroy();
        if (recordUploadDialog != null) recordUploadDialog.removeListener();
        super.onDestroy();
    }

    /**
     * Two paths. For an offline record, the points stored under offlineRecordId are submitted
     * against recordId. The patrol is then finished, the local offline record and its points are
     * deleted, a status change is posted and the screen closes. Otherwise the points of recordId
     * are submitted, and LastPointsSubmitCallback continues into FinishPatrolCallback and
     * uploadRecord. A failure at either step shows an error dialog.
     */
    final void submitTrackAndFinishLastPatrol(final Long recordId, final Long taskId, final Long routeId,
        final List<String> executorList, boolean isOfflineRecord) {

        if (isOfflineRecord) {
            TrackUploader.getInstance()
                .submitPointsByOfflineRecordId(viewModel.offlineRecordId.get(), recordId, new TrackUploader.SubmitCallback() {
                    @Override
                    public void OnLastPointsSubmitted() {
                        FinishPatrolAB finishPatrolAB = new FinishPatrolAB();
                        finishPatrolAB.setAppId(UserPrefs.getInstance().getPatrolAppId());
                        finishPatrolAB.setId(recordId);
                        finishPatrolAB.setPatrolType(1);

                        PatrolApi.getInstance()
                            .finishPatrol(finishPatrolAB)
                            .compose(RxUtils.bindToLifecycle((LifecycleProvider) PatrolRecordDetailActivity.this))
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseObserver<Void>() {
                                @Override
                                protected void onSuccess(Void body, String... msg) {
                                    viewModel.dismissDialog();
                                    //作删除offlineRecord, 及所有的点
                                    PatrolRecordManager.getInstance().deleteRecordAndPointsByOfflineRecordId(viewModel.offlineRecordId.get());
                                    // The record list subscribes to this event and refreshes on
                                    // it.
                                    RxBus.getDefault().post(new PatrolTaskStatusChanged());
                                    ToastUtils.showShort("离线记录上传成功");
                                    PatrolRecordDetailActivity.this.finish();
                                }

                                @Override
                                protected void onFailure(RESTOnErrorRB payload, String msg, int errorCode) {
                                    viewModel.showErrorDialog("上传离线记录失败 " + msg);
                                }
                            });
                    }

                    @Override
                    public void OnLastPointsSubmitFailed(String msg) {
                        viewModel.showErrorDialog("上传离线记录失败 " + msg);
                    }
                });
            // Returns so the offline path never falls through into the online submit below.
            return;
        }

        viewModel.showLoadingDialog("结束上次巡逻");
        TrackUploader.getInstance()
            .submitPoints(recordId, new LastPointsSubmitCallback(this, recordId, taskId, routeId, executorList));
    }

    /**
     * Looks up the local record by offlineRecordId. It then starts a server patrol with the given
     * task, route and executors, using the record's offline creation time as the start time. The
     * reply goes to LastTrackSubmitCallback together with the local record. It is reached from the
     * offline upload dialog and from FinishPatrolCallback.
     */
    final void uploadRecord(final Long taskId, final Long routeId, final List<String> executorList) {
        viewModel.showLoadingDialog("开始上传离线记录");
        PatrolRecordManager.getInstance()
            .getRecordByOfflineRecordId(viewModel.offlineRecordId.get(), patrolRecord -> {
                StartPatrolAB startPatrolAB = new StartPatrolAB();
                startPatrolAB.setAppId(UserPrefs.getInstance().getPatrolAppId());
                startPatrolAB.setTenantId(UserPrefs.getInstance().getUserTenantId());
                startPatrolAB.setExecutorType(UserPrefs.getInstance().getExecutorType());
                startPatrolAB.setPatrolType(1);
                startPatrolAB.setExecutorList(executorList);
                startPatrolAB.setTaskId(taskId);
                startPatrolAB.setRouteId(routeId);
                // offlineCreateTime must be a numeric string, because Long.valueOf throws
                // NumberFormatException on any other value inside this lookup callback.
                startPatrolAB.setStartTime(DateUtils.toStandardDate(Long.valueOf(patrolRecord.getOfflineCreateTime())));
                // Inside this lambda `this` is still the activity, and that is what
                // LastTrackSubmitCallback receives.
                PatrolApi.getInstance()
                    .startPatrol(startPatrolAB)
                    .compose(RxUtils.bindToLifecycle((LifecycleProvider) PatrolRecordDetailActivity.this))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new LastTrackSubmitCallback(this, taskId, routeId, executorList, patrolRecord));
            });
    }
}
