/*
 * Collects an initial date, an optional minimum and maximum and a title, and build turns them into
 * a platform DatePickerDialog. The dialog opens on the stored date, which is the moment of
 * construction unless setDate replaced it. On a pick, the listener receives a Date for the chosen
 * day with hour, minute and second set to zero, together with the DatePicker. All other setters
 * return the builder unchanged and have no effect on the dialog.
 */
package com.elnevo.uicore;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date picker (year, month, day): the preselected date, the allowed range, the title and
 * the listener told the chosen date. The look setters are kept for the callers' chains.
 */
public class DatePickerBuilder {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * Read only when build runs, so setDate with null makes build throw on date.get.
     */
    private Calendar date = Calendar.getInstance();
    /**
     * Null means no lower bound, and build then skips setMinDate. endDate works the same way for
     * the upper bound.
     */
    private Calendar startDate;
    private Calendar endDate;
    private String titleText;

    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DatePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Either end may be null to leave that side open. The calendars are read at build time, so
     * their values then are what the picker uses.
     */
    public DatePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DatePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public DatePickerBuilder setCancelColor(int color) {
        return this;
    }

    public DatePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public DatePickerBuilder setTitleBgColor(int color) {
        return this;
    }

    public DatePickerBuilder setTitleColor(int color) {
        return this;
    }

    public DatePickerBuilder setContentTextSize(int size) {
        return this;
    }

    /**
     * Has no effect: the dialog always picks year, month and day.
     */
    public DatePickerBuilder setType(boolean[] type) {
        return this;
    }

    public DatePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public DatePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public DatePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public DatePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    public DatePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public DatePickerDialog build() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // The month arrives zero-based, as Calendar.MONTH expects, so it goes in unchanged;
            // month 0 is January.
            chosen.set(year, month, dayOfMonth, 0, 0, 0);
            listener.onTimeSelect(chosen.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            // setMinDate takes epoch milliseconds, so the start calendar's time of day counts as
            // well as its day.
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.setTitle(titleText);
        return dialog;
    }
}
