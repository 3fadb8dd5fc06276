/*
 * Tells data binding that the android:onChronometerTick layout attribute on a Chronometer is set
 * through setOnChronometerTickListener; the empty class only carries that annotation.
 */
package com.elnevo.uicore;

import android.widget.Chronometer;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(
                attribute = "android:onChronometerTick",
                method = "setOnChronometerTickListener",
                type = Chronometer.class
        )
})
public class ChronometerBindingMethods {
}
