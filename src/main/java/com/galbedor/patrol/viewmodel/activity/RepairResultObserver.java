/*
 * Receives the result arrays from the point uploads and acts only once every slot is filled. If
 * any slot is false, it shows a failure message. If all are true, it reports how many points were
 * corrected, deletes the local record and its points, posts a change event and reloads the record
 * detail.
 */
package com.galbedor.patrol.viewmodel.activity;

import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.PatrolRecordChangedEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.patrol.room.PatrolRecordManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RepairResultObserver implements Observer<Boolean[]> {

    final PatrolRecordDetailViewModel viewModel;

    final List<LocalTrackPoint> points;

    RepairResultObserver(PatrolRecordDetailViewModel viewModel, List<LocalTrackPoint> points) {
        this.viewModel = viewModel;
        this.points = points;
    }

    @Override
    public void onSubscribe(Disposable disposable) {}

    @Override
    public void onNext(Boolean[] booleans) {
        // Wait until every submission has reported its result
        for (Boolean b : booleans) {
            // For example, [true, null, false] returns here; only [true, false, true] would go on
            // to the checks below.
            if (b == null) {
                return;
            }
        }
        for (Boolean b : booleans) {
            // Unboxing is safe here because the loop above has already ruled out nulls.
            if (!b) {
                viewModel.showSuccessDialog("轨迹修正失败 请重试");
                System.gc();
                onComplete();
                return;
            }
        }
        // The count is the size of the whole points list, not the number of filled slots.
        viewModel.showSuccessDialog("已修正轨迹点 " + points.size());
        // The local copy is deleted only after every upload succeeded, keyed by the view model's
        // current record id.
        PatrolRecordManager.getInstance().deleteRecordAndPointsByRecordId(viewModel.patrolRecordId.get());
        // Other subscribers to the bus can refresh their record lists in response to this event.
        RxBus.getDefault().post(new PatrolRecordChangedEvent());
        viewModel.getPatrolRecordDetail();
        System.gc();
        onComplete();
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {
    }
}
