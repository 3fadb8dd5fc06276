package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of a screen's title bar; its children lay out as in a FrameLayout.
 */
public class TitleBarContainerLayout extends FrameLayout {

    public TitleBarContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
