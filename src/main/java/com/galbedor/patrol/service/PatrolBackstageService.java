/*
 * An Android Service that keeps the AMap location client running in the background and forwards
 * successful fixes to a single registered listener. onCreate starts the client and subscribes to
 * AlertState events on RxBus. An alert switches to a one-second interval and starts TrackUploader
 * auto submit, and clearing it restores the default option. Bound clients get the instance through
 * LocalBinder, register a listener, and call startForeground or stopForeground to take or drop the
 * wake lock and the foreground notification. Unbinding stops location updates, rebinding restarts
 * them, and long runs of fixes with a repeated timestamp switch the client to high accuracy.
 */
package com.galbedor.patrol.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.elnevo.uicore.AlertState;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.LocationOptions;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TrackUploader;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.R;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;
import com.galbedor.patrol.widget.SpeechManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PatrolBackstageService extends Service implements AMapLocationListener {
    /**
     * User-visible name of the notification channel created in buildNotification.
     */
    private final static String notificationChannelName = "巡逻后台定位";
    private PowerManager.WakeLock wakeLock = null;
    private AMapLocationClient locationClient = null;
    private LocalBinder binder;
    private LocationChangedListener listener;
    private Disposable alertSubscription;
    private NotificationManager notificationManager = null;
    /**
     * Ensures the channel is created only once per service instance.
     */
    boolean channelCreated = false;
    /**
     * Counts consecutive successful fixes whose timestamp equals lastLocationTime; reset to 0 by
     * any fix with a new timestamp.
     */
    private int staleLocationCount = 0;
    private long lastLocationTime = 0;

    /**
     * The binder is created once, so every onBind returns the same object.
     */
    public PatrolBackstageService() {
        binder = new LocalBinder();
    }

    /**
     * Creates and acquires a lock only when the field is null, so repeated startForeground calls
     * do not stack acquisitions.
     */
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // A partial lock keeps the CPU running with the screen off, and the class's canonical
            // name serves as the lock tag.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, PatrolBackstageService.class.getCanonicalName());
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    /**
     * Builds the notification required by startForeground; tapping it opens StartPatrolActivity.
     */
    private Notification buildNotification() {
        Notification.Builder builder;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // 适配android8.0
            // 在API>=26的时候，必须给NotificationChannel设置具有一定优先级的Importance
            String CHANNEL_ONE_NAME = notificationChannelName;
            if (notificationManager == null) {
                notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            }
            // The package name is used as the channel id, and the same id is passed to the builder
            // below.
            String CHANNEL_ONE_ID = this.getPackageName();
            if(!channelCreated) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        Intent nfIntent = new Intent(this, StartPatrolActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        builder.setSmallIcon(R.drawable.base_icon_add_photo)
                .setContentTitle("治安巡逻")
                .setContentText("治安巡逻正在记录巡逻轨迹")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis());
        // build() is used from API 16 onward; older releases only offer getNotification().
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }

    /**
     * If the client constructor throws, locationClient stays null and location start is skipped,
     * but the alert subscription below is still created.
     */
    private void initGaoDe() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(null != locationClient){
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(LocationOptions.getInstance().getDefaultAMapOption());
            // Stopping before starting makes a client that is already running restart with the
            // option just set.
            locationClient.stopLocation();
            locationClient.startLocation();
        }

        alertSubscription = RxBus.getDefault().toObservable(AlertState.class).observeOn(AndroidSchedulers.mainThread()).subscribe(alertState -> {
            if (alertState.isOnAlert()) {
                // Chooses Hight_Accuracy when the locateMode_high_accuracy preference is true
                // (default false), otherwise Battery_Saving, with a 1000 ms interval while the
                // alert lasts.
                locationClient.setLocationOption(new AMapLocationClientOption().setLocationMode(UserPrefs.getInstance().getBoolean("locateMode_high_accuracy", UserPrefs.getInstance().getBoolean("locateMode_high_accuracy",false)) ? AMapLocationMode.Hight_Accuracy : AMapLocationMode.Battery_Saving).setInterval(1000));
                TrackUploader.getInstance().startAutoSubmitOnAlert();
            } else {
                locationClient.setLocationOption(LocationOptions.getInstance().getDefaultAMapOption());
                TrackUploader.getInstance().stopAutoSubmitOnAlert();
            }
        });
    }

    /**
     * Releases only a lock that is still held, then clears the field so acquireWakeLock can create
     * a fresh one.
     */
    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        Log.d("PatrolDev", "bindService: "+conn.getClass().getName());
        return super.bindService(service, conn, flags);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Restarts updates only if the client already reports itself as started.
        if(null != locationClient){
            if(locationClient.isStarted()){
                locationClient.startLocation();
            }
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initGaoDe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("PatrolDev", "onDestroy: ");
        // The alert subscription is disposed before the client is destroyed, so no later alert
        // event reaches a torn-down client.
        if (null != alertSubscription) {
            alertSubscription.dispose();
        }
        releaseWakeLock();
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(this);
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d("PatrolDev  ", "PatrolBackstageService :"+(aMapLocation != null ? aMapLocation.toStr() : null));
        if (aMapLocation != null) {
            // Only fixes with error code 0 are used, and only while a listener is set; otherwise
            // the stale counter and last time are left unchanged.
            if(aMapLocation.getErrorCode() == 0){
                if(null != listener){
                    // Example: after a fresh fix, eleven more fixes with the same timestamp raise
                    // the count to 11, which exceeds 10 and triggers the switch. Because the count
                    // is not reset, every further repeat applies the option and speaks again.
                    if(aMapLocation.getTime() == lastLocationTime){
                        staleLocationCount++;
                        if(staleLocationCount > 10){
                            // Switches only when the default option is Battery_Saving, and keeps
                            // the default interval.
                            if(LocationOptions.getInstance().getDefaultAMapOption().getLocationMode() == AMapLocationMode.Battery_Saving){
                                locationClient.setLocationOption(new AMapLocationClientOption().setLocationMode(AMapLocationMode.Hight_Accuracy).setInterval(LocationOptions.getInstance().getDefaultAMapOption().getInterval()));
                                SpeechManager.getInstance().speakText("当前定位模式更新过慢,已自动切换为高精度模式");
                            }
                        }
                    }else{
                        staleLocationCount = 0;
                    }
                    // Stored after the comparison so the next fix is compared with this one; the
                    // listener still receives repeated fixes.
                    lastLocationTime = aMapLocation.getTime();
                    listener.onLocationChanged(aMapLocation);
                }
            }
        }
    }

    @Override
    public void onRebind(Intent intent) {
        if(null != locationClient){
            locationClient.startLocation();
        }
        super.onRebind(intent);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes START_STICKY to the base implementation in place of the received flags.
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind for later binds, which restarts the
        // location updates stopped here.
        if(null != locationClient){
            locationClient.stopLocation();
        }
        return true;
    }

    public void setOnLocationChangedListener(LocationChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the wake lock, registers the alert subscription with DisposableUtils, and resets the
     * default option before entering the foreground with the notification.
     */
    public void startForeground() {
        acquireWakeLock();
        DisposableUtils.add(alertSubscription);
        if (null != locationClient) {
            locationClient.setLocationOption(LocationOptions.getInstance().getDefaultAMapOption());
        }
        startForeground(12123, buildNotification());

    }

    /**
     * Calls startLocation only when the client is already started; a stopped client stays stopped.
     */
    public void startLocation() {
        if (null != locationClient) {
            if (locationClient.isStarted()) {
                locationClient.startLocation();
            }
        }
    }

    /**
     * Reverses startForeground and removes the notification, but leaves location updates running.
     */
    public void stopForeground() {
        releaseWakeLock();
        DisposableUtils.remove(alertSubscription);
        stopForeground(true);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        Log.d("PatrolDev", "unbindService: "+conn.getClass().getName());
        super.unbindService(conn);
    }

    public interface LocationChangedListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    /**
     * Lets clients in the same process get the service instance directly, for example to call
     * setOnLocationChangedListener.
     */
    public class LocalBinder extends Binder {
        public PatrolBackstageService getService() {
            return PatrolBackstageService.this;
        }
    }
}
