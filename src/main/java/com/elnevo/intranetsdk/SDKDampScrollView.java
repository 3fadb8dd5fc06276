/*
 * Adds an elastic overscroll effect to a NestedScrollView: while a drag continues past the top or
 * bottom, the first child is shifted by a damped amount, and on release it springs back with an
 * ease-out animation. dispatchTouchEvent drives all of it, using originalBounds captured at
 * ACTION_DOWN as the rest position and dampOffset as the running shift. isAtTop and isAtBottom
 * decide whether an edge has been reached by checking this view and every descendant.
 */
package com.elnevo.intranetsdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class SDKDampScrollView extends NestedScrollView {

    /**
     * Set from the first child in onFinishInflate; while null, touch events go straight to the
     * superclass with no damping.
     */
    public View contentView;
    public float dampOffset;

    public SDKDampScrollView(Context context) {
        super(context);
    }

    public SDKDampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDKDampScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Touch Y values in this view's coordinates; lastY feeds the per-event delta, startY the total
     * drag distance since ACTION_DOWN.
     */
    public int lastY = 0;
    public int startY = 0;
    public int currentY = 0;
    public int deltaY = 0;



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both guards skip the effect but still let normal scrolling run.
        if (contentView == null) return super.dispatchTouchEvent(ev);
        if (dispatchDisabled) return super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The rest bounds are captured at the start of every gesture, so each drag offsets
                // from the laid-out position rather than from a previous shift.
                lastY = startY = (int)ev.getY();
                originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                dampOffset = 0f;
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = (int) ev.getY();
                deltaY = currentY - lastY;
                lastY = currentY;
                // Damping applies only while this view and all its descendants cannot scroll
                // further up, or cannot scroll further down.
                if (isAtTop(this) || isAtBottom(this)) {
                    float soffset = currentY - startY;
                    if (soffset < 0) soffset *= -1;
                    float full = getHeight();
                    float result = 0.5f;

                    // result falls from 1 at the touch-down point to 0 once the finger has
                    // travelled the full view height; a zero height keeps 0.5.
                    if (full != 0) {
                        if (soffset > full) result = 0f;
                        else result = (full - soffset) / full;
                    }
                    // Upward drags use the inverse. Example with height 1000: 200 px below the
                    // start gives 0.8, scaled to 0.2, factor 0.45, so a 10 px move adds 4.5 px;
                    // 200 px above gives 0.2, scaled to 0.05, factor 0.3.
                    if (currentY - startY < 0) result = 1 - result;
                    result = (float) (result * 0.25);
                    // The multiplier stays between 0.25 and 0.5 of each finger movement.
                    dampOffset += deltaY * (result + 0.25f);
                    // The shift is applied to the saved bounds, not the current ones, so it does
                    // not compound; the int cast truncates toward zero.
                    contentView.layout(originalBounds.left, (int) (originalBounds.top + dampOffset),
                            originalBounds.right, (int) (originalBounds.bottom + dampOffset));
                }
                break;

            case MotionEvent.ACTION_UP:
                // Empty when no ACTION_DOWN was seen with contentView set, which skips the spring
                // back.
                if (!originalBounds.isEmpty()) {
                    if (!contentView.canScrollVertically(-1) || !contentView.canScrollVertically(1)) {
                        // Animates from the current displacement back to zero while the layout is
                        // reset at once below, so the child appears to slide home over 600 ms.
                        TranslateAnimation anim = new TranslateAnimation(0, 0,
                                contentView.getTop() - originalBounds.top, 0);
                        anim.setDuration(600);
                        anim.setFillAfter(true);
                        anim.setInterpolator(new DampInterpolator());
                        contentView.setAnimation(anim);
                        contentView.layout(originalBounds.left, originalBounds.top,
                                originalBounds.right, originalBounds.bottom);
                    }
                }
                startY = 0;
                currentY = 0;
                // An empty rect marks that no gesture is in progress.
                originalBounds.setEmpty();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 阻尼插值器。
     */
    public class DampInterpolator implements Interpolator {

        /**
         * Computes (t - 1)^5 + 1: 0 at t = 0, 1 at t = 1 and about 0.97 at t = 0.5, so most of the
         * return happens early.
         */
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    }


    /**
     * True only when this view and every descendant, checked recursively, can no longer scroll
     * down; a non-group view gives just its own result.
     */
    public static boolean isAtBottom(View view) {
        if (view instanceof ViewGroup) {
            if (view.canScrollVertically(1)) return false;
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                if (!isAtBottom(group.getChildAt(i))) return false;
            }
        }
        return !view.canScrollVertically(1);
    }


    /**
     * Same recursion as isAtBottom for upward scrolling; any descendant that can still scroll up
     * makes it false.
     */
    public static boolean isAtTop(View view) {
        if (view instanceof ViewGroup) {
            if (view.canScrollVertically(-1)) return false;
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                if (!isAtTop(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return !view.canScrollVertically(-1);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is used; with no children, or for a view not inflated from XML,
        // contentView stays null and the effect is off.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }


    public boolean dispatchDisabled = false;


    /**
     * Passing true turns the damping off; false turns it back on.
     */
    public void setDispatchEvent(boolean dispatch) {
        dispatchDisabled = dispatch;
    }


    /**
     * Rest bounds of contentView for the current gesture, empty between gestures.
     */
    public Rect originalBounds = new Rect();
}
