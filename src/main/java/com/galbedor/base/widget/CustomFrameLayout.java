/*
 * Lets only the bottom system-window inset reach this layout and its children by zeroing the left,
 * top and right insets first. The legacy fitSystemWindows path edits the Rect in place on API 19
 * and above. onApplyWindowInsets instead builds a copy that keeps just the bottom system window
 * inset and passes it to FrameLayout.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

/**
 * 描述：除底部外不消费系统窗口边距的 FrameLayout
 */
public class CustomFrameLayout extends FrameLayout {

    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place, so super sees the zeroed sides; below API 19 all four
        // insets pass through unchanged.
        if (Build.VERSION.SDK_INT >= 19) { // KITKAT
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
            // 底部copy系统
        }

        // 继续传递
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = 20)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // 只保留底部边距，分发消息到子View
        return Build.VERSION.SDK_INT >= 19 ?
                super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()))
                : insets;
    }
}
