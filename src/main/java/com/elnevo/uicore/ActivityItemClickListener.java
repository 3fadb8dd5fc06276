/*
 * Callback receiving the activity, clicked view and its position.
 */
package com.elnevo.uicore;

import android.app.Activity;
import android.view.View;

public interface ActivityItemClickListener {

    void onClick(Activity activity, View view, int position);

}
