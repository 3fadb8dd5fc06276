/*
 * Lets a view expose its background tint as a color state list and a Porter-Duff blend mode, each
 * of which can be set and read, with null allowed.
 */
package com.elnevo.uicore;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * 告诉框架需要着色的View支持setSupportBackgroundTintList()方法
 */
public interface TintableBackground {
    void setSupportBackgroundTintList(@Nullable ColorStateList tint);
    @Nullable
    ColorStateList getSupportBackgroundTintList();
    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);
    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();
}
