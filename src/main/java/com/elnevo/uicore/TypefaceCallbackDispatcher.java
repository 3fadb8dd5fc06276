/*
 * Delivers the outcome of a font request to a FontsContractCompat.FontRequestCallback on a
 * Handler's thread rather than the caller's. dispatchResult chooses success or failure from the
 * TypefaceResult, and each branch posts a Runnable. The callback therefore runs later, in the
 * order results were posted to that handler.
 */
package com.elnevo.uicore;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

/**
 * A helper class for handling the callback for Typeface request.
 */
class TypefaceCallbackDispatcher {

    @androidx.annotation.NonNull
    private final FontsContractCompat.FontRequestCallback callback;
    @androidx.annotation.NonNull
    private final Handler handler;

    TypefaceCallbackDispatcher(@androidx.annotation.NonNull FontsContractCompat.FontRequestCallback callback) {
        this.callback = callback;
        // Without an explicit handler, callbacks go to the one MainHandlerProvider.get() returns.
        handler = MainHandlerProvider.get();
    }


    TypefaceCallbackDispatcher(
            @androidx.annotation.NonNull FontsContractCompat.FontRequestCallback callback, @androidx.annotation.NonNull Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * reason is the TypefaceResult's resultCode, passed unchanged to the callback.
     */
    private void onTypefaceRequestFailed(final int reason) {
        final FontsContractCompat.FontRequestCallback localCallback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                localCallback.onTypefaceRequestFailed(reason);
            }
        });
    }

    private void onTypefaceRetrieved(@androidx.annotation.NonNull final Typeface typeface) {
        final FontsContractCompat.FontRequestCallback localCallback = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                localCallback.onTypefaceRetrieved(typeface);
            }
        });
    }

    void dispatchResult(@androidx.annotation.NonNull FontRequestWorker.TypefaceResult result) {
        // isSuccess alone picks the branch: the typeface is delivered on success, the resultCode
        // otherwise.
        if (result.isSuccess()) {
            onTypefaceRetrieved(result.typeface);
        } else {
            onTypefaceRequestFailed(result.resultCode);
        }
    }
}
