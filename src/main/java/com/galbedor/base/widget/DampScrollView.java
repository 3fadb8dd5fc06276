/*
 * Lets the single child of a NestedScrollView be dragged past the top or bottom with resistance
 * and springs it back on release. dispatchTouchEvent records the child's resting bounds on
 * ACTION_DOWN. On ACTION_MOVE it shifts the child by a damped offset while the view can't scroll
 * further, and on ACTION_UP it plays a translate animation from the dragged position and restores
 * the layout. Every event still reaches NestedScrollView, and setDispatchEvent(true) skips the
 * damping.
 */
package com.galbedor.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 描述：下拉回弹控件
 */
public class DampScrollView extends NestedScrollView {

    private int previousY = 0;
    private int startY = 0;
    private int currentY = 0;
    private int deltaY = 0;

    /**
     * Running offset of the child from its resting top, summed from damped move steps and reset on
     * each ACTION_DOWN.
     */
    private float moveHeight;

    public DampScrollView(@NonNull Context context) {
        super(context);
    }

    public DampScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DampScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View childView;
    private Rect topRect = new Rect();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is tracked; with no children all touches go straight to super.
        int count = getChildCount();
        if (count > 0)
            childView = getChildAt(0);
    }

    private boolean dispatchEvent = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (childView == null) {
            return super.dispatchTouchEvent(ev);
        } else if (dispatchEvent) {
            return super.dispatchTouchEvent(ev);
        }

        int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                previousY = startY = (int) ev.getY();
                // The resting bounds saved here are what moves are offset from and what ACTION_UP
                // restores.
                topRect.set(childView.getLeft(), childView.getTop(), childView.getRight(), childView.getBottom());
                moveHeight = 0f;
                break;

            case MotionEvent.ACTION_MOVE:
                currentY = (int) ev.getY();
                deltaY = currentY - previousY;
                previousY = currentY;

                // Checks this view recursively: an edge counts as reached only if neither it nor
                // any descendant can scroll that way.
                if (isViewReachTopEdge(this) || isViewReachBottomEdge(this)) {

                    float seekHeight = currentY - startY;
                    if (seekHeight < 0) {
                        seekHeight *= -1;
                    }
                    float currentHeight = getHeight();
                    float perOfCurrentHeight = 0f;
                    if (currentHeight == 0) {
                        perOfCurrentHeight = 0.5f;
                    } else if (seekHeight > currentHeight) {
                        perOfCurrentHeight = 0f;
                    } else {
                        perOfCurrentHeight = (currentHeight - seekHeight) / currentHeight;
                    }

                    if (currentY - startY < 0) {
                        perOfCurrentHeight = 1 - perOfCurrentHeight;
                    }

                    // Each step adds deltaY times a factor between 0.25 and 0.5. Example: with
                    // height 1000, a pull of 200 down gives 0.8 and a factor of 0.45, so a 10px
                    // step adds 4.5; a pull of 200 up gives 0.2 and a factor of 0.3.
                    double perPlus = 0.25 * perOfCurrentHeight;
                    moveHeight += (float) (deltaY * (0.25f + perPlus));

                    childView.layout(topRect.left, (int) (topRect.top + moveHeight), topRect.right, (int) (topRect.bottom + moveHeight));

                }


                break;
            case MotionEvent.ACTION_UP:
                // topRect is empty when no ACTION_DOWN came since the last release, and then
                // nothing is restored.
                if (!topRect.isEmpty()) {
                    if (!childView.canScrollVertically(-1) || !childView.canScrollVertically(1)) {
                        // The animation is built before the layout reset, so its start offset is
                        // the dragged distance. The child then snaps back to its bounds while the
                        // translation eases it back visually.
                        upDownMoveAnimation();
                        childView.layout(topRect.left, topRect.top, topRect.right, topRect.bottom);
                    }

                }
                startY = 0;
                currentY = 0;
                topRect.setEmpty();
                break;

        }

        return super.dispatchTouchEvent(ev);
    }

    public static boolean isViewReachBottomEdge(View view) {
        if (view instanceof ViewGroup) {
            if (view.canScrollVertically(1)) {
                return false;
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, childNum = viewGroup.getChildCount(); i < childNum; i++) {
                    if (!isViewReachBottomEdge(viewGroup.getChildAt(i))) {
                        return false;
                    }
                }
            }
        }

        return !view.canScrollVertically(1);
    }

    public static boolean isViewReachTopEdge(View view) {
        if (view instanceof ViewGroup) {
            if (view.canScrollVertically(-1)) {
                return false;
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, childNum = viewGroup.getChildCount(); i < childNum; i++) {
                    if (!isViewReachTopEdge(viewGroup.getChildAt(i))) {
                        return false;
                    }
                }
            }
        }

        return !view.canScrollVertically(-1);
    }


    private void upDownMoveAnimation() {

        TranslateAnimation taUpDown = new TranslateAnimation(0, 0, childView.getTop() - topRect.top, 0);
        taUpDown.setDuration(600);
        taUpDown.setFillAfter(true);
        DampInterpolator di = new DampInterpolator();
        taUpDown.setInterpolator(di);
        childView.setAnimation(taUpDown);
    }

    public class DampInterpolator implements Interpolator {

        public DampInterpolator() {
        }


        @Override
        public float getInterpolation(float input) {

            // Ease-out curve 1-(1-t)^5: fast at first, then settling slowly; at t=0.5 it gives
            // about 0.969.
            float valueA = 1 - input;
            float result = 1 - (valueA * valueA * valueA * valueA * valueA);
            return result;
        }
    }

    /**
     * When true, every event goes straight to NestedScrollView with no damping or spring-back.
     */
    public void setDispatchEvent(boolean dispatchEvent) {
        this.dispatchEvent = dispatchEvent;
    }

    public boolean isDispatchEvent() {
        return dispatchEvent;
    }
}
