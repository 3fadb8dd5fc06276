/*
 * Keeps one app-wide helper whose waiting field holds the single RxBus subscription for a pending
 * capture. openCamera first drops any earlier subscription, then subscribes for the next
 * ImageListEvent, and only then starts the camera screen, so a post that arrives right away is not
 * missed. The subscription is registered with DisposableUtils and removed once the first event is
 * delivered.
 */
package com.galbedor.base.wechatcamera;

import android.content.Context;
import android.content.Intent;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.ImageListEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.bus.bean.ImageItem;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Opens the camera screen (RecordVideoActivity) for one photo and hands what it posts back, as an
 * ImageListEvent on RxBus, to the caller's listener. An empty list means it was closed without a
 * shot. Only the newest caller waits: opening the camera again drops an earlier listener.
 */
public class CameraHelper {

    private static final CameraHelper INSTANCE = new CameraHelper();

    private Disposable waiting;

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    public void openCamera(Context context, OnCaptureListener listener) {
        // Drops the earlier caller's subscription so that only the newest listener receives the
        // next event.
        DisposableUtils.remove(waiting);
        waiting = RxBus.getDefault().toObservable(ImageListEvent.class).take(1)
                .subscribe(event -> {
                    // Removes its own subscription before calling the listener; take(1) would also
                    // end the stream after this one event.
                    DisposableUtils.remove(waiting);
                    listener.onCaptured(event.getImgList());
                });
        // Registers the subscription so it can be disposed together with the others that
        // DisposableUtils tracks.
        DisposableUtils.add(waiting);
        Intent intent = new Intent(context, RecordVideoActivity.class);
        intent.putExtra("action", RecordVideoActivity.ACTION_TAKE_PHOTO);
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnCaptureListener {
        void onCaptured(ArrayList<ImageItem> list);
    }
}
