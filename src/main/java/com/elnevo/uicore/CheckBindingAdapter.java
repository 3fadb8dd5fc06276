/*
 * Pushes a bound boolean into a CompoundButton and reports the user's changes back through an
 * InverseBindingListener.
 */
package com.elnevo.uicore;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Binding adapter for the checked state of a check box or radio button, two-way through
 * setListeners.
 */
public class CheckBindingAdapter {
    /**
     * Skipping an equal value keeps the checked listener quiet, which in two-way binding would
     * call attrChange and feed back into setChecked.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            // Wraps the caller's listener so that both it and the inverse binding hear each
            // change, and a null listener still lets attrChange fire.
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
