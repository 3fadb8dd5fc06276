/*
 * Adds nothing to AppCompatTextView beyond its two constructors. The one taking attrs is the one
 * layout inflation calls, so without it the view could not be used in XML.
 */
package com.galbedor.visit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Corner badge of a list row (the draft being edited, a target assigned by the task); its text
 * and colours come from the layout.
 */
public class SlantedTextView extends AppCompatTextView {
    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
