/*
 * Wraps the Room DAO from LocalPatrolRecordDatabase so callers can read and write patrol records
 * and their track points without writing threading code. Each method builds an Rx chain that runs
 * the DAO work on the io scheduler and delivers results on the Android main thread. Results go to
 * a caller-supplied Consumer or are discarded. Records are addressed either by a local offline
 * record id or by a server record id. The paired delete methods remove a record and then its
 * points by the same key as two separate chains, and insertRecord from a server response bean
 * either updates the matching local row or inserts a new one.
 */
package com.galbedor.patrol.room;

import android.annotation.SuppressLint;

import androidx.room.EmptyResultSetException;

import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.PatrolRecord;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * Needed because the Disposable returned by every subscribe call here is dropped, so callers
 * cannot cancel any of these chains.
 */
@SuppressLint("CheckResult")
public class PatrolRecordManager {

    /**
     * Lazily created on the first getInstance call; it holds no other state, so every method goes
     * straight to the database singleton.
     */
    private static PatrolRecordManager instance;

    private PatrolRecordManager() {
    }

    public static PatrolRecordManager getInstance() {
        if (instance == null) {
            instance = new PatrolRecordManager();
        }
        return instance;
    }

    /**
     * Calls the DAO on the calling thread with no Rx scheduling, unlike every other method here.
     */
    public void deleteAllRecord() {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().deleteAllRecord();
    }

    /**
     * The delete runs on io, but completion and error callbacks are empty, so the caller gets no
     * signal and failures are ignored.
     */
    public void deleteRecord(PatrolRecord record) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().delete(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The record delete and the points delete are subscribed independently, with no ordering
     * between them, so one can succeed while the other fails without any report.
     */
    public void deleteRecordAndPointsByOfflineRecordId(Long id) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().deleteRecordByOfflineRecordId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        LocalPatrolRecordDatabase.getInstance().getRecordDao().deletePointsByOfflineRecordId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same two-chain delete as the offline-id version, keyed by the server record id instead.
     */
    public void deleteRecordAndPointsByRecordId(Long id) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().deleteRecordByRecordId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        LocalPatrolRecordDatabase.getInstance().getRecordDao().deletePointsByRecordId(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Delivers every stored track point, whatever record it belongs to; on error the consumer is
     * not called and the error is only logged under the PatrolDev tag.
     */
    public void getAllPoints(Consumer<List<LocalTrackPoint>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllPoints()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllRecords error: " + throwable.toString()));
    }

    /**
     * Limited to one offline record id; the error log reuses the getAllRecords message text.
     */
    public void getAllPointsByOfflineRecordId(Long offlineRecordId, Consumer<List<LocalTrackPoint>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllPoints(offlineRecordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllRecords error: " + throwable.toString()));
    }

    /**
     * Each emitted list of points is only logged. Nothing reaches the caller, and no error handler
     * is given.
     */
    public void getAllPointsFlow(Long recordId) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllPointsFlow(recordId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LocalTrackPoint>>() {
            @Override
            public void accept(List<LocalTrackPoint> localTrackPoint) throws Exception {
                LogUtils.d("PatrolDev", "startAutoSubmit: " + localTrackPoint);
            }
        });
    }

    /**
     * page and size are passed to the DAO unchanged, and the consumer receives that page's records
     * on the main thread.
     */
    public void getAllRecords(int page, int size, Consumer<List<PatrolRecord>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllRecords(page, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllRecords error: " + throwable.toString()));
    }

    /**
     * Points of a server record id that are still waiting to be submitted; on error the consumer
     * is not called.
     */
    public void getAllWaitSubmitPoints(Long recordId, Consumer<List<LocalTrackPoint>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllWaitSubmitPoints(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllWaitSubmitPoints error: " + throwable.toString()));
    }

    /**
     * The parameter is named recordId but is passed to the DAO's offline-record-id query.
     */
    public void getAllWaitSubmitPointsByOfflineRecordId(Long recordId, Consumer<List<LocalTrackPoint>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllWaitSubmitPointsByOfflineRecordId(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllWaitSubmitPoints error: " + throwable.toString()));
    }

    /**
     * If the lookup fails, the consumer is not called and the error is only logged.
     */
    public void getRecordByOfflineRecordId(Long recordId, Consumer<PatrolRecord> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getRecordByOfflineRecordId(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllRecords error: " + throwable.toString()));
    }

    /**
     * success receives the Long emitted by the DAO insert; an insert error is ignored and success
     * is not called.
     */
    public void insertPoint(LocalTrackPoint point, Consumer<Long> success) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().insert(point)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, throwable -> {

                });
    }

    /**
     * Three outcomes for a server record: no usable id inserts a blank local record, an existing
     * row with that server id is overwritten and updated, and a missing row is created from the
     * bean's fields. In every success path the callback receives an offline record id.
     */
    public void insertRecord(PatrolTaskDetailRecordListRB recordListRB, Consumer<Long> success) {
        // A null bean, a null id or an id of 0 all mean there is no server record yet; for example
        // id 0 takes this branch and skips the lookup.
        if (recordListRB == null || recordListRB.getId() == null || recordListRB.getId() == 0) {
            PatrolRecord record = new PatrolRecord();
            // The creation time is the current moment in epoch milliseconds, since no server start
            // time exists.
            record.setOfflineCreateTime(new Date().getTime());
            record.setMileage("0.00");
            record.setDuration("00.00");
            insertRecord(record, success);
        } else {
            // Room's Rx Single signals EmptyResultSetException when no row matches, and the error
            // handler below treats that as the record not being stored locally yet.
            LocalPatrolRecordDatabase.getInstance().getRecordDao().getRecordByRecordId(recordListRB.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(record -> {
                        record.setOfflineCreateTime(recordListRB.getStartTimeLong());
                        record.setRecordId(recordListRB.getId());
                        record.setTaskId(recordListRB.getTaskId());
                        record.setTaskName(recordListRB.getTaskTitle());
                        record.setRouteId(recordListRB.getRouteId());
                        record.setRouteName(recordListRB.getRouteNameStr());
                        record.setPatrolMemberList(recordListRB.getPatrolMemberListStr());
                        record.setMileage(recordListRB.getKm());
                        record.setDuration(recordListRB.getDurationStr2());
                        // updateRecord is asynchronous, and success is invoked right after it
                        // without waiting, so the callback can run before the row is actually
                        // written.
                        updateRecord(record);
                        // Consumer.accept declares Exception, so the call must be wrapped; an
                        // exception thrown by the callback is printed and not rethrown.
                        try {
                            success.accept(record.getOfflineRecordId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        // Missing row: copy the same server fields into a fresh record and insert
                        // it, so success receives the new offline id.
                        if (throwable instanceof EmptyResultSetException) {
                            PatrolRecord record = new PatrolRecord();
                            record.setOfflineCreateTime(recordListRB.getStartTimeLong());
                            record.setRecordId(recordListRB.getId());
                            record.setTaskId(recordListRB.getTaskId());
                            record.setTaskName(recordListRB.getTaskTitle());
                            record.setRouteId(recordListRB.getRouteId());
                            record.setRouteName(recordListRB.getRouteNameStr());
                            record.setPatrolMemberList(recordListRB.getPatrolMemberListStr());
                            record.setMileage(recordListRB.getKm());
                            record.setDuration(recordListRB.getDurationStr2());
                            insertRecord(record, success);
                        } else {
                            // Any other lookup failure is shown to the user as a short toast
                            // containing the exception text.
                            ToastUtils.showShort(throwable.toString());
                        }
                    });
        }
    }

    /**
     * Hands the offline record id to the DAO's submit-state update; completion and errors are
     * ignored.
     */
    public void updatePointSubmitState(Long offlineRecordId) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().updatePointSubmitState(offlineRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Writes the whole record object; insertRecord calls this after copying server fields onto an
     * existing row.
     */
    public void updateRecord(PatrolRecord record) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().updateRecord(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * km and minutes strings are passed as given to the DAO's updateRecordMileage, which receives
     * both values.
     */
    public void updateRecordMileageAndDuration(Long offlineRecordId, String km, String minutes) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().updateRecordMileage(offlineRecordId, km, minutes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Fire-and-forget overload: the emitted id and any error are both discarded.
     */
    public void insertPoint(LocalTrackPoint point) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().insert(point)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
        }, throwable -> {
        });
    }


    /**
     * Unpaged variant that returns all records to the consumer on the main thread.
     */
    public void getAllRecords(Consumer<List<PatrolRecord>> consumer) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("PatrolDev", "getAllRecords error: " + throwable.toString()));
    }

    /**
     * Private, so only the bean-based insertRecord creates records through it; an insert error
     * leaves success uncalled and is not logged.
     */
    private void insertRecord(PatrolRecord record, Consumer<Long> success) {
        LocalPatrolRecordDatabase.getInstance().getRecordDao().insert(record)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, throwable -> {

                });
    }
}
