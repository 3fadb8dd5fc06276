/*
 * Maps the android:onMenuItemClick layout attribute to ActionMenuView's setOnMenuItemClickListener
 * for data binding; the class body itself is empty.
 */
package com.elnevo.uicore;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(
        @BindingMethod(attribute = "android:onMenuItemClick", method = "setOnMenuItemClickListener", type = ActionMenuView.class))
public class ActionMenuViewBindingAdapter {
}
