/*
 * Callback receiving three int option values when an options selection changes.
 */
package com.elnevo.uicore;

public interface OnOptionsSelectChangedListener {
  void onOptionsSelectChanged(int options1, int option2, int options3);
}
