/*
 * Callback that reports three option ints and the View involved in a selection.
 */
package com.elnevo.uicore;

import android.view.View;

public interface OptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);

}
