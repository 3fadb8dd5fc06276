/*
 * Adds nothing to FrameLayout beyond the three standard view constructors, so it can be inflated
 * by name from layouts.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 描述：标题栏容器，布局在其中放返回按钮和标题
 */
public class TitleBarContainerLayout extends FrameLayout {

    public TitleBarContainerLayout(Context context) {
        super(context);
    }

    public TitleBarContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
