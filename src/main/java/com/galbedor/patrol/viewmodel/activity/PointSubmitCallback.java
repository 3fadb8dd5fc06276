/*
 * Handles the result of one upload of track points. On success it marks each point as submitted in
 * the local record store. In both cases it writes true or false into the first null slot of a
 * Boolean array and re-emits that same array. Because each callback fills only the first null
 * slot, callbacks that share one array record results in the order they complete, not in the order
 * they were sent.
 */
package com.galbedor.patrol.viewmodel.activity;

import com.elnevo.uicore.LocalTrackPoint;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.patrol.room.PatrolRecordManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

class PointSubmitCallback extends BaseObserver<Void> {

    final PatrolRecordDetailViewModel viewModel;

    /**
     * Result slots in which null means not yet reported; the same array object is emitted every
     * time.
     */
    final Boolean[] results;

    final ObservableEmitter<Boolean[]> emitter;

    final List<LocalTrackPoint> points;

    PointSubmitCallback(PatrolRecordDetailViewModel viewModel, List<LocalTrackPoint> points, Boolean[] results, ObservableEmitter<Boolean[]> emitter) {
        this.viewModel = viewModel;
        this.points = points;
        this.results = results;
        this.emitter = emitter;
    }

    @Override
    protected void onSuccess(Void result, String... args) {
        for (LocalTrackPoint p : points) {
            // Points are marked by their offline point id; on failure no point is marked.
            PatrolRecordManager.getInstance().updatePointSubmitState(p.getOfflinePointId());
        }

        // Store the result in the first slot that is still unfilled
        for (int i = 0; i < results.length; i++) {
            if (results[i] == null) {
                results[i] = true;
                break;
            }
        }
        // Emitting the whole array lets the subscriber check whether every slot is now filled.
        emitter.onNext(results);
    }

    @Override
    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {
        for (int i = 0; i < results.length; i++) {
            if (results[i] == null) {
                results[i] = false;
                break;
            }
        }
        // A failed upload still emits, so the subscriber is never left waiting for this slot.
        emitter.onNext(results);
    }
}
