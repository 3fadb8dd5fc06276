/*
 * Extends Menu with shared flag and bit-mask constants and redeclares setGroupDividerEnabled.
 */
package com.elnevo.uicore;

import android.view.Menu;

import androidx.annotation.RestrictTo;

/**
 * Menu扩展
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ExtendedMenu extends Menu {
    int MENU_FLAGS_ALL = 0x1100F;

    int SHIFT_2 = 4;

    /**
     * These split an int into its upper and lower 16 bits, and SHIFT_16 moves values between the
     * two halves.
     */
    int MASK_HIGH_16 = 0xffff0000;
    int MASK_LOW_16 = 0x0000ffff;

    int SHIFT_16 = 16;

    int FLAG_NONE = 0;

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
