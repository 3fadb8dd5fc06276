/*
 * Draws a left-to-right status diagram of phone, network, two bus nodes and a server, joined by
 * dashed grey connectors, with small status badges and an animated phone-to-network line.
 * Positions are fixed fractions of the size stored in onSizeChanged, and onMeasure makes the
 * height half the width. The six status ints use -1 for hidden, 0 for ok and any other value for
 * warning, and resetStatus sets them all to -1. startFlowAnimation sets the bus result and runs a
 * ValueAnimator whose listener gets a PathMeasure over flowPath. onDraw then paints flowPath solid
 * green, or dashed red with an error flag once the animation has stopped.
 */
package com.elnevo.intranetsdk;

import app.intranet.http.PathAnimationListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IntranetFlowChartView extends View {

    public Context context;
    public Paint paint = new Paint();
    public int viewWidth, viewHeight, iconSize;
    public Path networkPath, busUpperPath, busLowerPath, serverUpperPath, serverLowerPath, flowPath;
    public PathEffect dashEffect;//短画线效果
    public Bitmap busBitmap, serverBitmap, phoneBitmap, networkBitmap,
            iconCorrect, iconWarning, iconError;
    public Canvas canvas;
    public int animationDuration = 800;
    public float textOffset;

    public int busStatus, networkStatus, cloudStatus, intranetStatus,
            gatewayStatus, serverStatus;
    public int inactiveColor = Color.parseColor("#D1D1D1"),
            okColor = Color.parseColor("#41AE3C"),
            errorColor = Color.parseColor("#DE1C31");

    /**
     * Needs onDraw to have run once, because networkPath, which flowPath copies, is only built
     * there.
     */
    public void startFlowAnimation(boolean isOk) {
        // true gives busStatus 0, a solid green line; false gives 1, a dashed red line plus the
        // error flag.
        busStatus = isOk ? 0 : 1;
        // On failure the downstream statuses are hidden with -1; on success they are left
        // unchanged.
        if (!isOk) {
            cloudStatus = -1;
            intranetStatus = -1;
            gatewayStatus = -1;
            serverStatus = -1;
        }

        // flowPath and the animator are each created once and reused by later calls, so a later
        // size change does not rebuild them.
        if (flowPath == null) {
            flowPath = new Path();
            flowPath.addPath(networkPath);
        }


        if (flowAnimator == null) {
            PathMeasure pathMeasure = new PathMeasure(flowPath, false);
            flowAnimator = ValueAnimator.ofFloat(0, 1);
            flowAnimator.setDuration(animationDuration);
            flowAnimator.addUpdateListener(new PathAnimationListener(this, pathMeasure));
        }

        // busStatus was just set to 0 or 1, so this check passes on every call.
        if (busStatus != -1) {
            flowAnimator.start();
        }
    }

    public ValueAnimator flowAnimator;

    public IntranetFlowChartView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        paint.reset();

        //设置灰色
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);

        // Labels are 0.42 of iconSize. textOffset is minus the sum of the font's top and bottom;
        // with top -20 and bottom 5 it is 15, so a label's baseline sits 15px plus 6dp below the
        // icon's bottom edge.
        paint.setTextSize(0.42f * iconSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        textOffset = -(fontMetrics.top + fontMetrics.bottom);

        // 绘制手机移动终端节点
        if (phoneBitmap == null) {
            phoneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_phone);
        }
        // The phone sits at 1/30 of the width, centred vertically. For a 600x300 view, iconSize is
        // 45 and this rect runs from 20,127 to 65,172.
        Rect phoneDestRect = new Rect(
                viewWidth / 30,
                (viewHeight - iconSize) / 2,
                viewWidth / 30 + iconSize,
                (viewHeight + iconSize) / 2);
        canvas.drawBitmap(phoneBitmap, null, phoneDestRect, paint);

        // 绘制网络节点
        if (networkBitmap == null) {
            networkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_net);
        }
        // The integer divide runs first. For a 600-wide view, viewWidth / 10 * 3 is 180 and 45 / 2
        // is 22, so the network icon spans x 158 to 203.
        Rect netDestRect = new Rect(
                viewWidth / 10 * 3 - iconSize / 2,
                (viewHeight - iconSize) / 2,
                viewWidth / 10 * 3 - iconSize / 2 + iconSize,
                (viewHeight + iconSize) / 2);
        canvas.drawBitmap(networkBitmap, null, netDestRect, paint);


        canvas.drawText("网络", viewWidth / 10 * 3 - paint.measureText("网络") / 2, (viewHeight + iconSize) / 2 + textOffset + dpToPx(6), paint);

        // 绘制星火总线节点
        if (busBitmap == null) {
            busBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_bus);
        }
        // Both bus icons are centred at 6/10 of the width. The upper one spans 4/20 to 7/20 of the
        // height and the lower 14/20 to 17/20, each 3/20 tall like iconSize.
        Rect busUpperDestRect = new Rect(
                viewWidth / 10 * 6 - iconSize / 2,
                viewHeight / 20 * 4,
                viewWidth / 10 * 6 - iconSize / 2 + iconSize,
                viewHeight / 20 * 7);
        canvas.drawBitmap(busBitmap, null, busUpperDestRect, paint);

        canvas.drawText("星火总线", viewWidth / 10 * 6 - paint.measureText("星火总线") / 2, viewHeight / 20 * 7 + textOffset + dpToPx(6), paint);

        // 绘制合众总线节点
        Rect busLowerDestRect = new Rect(
                viewWidth / 10 * 6 - iconSize / 2,
                viewHeight / 20 * 14,
                viewWidth / 10 * 6 - iconSize / 2 + iconSize,
                viewHeight / 20 * 17);
        canvas.drawBitmap(busBitmap, null, busLowerDestRect, paint);

        canvas.drawText("合众总线", viewWidth / 10 * 6 - paint.measureText("合众总线") / 2, viewHeight / 20 * 17 + textOffset + dpToPx(6), paint);

        // 绘制服务器节点
        if (serverBitmap == null) {
            serverBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_server);
        }
        // The server icon is centred at 9/10 of the width, on the same row as the phone and
        // network icons.
        Rect serverDestRect = new Rect(
                viewWidth / 10 * 9 - iconSize / 2,
                (viewHeight - iconSize) / 2,
                viewWidth / 10 * 9 - iconSize / 2 + iconSize,
                (viewHeight + iconSize) / 2);
        canvas.drawBitmap(serverBitmap, null, serverDestRect, paint);

        canvas.drawText("示例平台", viewWidth / 10 * 9 - paint.measureText("示例平台") / 2, (viewHeight + iconSize) / 2 + textOffset + dpToPx(6), paint);

        // Reset so the grey fill and the text size do not carry into the stroked connectors.
        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2));
        paint.setColor(inactiveColor);
        // Every connector is drawn grey and dashed first; flowPath is drawn over the
        // phone-to-network one later in its own colour.
        paint.setPathEffect(dashEffect);
        // 绘制手机->网络小短线
        if (networkPath == null) {
            networkPath = new Path();
            networkPath.moveTo(viewWidth / 30 + iconSize, viewHeight / 2);
            // Ends 3dp short of the network icon's left edge.
            networkPath.lineTo(viewWidth / 10 * 3 - iconSize / 2 - dpToPx(3), viewHeight / 2);
        }
        canvas.drawPath(networkPath, paint);

        // 绘制网络->星火总线小短线
        if (busUpperPath == null) {
            busUpperPath = new Path();
            busUpperPath.moveTo(viewWidth / 10 * 3 + iconSize / 2, viewHeight / 2);
            busUpperPath.lineTo(viewWidth / 10 * 4, viewHeight / 2);
            // viewWidth / 3 runs as an int before the float multiply, so 600 gives 300. The line
            // bends from the centre row at 4/10 of the width up to 5.5/20 of the height, the
            // middle of the upper bus icon.
            busUpperPath.lineTo(viewWidth / 3 * 1.5f, viewHeight / 20 * 5.5f);
            busUpperPath.lineTo(viewWidth / 10 * 6 - iconSize / 2 - dpToPx(2), viewHeight / 20 * 5.5f);
        }
        canvas.drawPath(busUpperPath, paint);

        // 绘制网络->合众总线小短线
        if (busLowerPath == null) {
            busLowerPath = new Path();
            busLowerPath.moveTo(viewWidth / 10 * 3 + iconSize / 2, viewHeight / 2);
            busLowerPath.lineTo(viewWidth / 10 * 4, viewHeight / 2);
            // Same route as the upper path, but it drops to 15.5/20 of the height, the middle of
            // the lower bus icon, between 14/20 and 17/20.
            busLowerPath.lineTo(viewWidth / 3 * 1.5f, viewHeight / 20 * 15.5f);
            busLowerPath.lineTo(viewWidth / 10 * 6 - iconSize / 2 - dpToPx(2), viewHeight / 20 * 15.5f);
        }
        canvas.drawPath(busLowerPath, paint);

        // 绘制星火总线->服务器小短线
        if (serverUpperPath == null) {
            serverUpperPath = new Path();
            serverUpperPath.moveTo(viewWidth / 10 * 6 + iconSize / 2 + dpToPx(1), viewHeight / 20 * 5.5f);
            serverUpperPath.lineTo(viewWidth / 10 * 7, viewHeight / 20 * 5.5f);
            // Both server paths rejoin the centre row at 8/10 of the width and end at the server
            // icon's left edge.
            serverUpperPath.lineTo(viewWidth / 10 * 8, viewHeight / 2);
            serverUpperPath.lineTo(viewWidth / 10 * 9 - iconSize / 2, viewHeight / 2);
        }
        canvas.drawPath(serverUpperPath, paint);

        // 绘制合众总线->服务器小短线
        if (serverLowerPath == null) {
            serverLowerPath = new Path();
            serverLowerPath.moveTo(viewWidth / 10 * 6 + iconSize / 2 + dpToPx(1), viewHeight / 20 * 15.5f);
            serverLowerPath.lineTo(viewWidth / 10 * 7, viewHeight / 20 * 15.5f);
            serverLowerPath.lineTo(viewWidth / 10 * 8, viewHeight / 2);
            serverLowerPath.lineTo(viewWidth / 10 * 9 - iconSize / 2, viewHeight / 2);
        }
        canvas.drawPath(serverLowerPath, paint);


        // 绘制网络状态
        if (networkStatus != -1) {
            // The badge covers the lower-right corner of the phone icon: from 9/10 of its width to
            // 2/10 past its right edge, over its bottom 3/10. With iconSize 45, iconSize / 10 * 9
            // is 36.
            Rect netStatusDestRect = new Rect(
                    viewWidth / 30 + iconSize / 10 * 9,
                    (viewHeight - iconSize) / 2 + iconSize / 10 * 7,
                    viewWidth / 30 + iconSize + iconSize / 10 * 2,
                    (viewHeight + iconSize) / 2);
            // 0 draws the correct icon; any other value that is not -1 draws the warning icon.
            canvas.drawBitmap(networkStatus == 0 ? iconCorrect :
                            iconWarning,
                    null, netStatusDestRect, paint);
        }

        // 绘制总线状态
        if (busStatus != -1 && (flowAnimator != null && !flowAnimator.isRunning())) {
            Rect busStatusDestRect = new Rect(
                    viewWidth / 10 * 3 - iconSize / 2 + iconSize / 10 * 9,
                    (viewHeight - iconSize) / 2 + iconSize / 10 * 7,
                    viewWidth / 10 * 3 - iconSize / 2 + iconSize + iconSize / 10 * 2,
                    (viewHeight + iconSize) / 2);
            canvas.drawBitmap(busStatus == 0 ? iconCorrect :
                            iconWarning,
                    null, busStatusDestRect, paint);
        }

        // 绘制服务器状态
        if (gatewayStatus != -1 || serverStatus != -1) {
            Rect serverStatusDestRect = new Rect(
                    viewWidth / 10 * 9 - iconSize / 2 + iconSize / 10 * 9,
                    (viewHeight - iconSize) / 2 + iconSize / 10 * 7,
                    viewWidth / 10 * 9 - iconSize / 2 + iconSize + iconSize / 10 * 2,
                    (viewHeight + iconSize) / 2);
            canvas.drawBitmap(gatewayStatus != 0 && serverStatus != 0 ? iconWarning :
                            iconCorrect,
                    null, serverStatusDestRect, paint);
        }

        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2));
        // flowPath is drawn only after startFlowAnimation has created it and while the bus status
        // is set.
        if (flowPath != null && busStatus != -1) {
            if (busStatus == 1) {
                paint.setPathEffect(dashEffect);
                paint.setColor(errorColor);
                if (!(flowAnimator.isRunning())) {
                    // The flag is 3/10 of iconSize wide, centred in the gap between the phone
                    // icon's right edge and the end of networkPath, and sits 4dp above the centre
                    // row.
                    Rect flagDestRect = new Rect(
                            viewWidth / 30 + iconSize + (viewWidth / 10 * 3 - iconSize / 2 - dpToPx(3) - viewWidth / 30 - iconSize - iconSize / 10 * 3) / 2,
                            viewHeight / 2 - iconSize / 10 * 3 - dpToPx(4),
                            viewWidth / 30 + iconSize + (viewWidth / 10 * 3 - iconSize / 2 - dpToPx(3) - viewWidth / 30 - iconSize - iconSize / 10 * 3) / 2 + iconSize / 10 * 3,
                            viewHeight / 2 - dpToPx(4));
                    canvas.drawBitmap(iconError, null, flagDestRect, paint);
                }
            } else {
                // Clearing the path effect makes the ok line solid instead of dashed.
                paint.setPathEffect(null);
                paint.setColor(okColor);
            }

            canvas.drawPath(flowPath, paint);
        }

        if (cloudStatus != -1) {
        }
    }


    public final int dpToPx(int dp) {
        // Reads the context field, so the constructor sets it before its own dpToPx calls.
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dp * density + 0.5);
    }

    public void resetStatus() {
        networkStatus = -1;
        busStatus = -1;
        cloudStatus = -1;
        intranetStatus = -1;
        gatewayStatus = -1;
        serverStatus = -1;
        // postInvalidate can be called off the UI thread; with every status at -1, no badge or
        // flow line is drawn.
        postInvalidate();
    }

    public IntranetFlowChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Dashes alternate 4dp on and 4dp off, starting 4dp into the pattern.
        dashEffect = new DashPathEffect(
                new float[]{dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4)}, dpToPx(4));

        iconCorrect = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_icon_correct);
        iconError = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_icon_error);
        iconWarning = BitmapFactory.decodeResource(getResources(), R.drawable.sdk_icon_warning);

        // Starts with every status hidden; the int fields would otherwise default to 0, which
        // means ok.
        resetStatus();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height is half the size from the width spec, making the view 2:1 whatever height the
        // parent offers.
        int heightSpecSize = MeasureSpec.getSize(widthMeasureSpec) / 2;
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The divide runs first, so heights of 300 and 310 both give an iconSize of 45.
        iconSize = h / 20 * 3;
    }
}
