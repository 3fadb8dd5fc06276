/*
 * Base type for an event raised on a view; the package-private constructor means only classes in
 * this package can extend it.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An event that happened on a view.
 */
public abstract class ViewEvent {
    ViewEvent() {
    }

    @NonNull
    public abstract View view();
}
