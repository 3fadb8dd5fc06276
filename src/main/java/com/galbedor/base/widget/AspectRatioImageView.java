/*
 * Keeps an image view's height tied to its width: the ratio is read once from the aspectRatio XML
 * attribute at construction and applied on every measure pass.
 */
package com.galbedor.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.galbedor.base.R;

/**
 * [ImageView宽、高比例]
 */
@SuppressLint("AppCompatCustomView")
public class AspectRatioImageView extends ImageView {

    /**
     * Width divided by height; a value of zero or less turns the ratio off and lets the parent's
     * height spec through unchanged.
     */
    private float mAspectRatio;

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        // 默认比例
        mAspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height becomes exactly width / ratio, truncated to int: width 300 with ratio 1.5 gives
        // 200, and the default ratio of 1 gives a square.
        super.onMeasure(widthMeasureSpec, mAspectRatio > 0 ? MeasureSpec.makeMeasureSpec(
                (int) (MeasureSpec.getSize(widthMeasureSpec) / mAspectRatio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

}
