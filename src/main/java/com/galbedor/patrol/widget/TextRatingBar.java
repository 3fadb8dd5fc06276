/*
 * Builds five equal-width text cells in one row and marks one as selected by its colours. Tapping
 * a cell calls setRating and then the listener with the level and its text. Calling setRating from
 * code only repaints the cells and never notifies the listener.
 */
package com.galbedor.patrol.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five text levels (0 to 4, as SpeechManager reads them). A tap selects the level and
 * reports it with its text.
 */
public class TextRatingBar extends LinearLayout {

    /**
     * The index in this array is the rating passed to the listener, so reordering it changes the
     * numbers reported.
     */
    private static final String[] LEVELS = {"很低", "低", "中", "高", "很高"};

    public interface OnRatingListener {
        void onRating(int rating, String ratingText);
    }

    private OnRatingListener listener;

    public TextRatingBar(Context context) {
        this(context, null);
    }

    public TextRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LEVELS.length; i++) {
            TextView item = new TextView(context);
            item.setText(LEVELS[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(24, 12, 24, 12);
            // Copied into a final local because the loop variable changes, and each click lambda
            // must keep its own index.
            final int level = i;
            item.setOnClickListener(v -> {
                setRating(level);
                if (listener != null) {
                    listener.onRating(level, LEVELS[level]);
                }
            });
            // A width of 0 with weight 1 gives the five cells equal shares of the row.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setRating(0);
    }

    /**
     * A value outside 0 to 4 matches no cell, so every cell is shown unselected.
     */
    public void setRating(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setSelected(i == rating);
            item.setTextColor(i == rating ? Color.WHITE : Color.DKGRAY);
            item.setBackgroundColor(i == rating ? Color.rgb(0x2F, 0x80, 0xED) : Color.TRANSPARENT);
        }
    }

    public void setOnRatingListener(OnRatingListener listener) {
        this.listener = listener;
    }
}
