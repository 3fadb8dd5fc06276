/*
 * Shows today's duty shift on a map and lets the member clock in at the assigned check-in point.
 * initData sets up the map with a custom LocationSource, then loads today's duty. If the duty has
 * a check-in point, the point and its range circle are drawn, and then either the existing
 * check-in is shown or the target is stored for arrival checks. Fixes from AMapLocationClient pass
 * through LocationChangeListener, which records currentLocation, fits the camera once both
 * positions are known, and enables the check-in button once the member is in range. The click
 * handler then posts the member id, point id and current location, and the MapView receives each
 * activity lifecycle event.
 */
package com.galbedor.patrol.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.elnevo.uicore.DutyAndClockInActivityBinding;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.argsBean.DutyClockInAB;
import com.galbedor.patrol.http.responseBean.DutyRB;
import com.galbedor.patrol.widget.MapViewHelper;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class DutyAndClockInActivity extends BaseActivity<DutyAndClockInActivityBinding, BaseViewModel> {
    /**
     * Duty id and check-in point id from today's duty response; both stay null until a response
     * with a check-in point arrives, and dutyClockIn sends them as they are.
     */
    private Long memberId;
    private Long pointId;
    private AMap aMap;
    /**
     * Set once the camera has been fitted around both points, so moveCameraOnce acts only a single
     * time per activity.
     */
    private boolean moved;
    //当前定位点
    private AMapLocation currentLocation;
    /**
     * Listener handed in by the map's location layer; it is null after deactivate, which stops
     * fixes from being forwarded or recorded.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and released in deactivate, so repeated activation does not start
     * a second client.
     */
    private AMapLocationClient locationClient;
    //打卡点中心位置
    private LatLng alertLatLng;
    //判定到达打卡点的距离范围
    private int arrivedDistance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_duty_and_clockin_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The MapView needs every activity lifecycle event forwarded to it; the overrides below do
        // the same for resume, pause, saving state and destroy.
        super.onCreate(savedInstanceState);
        //地图加载生命周期的设置
        binding.mapView.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        //初始化地图设置：
        initMap();
        //获取今日值班信息
        getDutyToday();
        //点击打卡按钮，提交打卡记录；
        binding.clockInButton.setOnClickListener((View v) -> {
            //只允许单点
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            dutyClockIn();
        });
    }

    @Override
    protected void onDestroy() {
        //地图加载周期的设置
        binding.mapView.onDestroy();
        super.onDestroy();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    //初始化地图设置
    private void initMap() {
        // The AMap is fetched only when the field is still null; later calls reuse the same
        // instance.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        //设置地图展示属性
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 设置蓝点显示位置
        myLocationStyle.showMyLocation(true);
        //设置精度圈边框颜色透明
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        //设置精度圈填充颜色透明
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        // 定位一次，且将视角移动到地图中心点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //设置位置变化定位间隔为1000毫秒；
        myLocationStyle.interval(1000);
        //配置定位数据更新listener
        aMap.setLocationSource(new MapLocationSource());
        // 设置定位蓝点样式
        aMap.setMyLocationStyle(myLocationStyle);
        // 启用定位图层
        aMap.setMyLocationEnabled(true);
        //设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //隐藏地图logo
        MapViewHelper.hideMapLogo(aMap);
        //设置地图的配置
        MapViewHelper.setCustomMapStyle(aMap);
    }

    //执行打卡
    public void dutyClockIn() {
        // memberId and pointId are assigned in getDutyToday in the same branch that makes the
        // button visible; the position fields come from the last successful fix.
        DutyClockInAB dutyClockInAB = new DutyClockInAB();
        dutyClockInAB.setDutyMemberId(memberId);
        dutyClockInAB.setCheckInPointId(pointId);
        dutyClockInAB.setLocationLatitude(currentLocation.getLatitude());
        dutyClockInAB.setLocationLongitude(currentLocation.getLongitude());
        dutyClockInAB.setLocationAddress(currentLocation.getAddress());
        PatrolApi.getInstance().dutyClockIn(dutyClockInAB)
                //根据Activity的生命周期自动解除订阅，防止内存泄漏
                .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                //对Io线程进行切换
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data, String... text) {
                        // On success the screen closes; on failure only the server message is
                        // shown, so the user can tap again.
                        ToastUtils.showShort("打卡成功");
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorRB, String message, int responseCode) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //获取今日值班信息
    public void getDutyToday() {
        // Called once from initData; the response decides whether the check-in UI appears at all.
        PatrolApi.getInstance().getDutyToday()
                //根据Activity的生命周期自动解除订阅，防止内存泄漏
                .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                //对Io线程进行切换
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DutyRB>() {
                    @Override
                    protected void onSuccess(DutyRB data, String... text) {
                        // A null body or a missing id leaves every view and field unchanged.
                        if (data != null && data.getId() != null) {
                            //设置上下班时间
                            binding.startTimeText.setText(DateUtils.toMonthWithMinute(data.getActualDutyStartTime()));
                            binding.endTimeText.setText(DateUtils.toMonthWithMinute(data.getActualDutyEndTime()));
                            //根据打卡点信息确定按钮显示；
                            if (data.getDutyCheckInPoint() != null && data.getDutyCheckInPoint().getId() != null) {
                                //保存打卡的必要属性；
                                memberId = data.getId();
                                pointId = data.getDutyCheckInPoint().getId();
                                //显示底部打卡模块与打卡按钮
                                binding.clockInButton.setVisibility(View.VISIBLE);
                                binding.pointLayout.setVisibility(View.VISIBLE);
                                //打卡点名称
                                binding.pointNameText.setText(data.getDutyCheckInPoint().getCheckInPointName());
                                //设置目标点位
                                LatLng targetLatLng = new LatLng(data.getDutyCheckInPoint().getLocationLatitude(), data.getDutyCheckInPoint().getLocationLongitude());
                                // 描绘地图的打卡范围；
                                CircleOptions circleOptions = new CircleOptions()
                                        .center(targetLatLng)
                                        //取大的半径，但至少不小于十米；
                                        .radius(Math.max(data.getDutyCheckInPoint().getCheckInPointRange(), 10))
                                        .fillColor(Color.argb(40, 55, 125, 244))
                                        .strokeColor(Color.argb(200, 55, 125, 244))
                                        .strokeWidth(5);
                                aMap.addCircle(circleOptions);
                                //设置打卡点图标
                                MarkerOptions markerOptions = new MarkerOptions().position(targetLatLng);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_clock_in_location));
                                markerOptions.anchor(0.5f, 0.5f);
                                //设置打卡位置marker的Z轴层级，使其显示在circle之上；
                                markerOptions.zIndex(1);
                                aMap.addMarker(markerOptions);
                                //移动视角到待打卡区域
                                moveCameraOnce();
                                //根据打卡记录判断是否已打卡
                                if (data.getDutyCheckInLog() != null && data.getDutyCheckInLog().getId() != null) {
                                    binding.clockInButton.setText("已签到");
                                    binding.clockedLayout.setVisibility(View.VISIBLE);
                                    binding.clockTimeText.setText(data.getDutyCheckInLog().getCheckInTime());
                                    //地图添加已打卡图标
                                    LatLng clockInLatLng = new LatLng(data.getDutyCheckInLog().getLocationLatitude(), data.getDutyCheckInLog().getLocationLongitude());
                                    MapViewHelper.markPointBlueColor(aMap, clockInLatLng);
                                } else {
                                    //距离过远提示
                                    binding.clockInButton.setText("距离过远");
                                    //记录打卡点位置，用于判断是否到达
                                    alertLatLng = targetLatLng;
                                    //设置到达判定的半径；
                                    arrivedDistance = data.getDutyCheckInPoint().getCheckInPointRange();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorRB, String message, int responseCode) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    //屏幕缩放移动的方法
    public void moveCameraOnce() {
        // Once the first fit has happened, later fixes and calls leave the camera where the user
        // put it.
        if (moved == true) {
            return;
        }
        //当前位置与打卡点均已获取时
        if (currentLocation != null && alertLatLng != null) {
            //地图缩放的集合信息
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(alertLatLng);
            latLngList.add(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            //地图缩放
            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(latLngList, binding.mapContainer.getHeight()));
            //只移动一次视角
            moved = true;
        }
    }

    //配置定位的监听listener
    private class MapLocationSource implements LocationSource {

        /**
         * 激活定位
         */
        @Override
        public void activate(OnLocationChangedListener listener) {
            // The map calls activate when the location layer is enabled; the listener is kept so
            // that fixes can be pushed back to the blue dot.
            mListener = listener;
            // A client is built only if none exists, so repeated activate calls reuse the running
            // one.
            if (locationClient == null) {
                // Exceptions during client setup are only printed, and activate still returns
                // normally.
                try {
                    AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
                    //设置每3秒定位一次；
                    locationClientOption.setInterval(3000);
                    //设置定位使用电量模式；
                    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                    //初始化定位
                    locationClient = new AMapLocationClient(BaseApplication.getInstance());
                    //设置定位参数，包括定位间隔与定位模式
                    locationClient.setLocationOption(locationClientOption);
                    //设置定位回调
                    locationClient.setLocationListener(new LocationChangeListener());
                    //开启定位
                    locationClient.startLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 停止定位
         */
        @Override
        public void deactivate() {
            // Clearing mListener first makes any late callback a no-op in LocationChangeListener.
            mListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            // Reset to null so that a later activate builds a fresh client.
            locationClient = null;
        }
    }

    /**
     * Receives each fix from the client and drives the blue dot, the one-time camera fit and the
     * arrival check.
     */
    private class LocationChangeListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only fixes with error code 0 are used; failed fixes are dropped and
                // currentLocation keeps its previous value.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    if (mListener != null) {
                        mListener.onLocationChanged(amapLocation);
                        //记录当前位置
                        currentLocation = amapLocation;
                        //当打卡点位置存在时候
                        if (alertLatLng != null) {
                            moveCameraOnce();
                            //打卡点与现有位置的距离；
                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), alertLatLng);
                            //判断当前距离
                            if (distance <= arrivedDistance) {
                                binding.clockInButton.setText("签到");
                                binding.clockInButton.setEnabled(true);
                            }
                        }
                    }
                }
            }
        }
    }
}
