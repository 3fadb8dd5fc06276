/*
 * Callback for a long press, given the host activity, the pressed view and an int id.
 */
package com.elnevo.uicore;

import android.app.Activity;
import android.view.View;

public interface ActivityLongClickListener {

    boolean onLongClick(Activity target, View view, int id);
}
