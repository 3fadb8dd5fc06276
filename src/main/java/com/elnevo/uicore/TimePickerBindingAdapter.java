/*
 * Gives TimePicker two-way data binding for separate hour and minute attributes. The setters push
 * bound values into the picker only when they differ, and the inverse getters read them back.
 * setListeners wraps any caller time listener so that each change also notifies whichever hour and
 * minute bindings are attached. Every access branches on API level, using getHour and getMinute
 * from API 23 and the older getCurrentHour and getCurrentMinute below it.
 */
package com.elnevo.uicore;

import android.os.Build;
import android.widget.TimePicker;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TimePickerBindingAdapter {

    @InverseBindingAdapter(attribute = "android:hour")
    public static int getHour(TimePicker view) {
        // The int accessors exist only from API 23 (M); earlier releases only offer the
        // Integer-returning getCurrentHour, which the else branch uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return view.getHour();
        } else {
            Integer hour = view.getCurrentHour();
            // A null Integer is reported as hour 0 rather than unboxed.
            return hour == null ? 0 : hour;
        }
    }

    @InverseBindingAdapter(attribute = "android:minute")
    public static int getMinute(TimePicker view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return view.getMinute();
        } else {
            Integer minute = view.getCurrentMinute();
            return minute == null ? 0 : minute;
        }
    }

    @BindingAdapter("android:hour")
    public static void setHour(TimePicker view, int value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Writing only on a real change keeps the binding from re-setting a value it has just
            // read from the picker.
            if (view.getHour() != value) {
                view.setHour(value);
            }
        } else {
            if (view.getCurrentHour() != value) {
                view.setCurrentHour(value);
            }
        }
    }

    @BindingAdapter(value = {"android:onTimeChanged",
            "android:hourAttrChanged",
            "android:minuteAttrChanged"}, requireAll = false)
    public static void setListeners(TimePicker view, final TimePicker.OnTimeChangedListener listener,
                                    final InverseBindingListener hourChange, final InverseBindingListener minuteChange) {
        // With neither inverse binding attached, the caller's listener is installed as is, even if
        // it is null.
        if (hourChange == null && minuteChange == null) {
            view.setOnTimeChangedListener(listener);
        } else {
            view.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    if (listener != null) {
                        listener.onTimeChanged(view, hourOfDay, minute);
                    }
                    // Both bindings are notified on every change, even when only one field moved;
                    // each re-reads its own value through getHour or getMinute.
                    if (hourChange != null) {
                        hourChange.onChange();
                    }
                    if (minuteChange != null) {
                        minuteChange.onChange();
                    }
                }
            });
        }
    }

    @BindingAdapter("android:minute")
    public static void setMinute(TimePicker view, int value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (view.getMinute() != value) {
                view.setMinute(value);
            }
        } else {
            if (view.getCurrentMinute() != value) {
                view.setCurrentMinute(value);
            }
        }
    }
}
