/*
 * Event marking a View being attached, built only through create, which wraps the view in a
 * ViewAttachEventValue.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewAttachEvent extends ViewEvent {
    /**
     * Package-private so subclasses stay inside this package.
     */
    ViewAttachEvent(){}

    @NonNull
    @CheckResult
    public static ViewAttachEvent create(@NonNull View view){
        return new ViewAttachEventValue(view);
    }
}
