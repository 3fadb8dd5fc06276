/*
 * Lets binding expressions that yield an int color fill attributes that expect a ColorStateList or
 * a Drawable, by wrapping the color in one.
 */
package com.elnevo.uicore;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

public class ColorConverters {

    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
