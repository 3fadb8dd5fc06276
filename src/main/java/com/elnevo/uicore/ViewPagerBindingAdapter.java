/*
 * Data-binding adapter that forwards ViewPager page-change callbacks to up to three
 * BindingCommands set from layout attributes. Each call adds a listener that checks its own
 * command for null before executing it. Scroll events also carry the scroll state last reported to
 * that same listener.
 */
package com.elnevo.uicore;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerBindingAdapter {

    /**
     * requireAll = false lets a layout set any subset of the three attributes; missing ones arrive
     * as null.
     */
    @androidx.databinding.BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<PageScrollEvent> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // The listener is added rather than replaced, so each call adds one more listener to the
        // pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0 (SCROLL_STATE_IDLE) and changes only in onPageScrollStateChanged, so
            // scroll events before the first state change report 0.
            private int lastScrollState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // The int position is widened to float by PageScrollEvent's constructor.
                    onPageScrolledCommand.execute(new PageScrollEvent(position, positionOffset, positionOffsetPixels, lastScrollState));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stored before the command runs, so later scroll events carry this state even
                // when no state command is set.
                lastScrollState = state;
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }


    /**
     * Plain holder for one onPageScrolled call plus the scroll state its listener last saw.
     */
    public static class PageScrollEvent {

        public float positionOffset;
        public float position;
        public int positionOffsetPixels;
        public int scrollState;

        public PageScrollEvent(float position, float positionOffset, int positionOffsetPixels, int scrollState) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.scrollState = scrollState;
        }
    }

}
