/*
 * Shows text in upper case using the locale that the app's resources were configured with when
 * this object was built, without changing the stored text.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is read once here, so later configuration changes do not affect instances
        // that already exist.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null input gives null; any other input is turned into a plain String first, so spans or
        // styling on the source are lost.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i,
            Rect rect) {
        // Do nothing.
    }
}
