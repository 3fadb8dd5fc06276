/*
 * Strategy the picker uses to show an image path in an ImageView at a given pixel size, and to
 * clear its memory cache.
 */
package com.galbedor.base.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads the picker's images into views.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
