/*
 * Draws a ring-shaped progress indicator: a full background circle plus two rounded arcs that
 * start at the top, one for primary and one for secondary progress. Constructors store the context
 * and then call init, which reads colors, text boldness and stroke width from styled attributes.
 * Setters turn a progress value on a 0–100 scale into an angle field and call invalidate, and
 * onDraw reads those angle fields on each draw. setAnimProgress instead animates the primary angle
 * up from zero over one second.
 */
package com.galbedor.visit.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galbedor.base.R;
import com.galbedor.base.utils.LogUtils;

public class CircleProgressBar extends View {
    private String text;
    private int secondProgressColor;
    private int progressColor;
    private int inCircleColor;
    private int textColor;
    private int unusedInt;
    /**
     * Sweep angles in degrees, 0 to 360, derived from the progress values and read by onDraw.
     */
    private int secondProgressAngle;
    private int progressAngle;
    private Context context;
    private float scale;
    private Paint paint;
    /*圆弧宽度*/
    private int lineWidth;
    private float unusedFloat;
    /*中间的文字是否加粗*/
    private boolean textBold;
    /*设置最大进度*/
    private static int maxProgress=100;

    private double progress = 0;
    private double secondProgress = 0;

    public double getmProgress() {
        return progress;
    }

    public String getmText(){
        return text;
    }

    public void init(AttributeSet attrs) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth  = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The scale is the smaller of the width and height ratios against a 720x1080 reference, so
        // a 1080x1920 screen gives min(1.5, 1.78) = 1.5.
        float wscale = (float) screenWidth / 720;
        float hscale = (float) screenHeight / 1080;
        scale = Math.min(wscale, hscale);

        paint = new Paint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        inCircleColor = ta.getColor(R.styleable.CircleProgressBar_inCircleColor, getResources().getColor(R.color.colorPrimaryDark));
        progressColor = ta.getColor(R.styleable.CircleProgressBar_progressColor, getResources().getColor(R.color.colorAccent));
        secondProgressColor = ta.getColor(R.styleable.CircleProgressBar_secondProgressColor, getResources().getColor(R.color.colorAccent));
        textBold = ta.getBoolean(R.styleable.CircleProgressBar_textBold, false);
        textColor = ta.getColor(R.styleable.CircleProgressBar_textColor, 0xFF000000);
        // Without the lineWidth attribute, the stroke is 20 pixels.
        lineWidth = ta.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 20);
        ta.recycle();
    }

    //绘制的东西最好全部在ondraw方法中完成
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取控件宽度的一半(假设宽高一致)
        int width = getWidth() / 2;

        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        //绘制整个圆
        paint.setColor(inCircleColor);
        // Half the stroke lies outside the radius. With a 200-pixel-wide view and a lineWidth of
        // 20, the center is at 100 and the radius is 80, so the outer stroke edge sits at 90.
        int radius = width - lineWidth;
        canvas.drawCircle(width, width, radius, paint);

        //绘制进度条，圆弧从顶部开始
        paint.setColor(progressColor);

        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = new RectF(width - radius, width - radius, width + radius, width + radius);
        // The negative sweep makes the primary arc grow counterclockwise from the top, while the
        // secondary arc below grows clockwise from the same point.
        canvas.drawArc(rectF, -90, -progressAngle, false, paint);

        paint.setColor(secondProgressColor);
        canvas.drawArc(rectF, -90, secondProgressAngle, false, paint);

        canvas.save();

        paint.setStyle(Paint.Style.FILL);



    }

    public void setAnimProgress(float progress){
        // Values above 95 are capped at 95 unless they equal 100 exactly, so 98 and 120 both
        // become 95 and 100 stays 100.
        if(progress>95) {
            this.progress = progress == maxProgress ? maxProgress : 95;
        }else {
            this.progress = progress;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画的进度值，0-1之间
                float  current = (float) animation.getAnimatedValue();
                LogUtils.e("fwc current" + current);
                // The angle runs from zero to progress times 3.6 as the animated value goes from 0
                // to 1, so a progress of 50 ends at 180 degrees.
                progressAngle = (int) (current * 360f * CircleProgressBar.this.progress / 100.0);
                invalidate();
            }
        });
        animator.start();
    }

    public void setSecondProgress(int progress) {
        if(progress>maxProgress){
            this.secondProgress=maxProgress;
            this.secondProgressAngle=360;
        }else {
            this.secondProgress = progress;
            // Integer arithmetic truncates the angle, so 33 gives 11880 / 100 = 118 degrees. Only
            // values above maxProgress are clamped.
            secondProgressAngle = 360 * progress / maxProgress;
        }
        invalidate();
    }

    public void setmProgress(int progress) {
        if(progress>maxProgress){
            this.progress=maxProgress;
            this.progressAngle=360;
        }else {
            this.progress = progress;
            // The same truncation applies here: 33 becomes 118 degrees, and anything above
            // maxProgress is shown as a full 360-degree ring.
            progressAngle = 360 * progress / maxProgress;
        }
        invalidate();
    }

    public void setmText(String mText) {
        this.text = mText;
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is assigned before init, because init reads it for display metrics and
        // styled attributes.
        this.context = context;
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(attrs);
    }
}
