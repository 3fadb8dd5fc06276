/*
 * Immutable seek bar change value holding the progress and whether the user caused it, built by
 * create into its AutoValue subclass.
 */
package com.elnevo.uicore;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarChangeEvent extends ViewEvent {

    /**
     * Package-private, so only classes in this package, such as the generated one, can extend it.
     */
    SeekBarChangeEvent() {

    }

    @NonNull
    @CheckResult
    public static SeekBarChangeEvent create(@NonNull SeekBar view,
                                            int progress, boolean fromUser) {
        return new AutoValue_SeekBarChangeEvent(view, progress, fromUser);
    }

    public abstract int progress();

    public abstract boolean fromUser();
}
