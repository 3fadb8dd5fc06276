package com.elnevo.uicore;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Callback that receives a Context once one becomes available.
 */
public interface OnContextAvailableListener {
    /**
     * Called when a {@link Context} is available.
     *
     * @param context The available context.
     */
    void onContextAvailable(@NonNull Context context);
}
