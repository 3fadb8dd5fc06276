/*
 * Factory contract that, given a Context and a RefreshKernel, must return a non-null
 * OptionsChangeListener.
 */
package com.elnevo.uicore;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshHeaderCreator {
    @NonNull
    OptionsChangeListener createRefreshHeader(@NonNull Context context, @NonNull RefreshKernel layout);
}
