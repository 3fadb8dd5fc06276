package com.galbedor.base.wechatcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera preview view: a JVM host has no camera, so the "preview" is a plain
 * dark area with a shutter button, and a shot is a solid-colour picture of PICTURE_WIDTH x
 * PICTURE_HEIGHT handed to the capture listener.
 */
public class WeChatCameraView extends FrameLayout {

    public static final int PICTURE_WIDTH = 1280;
    public static final int PICTURE_HEIGHT = 960;
    private static final int PICTURE_COLOR = 0xFF4A7FB5;

    private CaptureListener captureListener;

    public WeChatCameraView(Context context) {
        this(context, null);
    }

    public WeChatCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        Button shutter = new Button(context);
        shutter.setText("拍照");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (48 * getResources().getDisplayMetrics().density);
        addView(shutter, lp);
        shutter.setOnClickListener(v -> takePicture());
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    public void takePicture() {
        Bitmap picture = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICTURE_COLOR);
        if (captureListener != null) {
            captureListener.onCaptured(picture);
        }
    }

    public interface CaptureListener {
        void onCaptured(Bitmap picture);
    }
}
