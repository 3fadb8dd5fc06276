/*
 * A text view whose outline is a rounded rectangle with radius half the height. Clipping to it
 * means the background and text are cut to that shape.
 */
package com.galbedor.me.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view clipped to a rounded rectangle, so an animated background colour keeps the shape.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is half the current height; for example, 40 px tall gives radius 20,
                // so the short ends are full semicircles. It is recomputed from the view's size
                // whenever the outline is asked for.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        // Without clipping the outline only shapes shadows; with it, everything drawn, background
        // included, is cut to the rounded shape.
        setClipToOutline(true);
    }
}
