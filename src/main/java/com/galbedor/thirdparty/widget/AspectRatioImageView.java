/*
 * An ImageView whose measured height is taken from its measured width and a width-to-height ratio.
 * The ratio is read once at construction from the AspectRatioImageView_aspectRatio styled
 * attribute, with 1.0 as the default, and setAspectRatio can replace it. onMeasure turns the ratio
 * into an exact height spec before handing off to ImageView.
 */
package com.galbedor.thirdparty.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.galbedor.main.R;


@SuppressLint("AppCompatCustomView")
public class AspectRatioImageView extends ImageView {
    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    private float aspectRatio;

    public AspectRatioImageView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 1.0f);
        typedArray.recycle();
    }

    public AspectRatioImageView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int adjustedHeightMeasureSpec;
        adjustedHeightMeasureSpec = heightMeasureSpec;
        // A ratio of zero or less keeps the parent's height spec. Otherwise the height is width
        // divided by ratio, truncated: width 300 with ratio 1.5 gives exactly 200.
        if (aspectRatio > 0) {
            adjustedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, adjustedHeightMeasureSpec);
    }

    /**
     * Only stores the value and asks for no new layout, so the change applies on the next measure
     * pass.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
