/*
 * A ViewPager whose swiping can be switched off; noScroll starts true, so paging by touch stays
 * disabled until setNoScroll(false) is called.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollEnableViewPager extends ViewPager {

    private boolean noScroll = true;

    public ScrollEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false from both touch hooks means the pager neither intercepts nor consumes
        // gestures, leaving them to its children; setCurrentItem still changes pages.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
