/*
 * Stores each patrol location fix locally and uploads the stored points to the server in batches.
 * upDateCurrentLocation saves a fix together with its distance from the previous fix.
 * startAutoSubmit remembers the record id and submits pending points 5 seconds after the call and
 * then every 60 seconds; startAutoSubmitOnAlert adds a 3-second timer that reuses that id.
 * stopAutoSubmit cancels both timers, runs one final submission that reports to the callback, and
 * then clears the remembered id and last fix. All of this state lives in one lazily created shared
 * instance.
 */
package com.elnevo.uicore;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galbedor.patrol.http.argsBean.TrackListAB;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.galbedor.patrol.room.PatrolRecordManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrackUploader {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly constructed object.
     */
    private static volatile TrackUploader instance = null;

    /**
     * Receives the outcome of a submission. OnLastPointsSubmitted is also called directly when no
     * points are waiting.
     */
    public interface SubmitCallback {

        //点位提交失败
        void OnLastPointsSubmitFailed(String msg);

        //点位提交成功
        void OnLastPointsSubmitted();
    }

    private Disposable autoSubmitDisposable;
    private Disposable alertSubmitDisposable;
    /**
     * Set by startAutoSubmit and cleared by stopAutoSubmit; submitPoints falls back to it when
     * called with a null id, which is how the alert timer works.
     */
    private Long recordId;
    /**
     * Previous fix, used to measure distance; null means the next stored point gets distance 0.
     */
    private AMapLocation lastLocation;

    private TrackUploader() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static TrackUploader getInstance() {
        if (instance == null) {
            synchronized (TrackUploader.class) {
                if (instance == null) {
                    instance = new TrackUploader();
                }
            }
        }
        return instance;
    }


    /**
     * 开始自动提交
     */
    public void startAutoSubmit(Long patrolRecordId) {

        this.recordId = patrolRecordId;
        // Cancels any running timer first, so calling this twice leaves one timer running instead
        // of two.
        if (autoSubmitDisposable != null && !autoSubmitDisposable.isDisposed()) {
            autoSubmitDisposable.dispose();
        }
        autoSubmitDisposable = Observable.interval(5, 60, TimeUnit.SECONDS)  //延迟 5秒 执行 第一次  周期一分钟
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                    // Uses the captured argument rather than the field, so each tick keeps
                    // submitting for the id this timer was started with.
                    submitPoints(patrolRecordId, null);
                });
    }

    public void startAutoSubmitOnAlert() {
        // No timer is started until startAutoSubmit has stored a record id.
        if (recordId == null) {
            return;
        }
        if (alertSubmitDisposable != null && !alertSubmitDisposable.isDisposed()) {
            alertSubmitDisposable.dispose();
        }
        alertSubmitDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> {
                    // A null id makes submitPoints read the field; once stopAutoSubmit clears the
                    // field, any later tick returns early.
                    submitPoints(null, null);
                });
    }


    public void stopAutoSubmit(Long recordId, SubmitCallback callback) {
        // The timers are cancelled before the final submission, so no periodic tick starts one
        // alongside it.
        if (autoSubmitDisposable != null) {
            autoSubmitDisposable.dispose();
        }
        if (alertSubmitDisposable != null) {
            alertSubmitDisposable.dispose();
        }
        submitPoints(recordId, callback);
        // Cleared only after submitPoints has resolved its id, because the id is read at call
        // time. Clearing lastLocation makes the next patrol's first point start at distance 0.
        this.recordId = null;
        this.lastLocation = null;

    }

    public void stopAutoSubmitOnAlert() {
        if (alertSubmitDisposable != null) {
            alertSubmitDisposable.dispose();
        }
    }

    /**
     * An explicit id takes precedence over the stored one. If both are null, the method returns
     * without calling the callback.
     */
    public void submitPoints(Long patrolRecordId, SubmitCallback callback) {
        if (patrolRecordId == null && recordId == null) {
            return;
        }
        PatrolRecordManager.getInstance().getAllWaitSubmitPoints(patrolRecordId == null ? recordId : patrolRecordId, points -> {

            // An empty result counts as success, so the callback learns that nothing is left to
            // upload.
            if (points.size() == 0) {
                if (callback != null) {
                    callback.OnLastPointsSubmitted();
                }
                return;
            }

            // Every batch observer gets the same emitter and the same flag array. With 250 points,
            // buffer(100) gives batches of 100, 100 and 50, so the array has length 3.
            Observable.<Boolean[]>create(emitter -> {
                        //按每批100个点位分批提交
                        Observable.fromIterable(points)
                                .buffer(100)
                                .toList()
                                .subscribe(trackPointsBatches -> {
                                    Boolean[] issends = new Boolean[trackPointsBatches.size()];

                                    // The loop sends all batch requests at once and does not wait
                                    // for one to finish before starting the next.
                                    for (List<LocalTrackPoint> insertPoints : trackPointsBatches) {
                                        List<TrackListBean> beansList = new ArrayList<>();
                                        for (LocalTrackPoint localTrackPoint : insertPoints) {
                                            // Each uploaded point keeps the patrol log id stored
                                            // on it.
                                            beansList.add(new TrackListBean(
                                                    localTrackPoint.getPatrolLogId(),
                                                    localTrackPoint.getLatitude(),
                                                    localTrackPoint.getLongitude(),
                                                    localTrackPoint.getSpeed(),
                                                    localTrackPoint.getTimestamp(),
                                                    localTrackPoint.getDistance()));
                                        }
                                        PatrolApi.getInstance().submitTrack(new TrackListAB(beansList))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new TrackBatchSubmitObserver(this, insertPoints, issends, emitter));
                                    }
                                })
                        ;
                    }
            )
                    .subscribe(new PointSubmitObserver(this, callback));
        });

    }

    public void submitPointsByOfflineRecordId(Long offlineRecordId, Long patrolRecordId, SubmitCallback callback) {
        // Unlike submitPoints, a missing id is reported to the callback as a failure.
        if (offlineRecordId == null || patrolRecordId == null) {
            callback.OnLastPointsSubmitFailed("记录id 为空");
            return;
        }

        PatrolRecordManager.getInstance().getAllWaitSubmitPointsByOfflineRecordId(offlineRecordId, points -> {

            if (points.size() == 0) {
                if (callback != null) {
                    callback.OnLastPointsSubmitted();
                }
                return;
            }

            Observable.<Boolean[]>create(emitter -> {
                        //按每批100个点位分批提交
                        Observable.fromIterable(points)
                                .buffer(100)
                                .toList()
                                .subscribe(trackPointsBatches -> {
                                    Boolean[] issends = new Boolean[trackPointsBatches.size()];

                                    for (List<LocalTrackPoint> insertPoints : trackPointsBatches) {
                                        List<TrackListBean> beansList = new ArrayList<>();
                                        for (LocalTrackPoint localTrackPoint : insertPoints) {
                                            // Every point is tagged with the given patrol record
                                            // id instead of its stored one, which ties points
                                            // recorded offline to the server record.
                                            beansList.add(new TrackListBean(
                                                    patrolRecordId,
                                                    localTrackPoint.getLatitude(),
                                                    localTrackPoint.getLongitude(),
                                                    localTrackPoint.getSpeed(),
                                                    localTrackPoint.getTimestamp(),
                                                    localTrackPoint.getDistance()));
                                        }
                                        PatrolApi.getInstance().submitTrack(new TrackListAB(beansList))
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new TrackBatchSubmitObserver(this, insertPoints, issends, emitter));
                                    }
                                });
                    }
            )
                    .subscribe(new PointSubmitObserver(this, callback));
        });

    }

    /**
     * 记录当前位置
     */
    public void upDateCurrentLocation(Long patrolRecordId, Long offlineRecordId, AMapLocation aMapLocation) {
        // The first fix after a reset, or after stopAutoSubmit, has nothing to measure from, so it
        // is stored with distance 0.
        float distance = 0;
        if (lastLocation != null) {
            // Measures the straight-line distance between the previous and current coordinates
            // using the map library.
            distance = AMapUtils.calculateLineDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())
                    , new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }
        PatrolRecordManager.getInstance().insertPoint(new LocalTrackPoint(
                patrolRecordId,
                offlineRecordId,
                aMapLocation,
                distance));
        // Updated only after the insert, so the next call measures its distance from this fix.
        lastLocation = aMapLocation;
    }
}
