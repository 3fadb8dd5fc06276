/*
 * Declares that android:popupBackground on a Spinner is applied through
 * setPopupBackgroundDrawable; the class has no members.
 */
package com.elnevo.uicore;

import android.widget.Spinner;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:popupBackground", method = "setPopupBackgroundDrawable", type = Spinner.class)
})
public class SpinnerPopupBinding {
}
