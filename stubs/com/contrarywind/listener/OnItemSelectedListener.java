package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind, not served).
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
