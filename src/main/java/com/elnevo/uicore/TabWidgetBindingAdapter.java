/*
 * Maps four TabWidget layout attributes, android:divider, tabStripEnabled, tabStripLeft and
 * tabStripRight, to their TabWidget setters for data binding, so layouts can set them through
 * binding expressions; the class body holds no code.
 */
package com.elnevo.uicore;

import android.widget.TabWidget;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:divider", method = "setDividerDrawable", type = TabWidget.class),
        @BindingMethod(attribute = "android:tabStripEnabled", method = "setStripEnabled", type = TabWidget.class),
        @BindingMethod(attribute = "android:tabStripLeft", method = "setLeftStripDrawable", type = TabWidget.class),
        @BindingMethod(attribute = "android:tabStripRight", method = "setRightStripDrawable", type = TabWidget.class),
})
public class TabWidgetBindingAdapter {
}
