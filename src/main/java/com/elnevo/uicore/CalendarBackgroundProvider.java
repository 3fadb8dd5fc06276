/*
 * Contract for supplying a background drawable for a date, given month index and page position.
 */
package com.elnevo.uicore;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public interface CalendarBackgroundProvider {
    /**
     * 自定义背景
     */
    Drawable getBackgroundDrawable(LocalDate date, int currentMonthIndex, int currentPagePosition);
}
