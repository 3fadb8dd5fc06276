/*
 * Supplies calendar backgrounds that show the month number in one tint color, with opacity scaled
 * by max over number. The same TextDrawable is updated and returned on every call, so an earlier
 * result changes too.
 */
package com.elnevo.uicore;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

public class MonthDrawableFactory implements CalendarBackgroundProvider {

    private int maxAlpha;
    private TextDrawable textDrawable;

    public MonthDrawableFactory(float textSize, int color, int maxAlpha) {
        this.maxAlpha = maxAlpha;
        textDrawable = new TextDrawable(textSize);
        textDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public Drawable getBackgroundDrawable(LocalDate localDate, int max, int number) {
        // Integer math with the multiplication done first: maxAlpha 255, max 3 and number 5 give
        // 765 / 5 = 153; a number of 0 throws ArithmeticException.
        int alpha = maxAlpha * max / number;
        textDrawable.setAlpha(alpha);
        textDrawable.setText(String.valueOf(localDate.getMonthOfYear()));
        return textDrawable;
    }
}
