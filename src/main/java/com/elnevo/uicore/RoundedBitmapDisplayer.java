/*
 * Shows a loaded bitmap in an ImageView as a drawable with rounded corners and an optional inset
 * margin. display rejects targets other than ImageViewAware and wraps the bitmap in a
 * RoundedDrawable. RoundedDrawable paints through a clamped BitmapShader. Each bounds change
 * recomputes the destination rectangle and the shader matrix, so draw only fills one rounded
 * rectangle.
 */
package com.elnevo.uicore;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class RoundedBitmapDisplayer implements BitmapDisplayer {
    protected final int cornerRadius;
    protected final int margin;

    /**
     * @param cornerRadius Rounded corner radius (pixels)
     */
    public RoundedBitmapDisplayer(int cornerRadius) {
        this(cornerRadius, 0);
    }

    /**
     * @param cornerRadius Rounded corner radius (pixels)
     * @param margin       Margin between {@link Bitmap} and {@link ImageView} borders (pixels)
     */
    public RoundedBitmapDisplayer(int cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware is accepted; any other ImageAware, or null, fails here with
        // IllegalArgumentException.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin));
    }

    public static class RoundedDrawable extends Drawable {
        protected final float cornerRadius;
        protected final int margin;

        protected final RectF bitmapRect;
        protected final RectF drawRect = new RectF();

        protected final BitmapShader shader;

        protected final Paint paint;

        public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            this.cornerRadius = cornerRadius;
            this.margin = margin;

            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The source area is the bitmap trimmed by margin on every edge; e.g. a 100x80 bitmap
            // with margin 5 gives (5,5)-(95,75).
            bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
            paint.setFilterBitmap(true);
            paint.setDither(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // drawRect is empty until onBoundsChange runs, so nothing is drawn before bounds are
            // set.
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The destination is measured from the drawable's own origin, inset by margin, not
            // from bounds.left and bounds.top.
            drawRect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis separately, so aspect ratio is not kept; e.g. source 90x70
            // into 190x90 stretches by about 2.11 and 1.29.
            shaderMatrix.setRectToRect(bitmapRect, drawRect, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Rounded corners leave transparent pixels, so the drawable never reports itself as
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
