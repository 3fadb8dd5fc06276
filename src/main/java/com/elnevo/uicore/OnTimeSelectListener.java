/*
 * Callback that hands a selected Date and a View to the implementer.
 */
package com.elnevo.uicore;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
