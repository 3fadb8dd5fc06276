/*
 * Watches property changes on a VisitRecord and saves the record offline through
 * LocalVisitRecordRepository. While continue-edit is on, saving is suppressed for a short window,
 * and records with a visit log id are skipped. Otherwise each changed property id is collected.
 * Records that already hold a nonzero offline id are updated in place; new records are inserted
 * once enough ids have been seen, and the insert callback stores the returned offline id so later
 * changes become updates.
 */
package com.elnevo.uicore;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.room.LocalVisitRecordRepository;

public class VisitRecordObserver extends androidx.databinding.Observable.OnPropertyChangedCallback {

    private Set<Integer> observedFields;
    private VisitRecord visitRecord;

    private Disposable timerDisposable;

    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        LogUtils.d("ZhaoLin", "onPropertyChanged: " + propertyId);
        if (sender instanceof VisitRecord) {
            // A callback from a different VisitRecord replaces the stored record and starts a new
            // set of seen property ids. Callbacks from other senders reuse the stored record and set.
            if (sender != visitRecord || observedFields == null) {
                visitRecord = ((VisitRecord) sender);
                observedFields = new HashSet<>();
            }
        }
        if (visitRecord == null) {
            return;
        }

        if (visitRecord.isContinueEdit()) {
            // The timer starts once per window: further changes during the 100 ms neither restart
            // it nor save. When it fires it clears continue-edit and resets the disposable so a
            // later window can start again. Errors are swallowed.
            if (timerDisposable == null) {
                timerDisposable = Observable.timer(100L, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(aLong -> {
                            visitRecord.setContinueEdit(false);
                            timerDisposable = null;
                        }, throwable -> {
                        });
            }
            return;
        }

        // records that already have a visit log id are not stored locally
        if (visitRecord.getVisitLogId() != null) {
            return;
        }

        observedFields.add(propertyId);
        LogUtils.d("ZhaoLin", "VisitRecordObserver onPropertyChanged: " + observedFields.contains(1));
        if (visitRecord.getOfflineRecordId() != null && visitRecord.getOfflineRecordId() != 0L) {
            LocalVisitRecordRepository.getInstance().updateRecord(visitRecord);
        } else {
            // Example: ids 1 and then 2 arrive, so the second call inserts. Without both of those
            // ids, an eleventh distinct id also triggers the insert.
            if (observedFields.contains(1) && observedFields.contains(2) || observedFields.size() > 10) {
                LocalVisitRecordRepository.getInstance().insertRecord(visitRecord, offlineId -> {
                    LogUtils.d("ZhaoLin", "onPropertyChanged  insertRecord: " + offlineId);
                    visitRecord.setOfflineRecordId(offlineId);
                });
            }
        }
    }
}
