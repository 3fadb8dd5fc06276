package com.lxj.xpopup.util;

import android.view.View;

/**
 * Stand-in for XPopup's KeyboardUtils (com.lxj:xpopup, not served): hands on to the served
 * com.blankj.utilcode.util.KeyboardUtils.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }
}
