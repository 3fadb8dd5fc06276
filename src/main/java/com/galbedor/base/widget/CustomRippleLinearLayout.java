/*
 * Draws an expanding filled circle across a row of tab TextViews when one is chosen, then marks
 * that tab selected once the circle has grown. setSelectedChild resets the tabs and records the
 * new id, addOvalColor queues a circle centred on the tapped view and animates its radius, and
 * onDraw paints every queued circle and drops those that reached full size. The selected id is
 * read again in the animation end callback, so a later tap changes which view ends up selected.
 */
package com.galbedor.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 点击tab属性的水波纹动画
 */

public class CustomRippleLinearLayout extends LinearLayout {
    private Paint mPaint;
    private int mSelectedId;
    private List<Oval> mOvals = new ArrayList<>();
    private RectF mTempRectF = new RectF();
    private boolean isRuningAnim;

    public CustomRippleLinearLayout(Context context) {
        super(context);
        mPaint = new Paint();
        // Needed so that onDraw runs, since a ViewGroup skips drawing itself by default.
        setWillNotDraw(false);
    }

    public CustomRippleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        setWillNotDraw(false);
    }


    public CustomRippleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        setWillNotDraw(false);
    }


    /**
     * One ripple circle: its centre, its current animated radius and the radius at which it is
     * removed.
     */
    private class Oval {
        float r;
        int color;
        float x;
        float y;
        float maxR;

        Oval(int color, float r, float x, float y) {
            this.color = color;
            this.r = r;
            this.x = x;
            this.y = y;
        }


        float getBottom() {
            return y + r;
        }

        float getTop() {
            return y - r;
        }

        float getLeft() {
            return x - r;
        }

        float getRight() {
            return x + r;
        }
    }

    /**
     * Tapping the already selected tab does nothing. Children from index 2 on are cast to
     * TextView, deselected and reset to 25sp; the tapped view grows to 29sp when its ripple starts
     * and is selected only when the ripple ends.
     */
    public void setSelectedChild(View v) {
        if (v.getId() == mSelectedId) {
            return;
        }
        for (int i = 2; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
            TextView textView = ((TextView) getChildAt(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        }

        mSelectedId = v.getId();
        addOvalColor(0xFFF1EDED, v.getX() + v.getWidth() / 2f, v.getY() + v.getHeight() / 2f, v);
    }

    private void addOvalColor(int color, float x, float y, View view) {
        final Oval oval = new Oval(color, 2, x, y);
        // The circle grows from radius 2 to the distance of the farthest corner, so at full size
        // it covers the whole layout.
        oval.maxR = getR(x, y);
        mOvals.add(oval);
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(oval.r, oval.maxR);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        //加速减速插值器：动画先加速后减速

        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                oval.r = (float) animation.getAnimatedValue();

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isRuningAnim = false;
                // Compared with the id at end time, so a view tapped earlier stays unselected if
                // another tab was chosen meanwhile.
                view.setSelected(view.getId() == mSelectedId);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isRuningAnim = true;
                ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 29);
                invalidate();
            }
        });
        valueAnimator.start();
    }

    // 到四个角中最远一个的距离
    private float getR(float x, float y) {
        // Example: in a 100x50 layout with x=20 and y=10, the squared corner distances are 500,
        // 6500, 8000 and 2000, so the result is sqrt(8000), about 89.4.
        int w = getWidth();
        int h = getHeight();
        return (float) Math.sqrt(Math.max(Math.max((double) (x * x + y * y), (double) (y * y + (w - x) * (w - x))), Math.max((double) ((w - x) * (w - x) + (h - y) * (h - y)), (double) (x * x + (h - y) * (h - y)))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Iterator<Oval> iterator = mOvals.iterator(); iterator.hasNext(); ) {
            getWidth();
            getHeight();
            Oval oval = iterator.next();
            mPaint.setColor(oval.color);
            // The last animated value equals maxR, so a finished circle is removed on the next
            // draw instead of painted.
            if (oval.r < oval.maxR) {
                mTempRectF.set(oval.getLeft(), oval.getTop(), oval.getRight(), oval.getBottom());
                canvas.drawOval(mTempRectF, mPaint);
            } else {
                iterator.remove();
            }

            // Requests another frame as long as the list holds a circle, so drawing follows the
            // animated radius; an empty list ends the redraw loop.
            invalidate();
        }
    }
}
