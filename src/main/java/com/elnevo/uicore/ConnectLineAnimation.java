package com.elnevo.uicore;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class ConnectLineAnimation extends Animation {

    /** center position */
    public PointF center;

    /** start and end position relative to center */
    protected PointF start, end;

    public int number;

    protected final Paint paint = new Paint();

    protected float startAlpha = 1f, endAlpha = 0.4f;

    public float offset;

    /**
     * constructor method
     *
     * @param number the line's number
     * @param start start position
     * @param end end position
     * @param color paint color
     * @param lineWidth paint width
     */
    public ConnectLineAnimation(int number, PointF start, PointF end, int color, int lineWidth) {
        this.number = number;
        // Endpoints are stored relative to the midpoint. For example, start (0,0) and end (10,4)
        // give center (5,2), start (-5,-2) and end (5,2).
        center = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        this.start = new PointF(start.x - center.x, start.y - center.y);
        this.end = new PointF(end.x - center.x, end.y - center.y);
        setColor(color);
        setLineWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transforms) {
        // Linear fade. With the defaults 1 to 0.4, halfway gives 0.7.
        setAlpha(startAlpha + (endAlpha - startAlpha) * interpolatedTime);
    }

    /**
     * Draw in center coordinate system
     *
     * @param canvas Canvas
     */
    public void draw(Canvas canvas) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    /** reset offset to a random value in (0, width] */
    public void resetPosition(int width) {
        // nextInt(width) returns 0..width-1, so width must be positive. For width 100, offset
        // falls in 1..100.
        offset = -(new Random().nextInt(width)) + width;
    }

    /**
     * set alpha
     *
     * @param alpha 0 transparent, 1 opaque
     */
    public void setAlpha(float alpha) {
        // Scales to 0..255. For example, 0.4 gives 102.
        paint.setAlpha((int) (alpha * 255));
    }

    /**
     * set paint color
     *
     * @param color int
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * set line width
     *
     * @param lineWidth int
     */
    public void setLineWidth(int lineWidth) {
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * Start alpha change animation
     *
     * @param start alpha start value
     * @param end alpha end value
     */
    public void start(float start, float end) {
        startAlpha = start;
        endAlpha = end;
        // The bounds must be set before super.start() so that applyTransformation uses them from
        // the first frame.
        super.start();
    }
}
