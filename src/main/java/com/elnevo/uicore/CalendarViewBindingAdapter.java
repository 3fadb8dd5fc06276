/*
 * Connects a CalendarView's selected date to two-way data binding. setDate pushes a bound
 * epoch-millisecond value into the view. setListeners wraps any caller date listener so that each
 * day selection also tells the binding to read the date back.
 */
package com.elnevo.uicore;

import android.widget.CalendarView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

/**
 * The inverse method entry names no getter, so by data binding convention android:date is read
 * back through CalendarView.getDate.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods(@InverseBindingMethod(attribute = "android:date", type = CalendarView.class))
public class CalendarViewBindingAdapter {
    @BindingAdapter("android:date")
    public static void setDate(CalendarView calendarView, long date) {
        // Skips the write when the view already holds this value, as happens when the binding
        // echoes back a date it has just read from the view.
        if (calendarView.getDate() != date) {
            calendarView.setDate(date);
        }
    }

    @BindingAdapter(value = {"android:onSelectedDayChange", "android:dateAttrChanged"}, requireAll = false)
    public static void setListeners(CalendarView view, final CalendarView.OnDateChangeListener listener, final InverseBindingListener attrChange) {
        // With no inverse binding attached, the caller's listener is installed as is, even if it
        // is null.
        if (attrChange == null) {
            view.setOnDateChangeListener(listener);
        } else {
            view.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                    if (listener != null) {
                        listener.onSelectedDayChange(view, year, month, dayOfMonth);
                    }
                    // The caller's listener runs first, then the binding is told to re-read the
                    // date.
                    attrChange.onChange();
                }
            });
        }
    }
}
