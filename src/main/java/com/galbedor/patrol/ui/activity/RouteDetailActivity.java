/*
 * Shows one route on an AMap: its path, its clock-in points, the check-in range circles and a
 * switch that enables or disables the route. initData reads the route id, requests the details and
 * sets up the map. Each emission of uiState.loading then draws the overlays and binds the switch.
 * allLatLngs is shared between drawRoute and the locate button. Lifecycle callbacks are forwarded
 * to the MapView.
 */
package com.galbedor.patrol.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnevo.uicore.PatrolRouteDetailActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;
import com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel;
import com.galbedor.patrol.widget.LatLngStringParser;
import com.galbedor.patrol.widget.MapViewHelper;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailActivity extends BaseActivity<PatrolRouteDetailActivityBinding, RouteDetailViewModel> {
    private AMap aMap;
    /**
     * Empty until drawRoute replaces it with the parsed polygon, so before the route loads the
     * locate button fits the camera to no points.
     */
    private List<LatLng> allLatLngs = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_route_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.routeId.set(getIntent().getLongExtra("routeId", 0L));
        viewModel.getRouteDetail();

        aMap = binding.mapView.getMap();
        // A negative bottom margin pushes the map logo down toward or past the bottom edge.
        aMap.getUiSettings().setLogoBottomMargin(-150);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        MapViewHelper.setCustomMapStyle(aMap);

        LatLng latLng = UserPrefs.getInstance().getLatestLatLng();
        // A zero in either coordinate is treated as no stored location, and the camera is left
        // where the map starts.
        if (latLng.longitude != 0 && latLng.latitude != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }
        // When the bottom sheet is expanded, half its height is passed as padding so the route
        // fits the area above it; an 800 px sheet gives 400.
        binding.locateRouteButton.setOnClickListener(v ->
                aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(allLatLngs, BottomSheetBehavior
                        .from(binding.bottomSheet).getState() == BottomSheetBehavior
                        .STATE_EXPANDED ? binding.bottomSheet.getHeight() / 2 : 0)));

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each loading emission draws onto the map again and binds the switch; the checked state
        // is set before the listener is attached, so on the first emission the initial value does
        // not call editRoute.
        viewModel.uiState.loading.observe(this, aVoid -> {
            drawRoute();
            drawClockInMarker();
            binding.routeEnableSwitch.setChecked(viewModel.route.get().isAvailable());
            binding.routeEnableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checked stores isDisable 0 and unchecked stores 1, then editRoute sends the
                // change.
                viewModel.route.get().setIsDisable(isChecked ? 0 : 1);
                viewModel.editRoute();
            });
        });
        // Centres on each new location; with the sheet expanded the camera then scrolls by a
        // quarter of the sheet height, 200 px for an 800 px sheet.
        viewModel.uiState.location.observe(this, latLng -> {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            if (BottomSheetBehavior.from(binding.bottomSheet).getState() == BottomSheetBehavior
                    .STATE_EXPANDED) {
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, binding.bottomSheet.getHeight() / 4));
            }
        });

    }

    /**
     * Returns when there is no route or no tags. Disabled tags get gray markers and the others get
     * blue ones. Duty points also get a circle whose radius is at least 10, so a range of 3 draws
     * 10 and a range of 50 draws 50.
     */
    private void drawClockInMarker() {

        if (viewModel.route.get()==null||viewModel.route.get().getTagList() == null ||viewModel.route.get().getTagList().size()==0) {
            return;

        } else {
            for (RouteTagListBean longLatBeanRes : viewModel.route.get().getTagList()) {

                if (longLatBeanRes.getIsDisable() == 1) {//不启用

                    MapViewHelper.markPointGrayColor(aMap, new LatLng(longLatBeanRes.getLocationLatitude(), longLatBeanRes.getLocationLongitude()));

                } else {

                    MapViewHelper.markPointBlueColor(aMap, new LatLng(longLatBeanRes.getLocationLatitude(), longLatBeanRes.getLocationLongitude()));

                }

                if (longLatBeanRes.getIsDutyPoint() == 1) {//展示 检点范围

                    //绘制圆
                    CircleOptions circleOptions = new CircleOptions()
                            .center(new LatLng(longLatBeanRes.getLocationLatitude(), longLatBeanRes.getLocationLongitude()))
                            .radius(Math.max(longLatBeanRes.getDutyRange(), 10)).fillColor(longLatBeanRes.getIsDisable() == 1 ? Color.parseColor("#33666666") : Color.argb(40, 55, 125, 244))
                            .strokeColor(longLatBeanRes.getIsDisable() == 1 ? Color.parseColor("#CC666666") : Color.argb(200, 55, 125, 244)).strokeWidth(5);

                    aMap.addCircle(circleOptions);
                }
            }
        }
    }

    /**
     * Nothing is drawn without a route or with an empty polygon string. A polygon that parses to
     * fewer than two points still replaces allLatLngs but draws no line or markers.
     */
    private void drawRoute() {
        if (viewModel.route.get() == null) {
            return;
        }
        if (viewModel.route.get() != null &&
                !TextUtils.isEmpty(viewModel.route.get().getPolygon())) {
            //标出路线
            allLatLngs = LatLngStringParser.splitLatLngString(viewModel.route.get().getPolygon());

            if (allLatLngs.size() < 2) {
                return;
            }
            // Draws the path in gray, fits the camera to all its points, then marks the end and
            // the start.
            aMap.addPolyline(MapViewHelper.markTrackInMapGrayColor(allLatLngs));

            aMap.moveCamera(MapViewHelper.markCameraUpdateBounds(allLatLngs));
            //标记起点

            MapViewHelper.markEndPoint(aMap, allLatLngs);
            MapViewHelper.markStartPoint(aMap, allLatLngs);


        }

    }

    /**
     * The AMap MapView needs its own onCreate, onResume, onPause, onSaveInstanceState and
     * onDestroy calls, forwarded from the matching activity callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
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
}
