/*
 * Lets data-binding layouts set click listeners on the platform Toolbar.
 */
package com.elnevo.uicore;

import android.widget.Toolbar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * The restriction scope limits use of this holder to its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
                        // Each entry maps a layout attribute to the Toolbar setter, so the
                        // attribute accepts a listener expression.
                        @BindingMethod(
                                attribute = "android:onMenuItemClick",
                                method = "setOnMenuItemClickListener",
                                type = Toolbar.class
                        ),
                        @BindingMethod(
                                attribute = "android:onNavigationClick",
                                method = "setNavigationOnClickListener",
                                type = Toolbar.class
                        )
                })
public class ToolbarBindingAdapters {

}
