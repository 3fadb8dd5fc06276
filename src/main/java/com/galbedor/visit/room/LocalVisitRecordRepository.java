/*
 * Wraps each DAO call in an RxJava chain that runs the query on the io scheduler and delivers the
 * result on the Android main thread. Reads and inserts pass results to caller-supplied consumers.
 * Deletes and updates use observers that do nothing, so their outcome never reaches the caller.
 * Both write paths stamp offlineLastUpdateTime first, so the newest edit sorts to the top of every
 * list. Disposables are not kept, so a chain runs to its end even when the caller has gone.
 */
package com.galbedor.visit.room;

import android.annotation.SuppressLint;

import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.utils.LogUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

@SuppressLint("CheckResult")
public class LocalVisitRecordRepository {
    /**
     * Created on first call to getInstance and kept for the process; the class holds no other
     * state.
     */
    private static LocalVisitRecordRepository instance;

    private LocalVisitRecordRepository() {
    }

    public static LocalVisitRecordRepository getInstance() {
        if (instance == null) {
            instance = new LocalVisitRecordRepository();
        }
        return instance;
    }


    /**
     * Deletes only the LocalVisitRecord row with this id; a missing id simply completes.
     */
    public void deleteRecordAndPointsByOfflineRecordId(Long offlineRecordId) {
        LocalPatrolRecordDatabase.getInstance()
                .getRecordDao()
                .deleteRecordByOfflineRecordId(offlineRecordId)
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

    public void getAllRecords(Consumer<List<VisitRecord>> consumer) {
        LocalPatrolRecordDatabase.getInstance()
                .getRecordDao()
                .getAllRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("JaneDoe", "getAllRecords error: " + throwable.toString()));
    }

    public void getRecordByOfflineRecordId(Long offlineRecordId, Consumer<VisitRecord> consumer) {
        LocalPatrolRecordDatabase.getInstance()
                .getRecordDao()
                .getRecordByOfflineRecordId(offlineRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("JaneDoe", "getRecordByOfflineRecordId error: " + throwable.toString()));
    }

    public void insertRecord(VisitRecord data, Consumer<Long> consumer) {
        // Stamps the caller's object with the current epoch milliseconds before insert, so the new
        // row lists first.
        data.setOfflineLastUpdateTime(new Date().getTime());
        LocalPatrolRecordDatabase.getInstance()
                .getRecordDao()
                .insert(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> LogUtils.d("JaneDoe", "insertRecord: " + throwable));
    }


    public void updateRecord(VisitRecord data) {
        // Mutates the passed object too; the stamp is what moves an edited record to the top of
        // listings.
        data.setOfflineLastUpdateTime(new Date().getTime());
        LocalPatrolRecordDatabase.getInstance()
                .getRecordDao()
                .updateRecord(data)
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


    public void getAllRecords(int page, int perPage, Consumer<PageBean<VisitRecord>> onSuccess, Consumer<Throwable> onError) {
        // Runs two separate queries: first the row count, then the requested page from inside the
        // count's success callback. A write landing between them can make pages disagree with the
        // records returned.
        LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllRecordsSize().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                totalCounts -> {
                    LogUtils.d("JaneDoe", "getAllRecordsSize :" + totalCounts.toString());
                    LocalPatrolRecordDatabase.getInstance().getRecordDao().getAllRecords(page, perPage).
                            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(records -> {
                        PageBean<VisitRecord> pageBean = new PageBean<>();
                        pageBean.setRecords(records);
                        pageBean.setCurrent(page);
                        // Rounds the page count up: 25 rows with perPage 10 gives 25 % 10 = 5, so
                        // 2 + 1 = 3 pages. A perPage of 0 makes the division throw.
                        pageBean.setPages((totalCounts % perPage == 0) ? totalCounts / perPage : totalCounts / perPage + 1);
                        onSuccess.accept(pageBean);
                    }, onError);
                }, onError
        );

    }

}
