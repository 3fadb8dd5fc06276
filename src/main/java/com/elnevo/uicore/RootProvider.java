/*
 * Contract for objects that supply a non-null root View.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

public interface RootProvider {

    @NonNull
    View getRoot();
}
