/*
 * Draws a ring progress indicator: a full background circle plus two arcs starting at the top, the
 * main one sweeping counter-clockwise and the secondary one clockwise. Colours and stroke width
 * come from XML attributes read in init. Progress values use a 0 to 100 scale and are turned into
 * sweep angles either at once by setmProgress and setSecondProgress or frame by frame by
 * setAnimProgress; onDraw only reads the stored angles.
 */
package com.galbedor.base.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galbedor.base.R;
import com.galbedor.base.utils.LogUtils;

public class CircleProgressBar extends View {

    private Paint mPaint;

    private Context mContext;
    /**
     * 底圈颜色
     */
    private int inRoundColor;
    /**
     * 进度条颜色
     */
    private int progressBarColor;
    /**
     * 外圈副进度条颜色
     */
    private int secondProgressBarColor;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 字体大小
     */
    private float textSize;
    /**
     * 进度条宽度
     */
    private int roundWidth;

    /**
     * Sweep in degrees for the main arc, derived as progress * 360 / MAX_PROGRESS.
     */
    private int mAngle;
    private int mSecondAngle;
    /**
     * 进度
     */
    private double mProgress = 0;

    /**
     * 副进度
     */
    private double mSencondProgress = 0;

    /**
     * 中心文字
     */
    private String mText;

    /**
     * Scale of every progress value; inputs above it are clamped to it.
     */
    private static int MAX_PROGRESS = 100;

    private int style;
    //文字是否加粗
    private boolean isBold;
    private float ratioMetrics;
    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    @TargetApi(21)
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(attrs);
    }

    /**
     * 初始化配置参数
     */
    public void init(AttributeSet attrs) {

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Scale factor against a 720 by 1080 reference screen, taking the smaller of the two
        // ratios.
        ratioMetrics = Math.min((float)dm.widthPixels/720,(float)dm.heightPixels/1080);
        // 初始化画笔
        mPaint = new Paint();

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.CircleProgressBar);
        //获取自定义属性和默认值
        inRoundColor = typedArray.getColor(R.styleable.CircleProgressBar_inCircleColor, getResources().getColor(R.color.colorPrimaryDark));
        progressBarColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, getResources().getColor(R.color.colorAccent));
        secondProgressBarColor = typedArray.getColor(R.styleable.CircleProgressBar_secondProgressColor, getResources().getColor(R.color.colorAccent));
        isBold = typedArray.getBoolean(R.styleable.CircleProgressBar_textBold, false);
        textColor = typedArray.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        // Stroke width in pixels, 20 when the attribute is absent.
        roundWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 20);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the width is used, so the circle is centred at (width/2, width/2) and fits only if
        // the view is at least as tall as it is wide.
        int centre = getWidth() / 2;

        mPaint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setColor(inRoundColor); // 设置圆环的颜色

        // Half the width minus a full stroke; since the stroke is centred on the path this leaves
        // half a stroke of margin at the edge. Width 200 with stroke 20 gives radius 80, outer
        // edge at 90.
        int radius = centre - roundWidth; // 圆环的半径

        // 画默认圆
        canvas.drawCircle(centre, centre, radius, mPaint); //画出圆环
        mPaint.setColor(progressBarColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        // Starts at -90 degrees (12 o'clock) with a negative sweep, so the main arc grows
        // counter-clockwise; the secondary arc below grows clockwise from the same point.
        canvas.drawArc(oval, -90, -mAngle, false, mPaint);

        //画副进度
        mPaint.setColor(secondProgressBarColor);
        canvas.drawArc(oval, -90, mSecondAngle, false, mPaint);

        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
    }

    public double getmProgress() {
        return mProgress;
    }

    /**
     * 动画播放进度
     */
    public void setAnimProgress(final float progress) {
        // The animation starts from the previously stored target value, not from the angle
        // currently on screen, because mProgress is overwritten with the new target right away.
        float start = (float) mProgress;
        if (progress > MAX_PROGRESS) {
            mProgress = MAX_PROGRESS;
        } else {
            mProgress = progress;
        }

        ValueAnimator valueAnimator = new ValueAnimator();
        ValueAnimator pmAnimator = ValueAnimator.ofFloat(start, (float)mProgress);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        pmAnimator.setInterpolator(decelerateInterpolator);
        pmAnimator.setDuration(1500);
        pmAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float current = (float)animation.getAnimatedValue();
                LogUtils.e("fwc","current" + current);
                // The sweep is truncated to whole degrees: a frame value of 33.3 gives 119, and 50
                // gives 180.
                mAngle = (int)(current * 360 / MAX_PROGRESS);
                // Two decimals plus a percent sign, e.g. 12.5 becomes 12.50%.
                mText = String.format("%.2f", current) + "%";
                invalidate();
            }
        });
        pmAnimator.start();
    }

    /**
     * 设置副进度的进度
     */
    public void setSecondProgress(int second) {
        if (second > MAX_PROGRESS) {
            mSencondProgress = MAX_PROGRESS;
            mSecondAngle = 360;
        } else {
            mSencondProgress = second;
            // Integer arithmetic, so 33 maps to 118 degrees (11880 / 100); values over 100 are
            // pinned to a full 360.
            mSecondAngle = second * 360 / MAX_PROGRESS;
        }
    }
    /**
     *  initiative set progress.
     */
    public void setmProgress(int progress) {
        // Sets the angle at once without animation; the new arc appears on the next draw of the
        // view.
        if (progress > MAX_PROGRESS) {
            mProgress = MAX_PROGRESS;
            mAngle = 360;
        } else {
            mProgress = progress;
            mAngle = progress * 360 / MAX_PROGRESS;
        }
    }

    public String getmText() {
        return mText;
    }

    /**
     * 设置显示的文字
     */
    public void setmText(String text) {
        mText = text;
    }
}
