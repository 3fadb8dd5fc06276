/*
 * Holds a Handler subclass that reaches its Callback through a weak reference, so a pending
 * message does not keep the callback reachable.
 */
package com.elnevo.uicore;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class HandlerUtils {

    private HandlerUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Handler使用(防止内存泄漏)
     */
    public static class WeakCallbackHandler extends Handler {
        WeakReference<Callback> callbackRef;

        public WeakCallbackHandler(Callback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the callback has been collected are dropped without
            // notice.
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().handleMessage(msg);
            }
        }
    }
}
