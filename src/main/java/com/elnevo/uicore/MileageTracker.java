/*
 * Counts elapsed time and distance in one shared instance. starCountMileageAndDuration seeds the
 * totals and starts a one-second tick, and upDateCurrentLocation adds the straight-line distance
 * between successive fixes to the mileage. stopCountMileageAndDuration disposes the tick and
 * resets all fields. Each tick passes formatted kilometres and elapsed time to the listener on the
 * Android main thread, and every 900 ticks it speaks a summary.
 */
package com.elnevo.uicore;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.widget.SpeechManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 计数操作单例类
 */
public class MileageTracker {
    // 单例实例，使用volatile确保多线程环境下的可见性
    private static volatile MileageTracker instance;

    /**
     * Only the most recently started interval is kept here, and that is the one stop disposes.
     */
    private Disposable subscription;

    private MileageListener listener;

    /**
     * This is null until the first fix after a start or stop. While it is null, ticks report 00.00
     * km and no distance is added.
     */
    private AMapLocation lastLocation;

    /**
     * Held in metres; the tick handler divides by 1000 for both display and speech.
     */
    private float mileage;

    /**
     * Added to every tick count, so the reported time continues from an earlier total instead of
     * restarting at zero.
     */
    private int baseDuration;

    // 私有构造函数
    private MileageTracker() {
    }

    /**
     * 获取单例实例的方法
     *
     * @return MileageTracker的单例实例
     */
    public static MileageTracker getInstance() {
        // 双重检查锁定实现单例
        if (instance == null) {
            synchronized (MileageTracker.class) {
                if (instance == null) {
                    instance = new MileageTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 接口
     */
    public interface MileageListener {

        /**
         * 开始计数
         */
        void onMileageAndDurationStartCount();

        /**
         * 停止计数
         */
        void onMileageAndDurationStopCount();

        /**
         * 时长变化监听
         * @param s 里程（公里）
         * @param t 时长
         */
        void onMileageAndDurationChanged(String s, String t);
    }

    /**
     * 开始计数
     */
    public void starCountMileageAndDuration(int baseDuration, float mileage, MileageListener listener) {
        this.listener = listener;
        this.mileage = mileage;
        this.baseDuration = baseDuration;
        // interval emits 0 after the first second, then 1, 2 and so on, so the emitted value
        // counts ticks since this start and does not include baseDuration.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                            // doOnSubscribe sits below subscribeOn, so this callback runs on the
                            // calling thread during the subscribe call, before the first tick
                            // arrives.
                            if (this.listener != null) {
                                this.listener.onMileageAndDurationStartCount();
                            }
                        }
                )
                .subscribe(duration -> {

                    // 每隔 15 分钟语音播报时长和公里数
                    if (duration >= 900 && duration % 900 == 0) {
                        // Because the first tick is 0, the first announcement comes at tick 900,
                        // then at 1800, and so on. The spoken time includes baseDuration, and the
                        // distance clause is added only when the MILEAGE_ENABLE preference is
                        // true.
                        SpeechManager.getInstance().speakText("你已巡逻" + DateUtils.getTimeRemainingForTTS(duration + this.baseDuration)
                                + (UserPrefs.getInstance().getBoolean("MILEAGE_ENABLE", false) ? ",  共巡逻" + String.format("%.1f", this.mileage / 1000) + "公里" : ""));
                    }

                    if (lastLocation == null) {
                        if (this.listener != null) {
                            this.listener.onMileageAndDurationChanged("00.00", DateUtils.getTimeRemaining(this.baseDuration + duration, false));
                        }
                        // Returning here shows zero kilometres even when a nonzero starting
                        // mileage was passed to start.
                        return;
                    }
                    if (this.listener != null) {
                        // %05.2f pads the kilometres to five characters, so 2345 m shows as 02.35
                        // and 12345 m shows as 12.35.
                        this.listener.onMileageAndDurationChanged(String.format("%05.2f", this.mileage / 1000), DateUtils.getTimeRemaining(this.baseDuration + duration, false));
                    }
                });
    }

    /**
     * 停止计数
     */
    public void stopCountMileageAndDuration() {
        // This runs before the listener is cleared below, so the stop callback reaches the
        // listener that was registered at start.
        if (this.listener != null) {
            this.listener.onMileageAndDurationStopCount();
        }

        if (subscription != null) {
            // Without disposing, the ticks would keep reporting after the fields below are reset.
            subscription.dispose();
        }
        // 清空监听、定位与计数
        this.listener = null;
        // Clearing this makes the next session's first fix start a fresh segment rather than add
        // the distance from this session's last point.
        this.lastLocation = null;
        this.mileage = 0;
        this.baseDuration = 0;
    }

    /**
     * 变化定位信息
     */
    public void upDateCurrentLocation(AMapLocation aMapLocation) {
        if (this.lastLocation != null) {
            // Adds the straight-line distance in metres between the two fixes, so a curved path
            // between fixes counts only as its chord.
            mileage += AMapUtils.calculateLineDistance(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()),
                    new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }
        this.lastLocation = aMapLocation;
    }

}
