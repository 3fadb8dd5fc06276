/*
 * Keeps one shared location tracker that caches the latest device coordinates.
 * startLocationAndRequestPermissions fetches the system LocationManager and checks permission and
 * provider state, showing ConfirmDialog prompts when needed. It then calls startLocation, which
 * subscribes the listener to the best enabled provider. Each fix overwrites the latitude and
 * longitude of one cached Address, read through getNewestAddress. An optional RxJava timer calls
 * stopLocation after the timeout; stopLocation relies on locationManager, which is assigned in
 * startLocationAndRequestPermissions.
 */
package com.galbedor.base.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LocationManageNeo {
    private LocationManager locationManager;
    //最新数据
    private Address newestAddress = null;

    private static LocationManageNeo instance;
    private Disposable subscribe;

    /**
     * Creates the single instance on first use; the synchronized recheck stops two threads that
     * both see null from creating two.
     */
    public static LocationManageNeo getInstance() {
        if (instance == null) {
            synchronized (LocationManageNeo.class) {
                if (instance == null) {
                    instance = new LocationManageNeo();
                }
            }
        }
        return instance;
    }


    @SuppressLint("LogNotTimber")
    private void getAddressByGeocode(Location location) {
        if (location == null) {
            return;
        }
        // One Address object is reused with the default locale. Only coordinates are copied into
        // it, so its address lines stay unset.
        if (newestAddress == null)
            newestAddress = new Address(Locale.getDefault());
        newestAddress.setLongitude(location.getLongitude());
        newestAddress.setLatitude(location.getLatitude());

    }

    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            getAddressByGeocode(location);
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };
    /**
     * Asks for fine accuracy and low power, with no altitude or bearing, and allows cost;
     * getBestProvider ranks providers against this.
     */
    private final Criteria criteria;


    private LocationManageNeo() {
        criteria = new Criteria();
        // 设置定位精确度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false);
        // 设置是否要求方向
        criteria.setBearingRequired(false);
        // 设置是否允许产生资费
        criteria.setCostAllowed(true);
        // 设置耗电量要求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    private Consumer<Boolean> permissionConsumer;

    private void startLocation(FragmentActivity activity, int timeout) {
        // timeout is in seconds and 0 means no limit; for example, 30 calls stopLocation 30 s
        // later. The timer starts before the permission check below, so it is created even when
        // that check returns early.
        if (timeout != 0) {
            subscribe = Observable.timer(timeout, TimeUnit.SECONDS)
                    .subscribe(aLong -> stopLocation());
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Continues if either fine or coarse permission is held.
            return;
        }
        String provider = locationManager.getBestProvider(criteria, true);
        // Requests updates at least 1000 ms apart with no minimum distance, delivered to
        // locationListener.
        locationManager.requestLocationUpdates(provider, 1000, 0, locationListener);
    }

    /**
     * Returns null until the first fix arrives; later calls return the same object, updated in
     * place.
     */
    public Address getNewestAddress() {
        return newestAddress;
    }

    @SuppressLint("CheckResult")
    public void startLocationAndRequestPermissions(FragmentActivity activity, int timeout) {
        RxPermissions rxPermission = new RxPermissions(activity);
        try {
            // The service is taken from the application context, not the activity.
            locationManager = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        } catch (NullPointerException e) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, "获取当前定位需要开启GPS", "去开启");
            confirmDialog.setOnConfirmListener(() -> activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1));
            return;
        }
        if (rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 检查GPS或网络定位是否开启
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled((LocationManager.NETWORK_PROVIDER));
            // With both GPS and network providers off, the user is sent to location settings with
            // request code 1, and tracking does not start.
            if (!gpsEnabled && !networkEnabled) {
                // 提示用户去系统设置中开启定位服务
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, "获取当前定位需要开启GPS", "去开启");
                confirmDialog.setOnConfirmListener(() -> activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1));
                confirmDialog.show();
                return;
            }
            startLocation(activity, timeout);
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity, "获取当前定位需要开启定位权限", "去开启");
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // After the user confirms, both permissions are requested. If granted, the
                    // whole method runs again so the provider check repeats; if refused, a toast
                    // explains why.
                    permissionConsumer = new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                startLocationAndRequestPermissions(activity, timeout);
                            } else {
                                ToastUtils.showShort("请在设置里开启定位权限,否则无法进行定位");
                            }
                        }
                    };
                    rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).
                            subscribe(permissionConsumer);
                }
            });
            confirmDialog.show();
        }
    }

    public void stopLocation() {
        // Unregisters the listener and disposes any pending timer so a later timeout does not run
        // a second stop.
        locationManager.removeUpdates(locationListener);
        if (subscribe != null) {
            subscribe.dispose();
        }
    }
}
