/*
 * Draws a square status indicator with four states: -1 draws nothing, 0 draws a rotating 12-spoke
 * spinner, and 1 and 2 draw one of two bitmaps scaled to the view. setState stores the state,
 * requests a redraw and starts or stops a repeating ValueAnimator whose 0–11 value becomes the
 * spinner frame. Attachment, detachment and visibility changes also start or stop that animator,
 * so it is stopped whenever the view is detached, hidden or leaves state 0.
 */
package com.elnevo.intranetsdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class StateView extends View {

    public Paint paint;

    public int progressColor = Color.parseColor( "#A28AF3");

    public Bitmap stateTrueBitmap;

    public Bitmap stateErrorBitmap;

    /**
     * Current spinner step 0–11, set by the animator; each step turns the spinner 30 degrees.
     */
    public int frame = 0;

    public int size;

    public Rect drawRect;

    /**
     * Stays -1 until setState is called; values other than 0, 1 and 2 draw nothing.
     */
    public int state = -1;

    public ValueAnimator animator;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * Both bitmaps are decoded once here and reused on every draw; the paint colour shows only in
     * the spinner.
     */
    public final void initPaint(){
        paint = new Paint();
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        Resources resources = getResources();
        stateTrueBitmap = BitmapFactory.decodeResource(resources, R.drawable.sdk_icon_state_true);
        stateErrorBitmap = BitmapFactory.decodeResource(resources, R.drawable.sdk_icon_state_error);
    }

    public void startAnimation(){
        if(animator == null){
            // Values 0–11 over 600 ms with linear timing give 12 steps of about 50 ms, one per
            // spoke position.
            animator = ValueAnimator.ofInt(0,11);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
        }else if(animator.isStarted()) return;
        animator.start();
    }

    public void stopAnimation(){
        if(animator != null){
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Dropping the instance means the next startAnimation builds a fresh one.
            animator = null;
        }
    }

    public int getState() {
        return state;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(this.state == 0){
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the height follows the width
        // constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is used; drawing assumes a square of that side.
        this.size = w;
        drawRect = new Rect(0, 0, size, size);
    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            frame = (int) valueAnimator.getAnimatedValue();
            invalidate();
        }
    };


    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE stops the animator, including when an ancestor's
        // visibility changes.
        if(visibility == View.VISIBLE && this.state == 0) {
            startAnimation();
        }else{
            stopAnimation();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (state){
            case 1:
                canvas.drawBitmap(stateTrueBitmap, null, drawRect, paint);
                break;
            case 2:
                canvas.drawBitmap(stateErrorBitmap, null, drawRect, paint);
                break;

            case 0:
                // The layer isolates the rotate and translate calls below; restoreToCount undoes
                // all of them.
                int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
                // Example with size 120: each spoke is 20 px long and 10 px wide, its line
                // starting 55 px from the centre so the round cap just reaches the edge; frame 3
                // turns the whole spinner 90 degrees.
                int angle = frame * 30;
                int lineLenght = size / 6;
                int width = size / 12;
                paint.setStrokeWidth(width);
                canvas.rotate(angle, size / 2, size / 2);
                canvas.translate(size / 2, size / 2);
                int count = 12;
                for (int i = 0; i < count; i++) {
                    canvas.rotate(30);
                    // Alpha rises from 21 for the first spoke to 255 for the last, giving the
                    // fading tail; the paint is left at 255, so later bitmap draws are opaque.
                    paint.setAlpha((int)(255f * (i + 1) / count));
                    int offset = -size / 2 + width / 2;
                    canvas.translate(0, offset);
                    canvas.drawLine(0, 0, 0, lineLenght, paint);
                    // Returns to the centre before the next 30 degree turn.
                    canvas.translate(0, size / 2 - width / 2);
                }
                canvas.restoreToCount(layer);
                break;


        }
    }


    public void setState(int state) {
        this.state = state;
        // postInvalidate lets the redraw be requested from any thread.
        this.postInvalidate();
        if(this.state == 0){
            startAnimation();
        }else{
            stopAnimation();
        }
    }
}
