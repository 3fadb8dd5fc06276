package com.elnevo.uicore;

import android.view.View;
import android.view.ContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback for content received by a view.
 */
public interface OnReceiveContentListener {
    /**
     * @param v is the target view.
     * @param payload the received content.
     * @return the content that is left, or null.
     */
    @Nullable
    ContentInfo onReceiveContent(@NonNull View v, @NonNull ContentInfo payload);
}
