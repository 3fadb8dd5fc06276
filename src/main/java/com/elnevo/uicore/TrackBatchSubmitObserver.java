/*
 * Observer for one uploaded batch of LocalTrackPoint items. On success it calls
 * PatrolRecordManager.updatePointSubmitState for each point's offline id, and both outcomes go
 * through report. report writes the result into the Boolean array shared with other batches and
 * emits that array on the emitter.
 */
package com.elnevo.uicore;

import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.patrol.room.PatrolRecordManager;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Result of one batch of track points: on success each point of the batch is marked submitted by
 * its offline id, so no point is sent twice. The batch's outcome fills the next free slot of the
 * run's shared array, which is then handed on to PointSubmitObserver.
 */
class TrackBatchSubmitObserver extends BaseObserver<Void> {
    final TrackUploader submitter;
    final List<LocalTrackPoint> points;
    final Boolean[] issends;
    final ObservableEmitter<Boolean[]> emitter;

    TrackBatchSubmitObserver(TrackUploader submitter, List<LocalTrackPoint> points, Boolean[] issends, ObservableEmitter<Boolean[]> emitter) {
        this.submitter = submitter;
        this.points = points;
        this.issends = issends;
        this.emitter = emitter;
    }

    @Override
    protected void onSuccess(Void data, String... msg) {
        for (LocalTrackPoint point : points) {
            PatrolRecordManager.getInstance().updatePointSubmitState(point.getOfflinePointId());
        }
        report(true);
    }

    @Override
    protected void onFailure(RESTOnErrorRB err, String msg, int code) {
        report(false);
    }

    private void report(boolean sent) {
        // Locking on the shared array stops two finishing batches from claiming the same null
        // slot. Example: [true, null, null] after a failure becomes [true, false, null] and is
        // emitted. If no slot is null, nothing is written but the array is still emitted.
        synchronized (issends) {
            for (int i = 0; i < issends.length; i++) {
                if (issends[i] == null) {
                    issends[i] = sent;
                    break;
                }
            }
            emitter.onNext(issends);
        }
    }
}
