/*
 * Draws a seven-day bar chart in which each day's rounded bar rises from above a row of date
 * labels and has its whole-number value printed over it. initItems keeps the old values, stores
 * the new ones and restarts a shared animator. On each frame, onDraw moves every bar's top from
 * its old height toward its new height by animProgress. Bars are scaled against maxValue, which is
 * rounded up past the values in the latest data.
 */
package com.galbedor.visit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.galbedor.base.utils.DateUtils;
import com.galbedor.visit.R;

/**
 * 最近7天的指定项统计图
 */
public class WeekChartView extends View {
    public static final String TAG = WeekChartView.class.getSimpleName();

    private float maxValue = 0;     // 最大值

    private float[] values = new float[7];  // 0表示第一天，6表示最后一天

    private String[] labels = new String[7];    // 日期数据

    /**
     * Starts at 5 for every day, so the first animation grows the bars from that level.
     */
    private float[] previousValues = new float[7];  // 用于执行动画的前一刻数值

    private int labelGap = 10;      // label 的间距

    private float animProgress = 1f;    // 动画进度

    public final float density = Resources.getSystem().getDisplayMetrics().density;

    private Paint labelPaint = new Paint();
    private int labelTextSize;
    private int labelAreaHeight;    // label文字显示烦区域的高度

    private Paint barPaint;
    private int barWidth;

    private Paint valuePaint;   // 柱巅的值
    private int valueTextHeight;
    private float valueOffset;  // 柱子巅端距离值文字的高度

    private RectF barRect;

    private ValueAnimator animator;

    public WeekChartView(Context context) {
        this(context, null);
    }

    public WeekChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 日期LABEL
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(1f);
        labelPaint.setColor(getResources().getColor(R.color.text_color_1));
        labelTextSize = dpToPx(8);
        labelGap = dpToPx(10);
        labelPaint.setTextSize(labelTextSize);
        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        labelAreaHeight = (int) (fontMetrics.bottom - fontMetrics.top) + labelGap;

        // 背景大条
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barWidth = dpToPx(14);
        barPaint.setColor(getResources().getColor(R.color.global_green));

        // 柱巅的值
        valuePaint = new Paint();
        valuePaint.setColor(getResources().getColor(R.color.global_green));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(dpToPx(10));
        Paint.FontMetrics valueFontMetrics = valuePaint.getFontMetrics();
        valueTextHeight = (int) (valueFontMetrics.bottom - valueFontMetrics.top);
        Paint.FontMetrics barFontMetrics = barPaint.getFontMetrics();
        valueOffset = barFontMetrics.bottom + (barFontMetrics.bottom - barFontMetrics.top) / 2f;

        barRect = new RectF();

        for (int i = 0; i < labels.length; i++) {
            // Index 0 gets offset -6 and index 6 gets offset 0, matching values, where 0 is the
            // first day.
            labels[i] = DateUtils.getDateContrastToday(i - 6);
        }

        // 初始值
        for (int i = 0; i < 7; i++) {
            previousValues[i] = 5f;
        }
    }

    // 开启显示动画
    private void startAnim() {
        // Built once and reused; calling start again restarts it, so each update reruns the 800 ms
        // linear run of animProgress up to 1.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animProgress = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.setDuration(800L);
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.start();
    }

    public int dpToPx(int dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * 更新
     */
    public void initItems(float[] data) {
        // 给previous赋值
        for (int i = 0; i < values.length; i++) {
            // Copies the current values first so onDraw can animate from them to the new data.
            previousValues[i] = values[i];
        }

        // data must have at most seven entries; with fewer, the remaining days keep their earlier
        // values, and the maximum below does not count them.
        for (int i = 0; i < data.length; i++) {
            values[i] = data[i];
        }
        maxValue = 0f;
        for (float value : data) {
            // Any value not below the current maximum raises it to the next multiple of 3 above
            // that value: data {2, 7, 4} gives 3, then (7 / 3 + 1) * 3 = 9, then keeps 9. An
            // all-zero array yields 3.
            maxValue = maxValue > value ? maxValue : ((int) value / 3 + 1) * 3;
        }
        startAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Leaves room for the value text above the bars and the label band below them.
        float top = 0 + valueTextHeight;
        float bottom = getMeasuredHeight() - labelAreaHeight;
        float left = 0;
        float right = getMeasuredWidth();

        // 这里假设是七天 那么将每一天均匀分割
        float itemAreaWidth = (right - left) / 7f;

        for (int i = 0; i < values.length; i++) {
            // In labelPositionX, both branches give the same result, since i * itemAreaWidth is 0
            // when i is 0; labelGap / 2 is integer division. The same x is used as the bar's
            // centre.
            float textWidth = labelPaint.measureText(labels[i]);
            // 划分宽度 计算label的横坐标
            float labelPositionX = i == 0 ? left + labelAreaHeight - labelGap / 2 : left + labelAreaHeight + i * itemAreaWidth - labelGap / 2;
            float labelPositionY = getMeasuredHeight() - labelAreaHeight / 2;
            canvas.drawText(labels[i], labelPositionX - textWidth / 2, labelPositionY, labelPaint);

            // 画柱子（向上延伸）
            float previousBarHeight = (top - bottom) * previousValues[i] / maxValue;
            // top - bottom is negative, so adding a height to bottom moves the bar's end upward:
            // with top 30, bottom 230, value 6 and maximum 9, the bar ends at 230 - 200 * 6 / 9 ≈
            // 96.7.
            float barHeight = (top - bottom) * values[i] / maxValue;
            float barPositionX = labelPositionX;
            float barPositionYStart = bottom;
            float initBarPositionYEnd = bottom + previousBarHeight;
            float targetBarPositionYEnd = bottom + barHeight;
            // Blends linearly from the old bar end at progress 0 to the new one at progress 1.
            float barPositionYEnd = initBarPositionYEnd + (targetBarPositionYEnd - initBarPositionYEnd) * animProgress;
            barRect.set(barPositionX - barWidth / 2, barPositionYStart, barPositionX + barWidth / 2, barPositionYEnd);
            canvas.drawRoundRect(barRect, 10f, 10f, barPaint);
            // 在每个条柱的顶端画出这一天的统计数值
            String valueString = String.valueOf((int) values[i]);
            // The label shows the new value truncated to an int, even while the bar is still
            // moving.
            float valueStringWidth = valuePaint.measureText(valueString);
            float valueStringPositionX = barPositionX - valueStringWidth / 2f;
            float valueStringPositionY = barPositionYEnd - valueOffset;
            canvas.drawText(valueString, valueStringPositionX, valueStringPositionY, valuePaint);
        }
    }
}
