/*
 * Draws a horizontal row of numbered step circles joined by dashed lines, with a caption under
 * each, and lets the user select a step by tapping. buildView must run first: it allocates the
 * per-step selection, status-colour and dash-midpoint arrays that onDraw and onTouchEvent read,
 * and it marks step 0 as selected. The fluent setters set sizes, padding and colours;
 * setIndicatorTextSize also sets the circle radii, which stay 0 until it is called. onDraw spaces
 * the circles evenly and records the midpoint between each pair, and onTouchEvent maps a tap to a
 * step through those midpoints and setChecked.
 */
package com.galbedor.visit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.galbedor.visit.R;

import java.util.Arrays;

public class StepIndicatorView extends View {

    /**
     * 监听器
     */
    public interface OnIndicatorChangedListener {

        void onIndicatorChanged(int position);
    }
    private float maxTextWidth = 0f;        // 最长文字的宽
    private float baseRadius = 0f;          // 底盘圆的半径
    private float circleRadius = 0f;        // 选中圆的半径
    private float textOffsetX = -2f;
    private float topOffset;

    private String[] stepTexts;
    private float[] lineCenters;    // 虚线中点的坐标列表

    private boolean[] checkedStates;    // 选中的状态, true 当前选中, false 未选中
    /**
     * 0 means no status and draws in defaultIndicatorColor; any other value is used directly as
     * the circle colour, so a status colour equal to 0 cannot be told apart from no status.
     */
    private int[] indicatorStates;      // 总的状态, 0 默认颜色, success 成功, failed 失败
    private int successColor;           // 成功的颜色
    private int failedColor;            // 失败的颜色

    public final float density = Resources.getSystem().getDisplayMetrics().density;

    private Paint stepPaint = new Paint();
    private float stepTextHeight;   // 第二层文本的高度

    private Paint indicatorTextPaint;
    private float indicatorTextHeight;
    private Paint circlePaint;
    private Paint checkedCirclePaint;
    private Paint linePaint;

    private float paddingVertical;
    private float paddingHorizontal;

    private OnIndicatorChangedListener indicatorListener;

    private float dashLineMargin;   // 虚线两侧的间隙
    private int defaultIndicatorColor;


    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topOffset = dpToPx(10);

        // step文字颜色
        stepPaint.setAntiAlias(true);
        stepPaint.setColor(getResources().getColor(R.color.white));
        stepPaint.setTextSize(dpToPx(13));
        Paint.FontMetrics fontMetrics = stepPaint.getFontMetrics();
        stepTextHeight = fontMetrics.bottom - fontMetrics.top;

        // 指示器文字颜色
        indicatorTextPaint = new Paint();
        indicatorTextPaint.setAntiAlias(true);
        indicatorTextPaint.setColor(getResources().getColor(R.color.global_green));
        indicatorTextPaint.setTextSize(dpToPx(20));
        indicatorTextPaint.setFakeBoldText(true);
        Paint.FontMetrics indicatorFontMetrics = indicatorTextPaint.getFontMetrics();
        indicatorTextHeight = indicatorFontMetrics.bottom - indicatorFontMetrics.top;

        // 指示器背景圆
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getResources().getColor(R.color.white));

        //已经选中的背景圆
        checkedCirclePaint = new Paint();
        checkedCirclePaint.setAntiAlias(true);
        checkedCirclePaint.setColor(getResources().getColor(R.color.white));
        checkedCirclePaint.setAlpha(100);

        // 指示器虚线
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.white));
        linePaint.setStrokeWidth(dpToPx(1));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{dpToPx(4), dpToPx(4)}, 0f));

        defaultIndicatorColor = 0xFFFFFFFF;
        setBackgroundResource(R.color.global_green);
    }

    /**
     * Makes index the only checked step. If it is already checked, nothing changes and the
     * listener is not called; otherwise all others are cleared and the listener runs only when
     * listenable is true. The view redraws in both cases.
     */
    private void setChecked(int index, boolean listenable) {
        if (!checkedStates[index]) {
            Arrays.fill(checkedStates, false);
            checkedStates[index] = true;
            if (listenable && indicatorListener != null) {
                indicatorListener.onIndicatorChanged(index);
            }
        }
        invalidate();
    }

    private void touchEventChecked(int index) {
        setChecked(index, true);
    }

    public void buildView(String[] phrases) {
        // With fewer than two steps the arrays stay unallocated, because the layout in onDraw
        // divides by the step count minus one.
        if (phrases.length < 2) {
            Log.d("ZhangSan", "buildView: 至少两个步骤");
            return;
        }

        stepTexts = phrases;
        checkedStates = new boolean[phrases.length];
        indicatorStates = new int[phrases.length];
        lineCenters = new float[phrases.length - 1];
        checkedStates[0] = true;

        // 计算用来排布的宽度
        String maxPhrase = "";
        // Picks the caption with the most characters, keeping the first on ties, and uses its
        // measured pixel width as the column width; half of it is kept free at each edge so the
        // end captions fit.
        for (String s : phrases) {
            if (s.length() > maxPhrase.length()) {
                maxPhrase = s;
            }
        }
        maxTextWidth = stepPaint.measureText(maxPhrase);
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel: 13 dp at density 2.75 gives 35.75 + 0.5 = 36.25, truncated
        // to 36.
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float top = paddingVertical;
        float left = paddingHorizontal;
        float right = getMeasuredWidth() - paddingHorizontal;

        for (int i = 0; i < stepTexts.length; i++) {
            if (checkedStates[i]) {
                stepPaint.setAlpha(225);
                circlePaint.setAlpha(225);
            } else {
                stepPaint.setAlpha(100);
                circlePaint.setAlpha(100);
            }
            if (indicatorStates[i] != 0) {
                circlePaint.setColor(indicatorStates[i]);
                checkedCirclePaint.setColor(indicatorStates[i]);
            } else {
                circlePaint.setColor(defaultIndicatorColor);
                checkedCirclePaint.setColor(defaultIndicatorColor);
            }
            // setColor also replaces the alpha, so the translucency of the selection circle is
            // applied again after each colour change.
            checkedCirclePaint.setAlpha(100);
            // The first centre sits maxTextWidth / 2 from the left and the last the same distance
            // from the right: with content width 1000, maxTextWidth 100 and four steps, gap is 900
            // / 3 = 300 and the centres fall at 50, 350, 650 and 950.
            float gap = (right - left - maxTextWidth) / (stepTexts.length - 2 + 1);
            float circleCenterX = left + maxTextWidth / 2f + gap * i;
            // 指示器圆
            canvas.drawCircle(circleCenterX, top + circleRadius, baseRadius, circlePaint);
            //如果已经选中了的
            if(checkedStates[i]){
                // Selected steps get a second, larger translucent circle of circleRadius, 1.3
                // times baseRadius, drawn over the base circle.
                canvas.drawCircle(circleCenterX, top + circleRadius, circleRadius, checkedCirclePaint);
            }
            // 指示器文字
            float indicatorNumberWidth = indicatorTextPaint.measureText(i + 1 + "");
            // The number is centred on the circle and nudged left by textOffsetX; a baseline a
            // quarter of the text height below the centre sets the digits roughly midway.
            canvas.drawText(i + 1 + "", circleCenterX - indicatorNumberWidth / 2f + textOffsetX,
                    top + circleRadius + indicatorTextHeight / 4f, indicatorTextPaint);
            // 步骤文字
            float stepX = circleCenterX - stepPaint.measureText(stepTexts[i]) / 2f;
            // The caption is centred under its circle, with its baseline below the full circle
            // diameter plus topOffset and one caption height.
            canvas.drawText(stepTexts[i], stepX, circleRadius * 2f + top + topOffset + stepTextHeight, stepPaint);
            if (i != stepTexts.length - 1) {
                // 两个文字直接的虚线
                float nextCircleCenterX = left + maxTextWidth + (right - left - maxTextWidth) / (stepTexts.length - 2 + 1) * (i + 1) - maxTextWidth / 2f;
                // nextCircleCenterX reduces to the next centre, left + maxTextWidth / 2 + gap * (i
                // + 1); the dash starts and ends circleRadius plus dashLineMargin away from each
                // centre, so it stays clear of both circles.
                canvas.drawLine(circleCenterX + circleRadius + dashLineMargin, top + circleRadius,
                        nextCircleCenterX - circleRadius - dashLineMargin, top + circleRadius, linePaint);
            }
            if (i != stepTexts.length - 1) {
                // Stores the point halfway to the next centre, centre + gap / 2; in the example
                // above these are 200, 500 and 800.
                float nextLineCenterX = maxTextWidth / 2f + left + (right - left - maxTextWidth) / (stepTexts.length - 2 + 1) * i
                        + (right - left - maxTextWidth) / (stepTexts.length - 2 + 1) / 2f;
                lineCenters[i] = nextLineCenterX;
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to topOffset plus the circle diameter, the caption height and vertical
        // padding on both sides, while width follows the parent's spec. The setters do not request
        // a new layout, so size changes reach the height only on a later measure pass.
        int measureHeight = (int) (topOffset + circleRadius * 2f + stepTextHeight + paddingVertical * 2f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, so the view keeps the gesture and receives ACTION_UP. A tap
        // left of midpoint i selects step i, and a tap past all midpoints selects the last step:
        // with midpoints 200, 500 and 800, x = 600 selects step 2. The midpoints are written in
        // onDraw, so this mapping depends on an earlier draw.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < lineCenters.length; i++) {
                if (event.getX() < lineCenters[i]) {
                    touchEventChecked(i);
                    return true;
                }
            }
            touchEventChecked(lineCenters.length);
            return true;
        }
        return true;
    }

    /**
     * The number text shares the background colour, so the digits show in that colour on the
     * circles.
     */
    public StepIndicatorView setBackgroundAndIndicatorTextColor(int color) {
        indicatorTextPaint.setColor(color);
        setBackgroundColor(color);
        return this;
    }

    public StepIndicatorView setDashLineMarginHorizontal(int dp) {
        dashLineMargin = dpToPx(dp);
        return this;
    }

    public void setIndicatorChecked(@IntRange(from = 0) int position) {
        // Selects like a tap but never notifies the listener.
        setChecked(position, false);
    }

    public void setIndicatorFailedState(@IntRange(from = 0) int position) {
        // Stores failedColor, which stays 0 until setSuccessAndFailedColor is called and then
        // draws as the default colour.
        indicatorStates[position] = failedColor;
        invalidate();
    }

    public void setIndicatorSuccessState(@IntRange(from = 0) int position) {
        indicatorStates[position] = successColor;
        invalidate();
    }

    // 设置指定文字大小（dp为单位）
    public StepIndicatorView setIndicatorTextSize(int sp) {
        // The size goes through dpToPx despite the parameter name, and it also sets both radii: 20
        // at density 2 gives 40 px text, a baseRadius of 32 and a circleRadius of 41.6.
        indicatorTextPaint.setTextSize(dpToPx(sp));
        baseRadius = dpToPx(sp) * 0.8f;
        circleRadius = baseRadius * 1.3f;
        return this;
    }

    public StepIndicatorView setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        indicatorListener = listener;
        return this;
    }

    public StepIndicatorView setPaddingHorizontal(int dp) {
        paddingHorizontal = dpToPx(dp);
        return this;
    }

    public StepIndicatorView setPaddingVertical(int dp) {
        paddingVertical = dpToPx(dp);
        return this;
    }

    // 设置步骤文字颜色
    public StepIndicatorView setStepTextColor(int color) {
        // Circles with no status share the caption colour.
        defaultIndicatorColor = color;
        stepPaint.setColor(color);
        return this;
    }

    public StepIndicatorView setSuccessAndFailedColor(int successColor, int failedColor) {
        this.successColor = successColor;
        this.failedColor = failedColor;
        return this;
    }
}
