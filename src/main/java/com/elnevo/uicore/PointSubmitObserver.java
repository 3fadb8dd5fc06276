/*
 * Turns one array of Boolean submission results from an RxJava stream into a single success or
 * failure call on TrackUploader.SubmitCallback.
 */
package com.elnevo.uicore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 最后一批点位提交结果的观察者，结果回调给 callback
 */
class PointSubmitObserver implements Observer<Boolean[]> {
    final TrackUploader submitter;
    final TrackUploader.SubmitCallback callback;

    PointSubmitObserver(TrackUploader trackSubmitter, TrackUploader.SubmitCallback submitCallBack) {
        submitter = trackSubmitter;
        callback = submitCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean[] Booleans) {
        // Without a callback there is no one to report to.
        if (callback == null) {
            this.onComplete();
            return;
        }
        // A null entry means the results are incomplete, so nothing is reported; {true, null}
        // gives no callback.
        for (Boolean aBoolean : Booleans) {
            if (aBoolean == null) return;
        }
        // One false is enough to fail: {true, false} reports failure, and success is reported only
        // when every entry is true.
        for (Boolean aBoolean : Booleans) {
            if (!aBoolean) {
                callback.OnLastPointsSubmitFailed("请重试");
                System.gc();
                this.onComplete();
                return;
            }
        }
        callback.OnLastPointsSubmitted();
        System.gc();
        this.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // A stream error reports the same failure message as a false result.
        if (callback != null) {
            callback.OnLastPointsSubmitFailed("请重试");
        }
    }

    @Override
    public void onComplete() {

    }
}
