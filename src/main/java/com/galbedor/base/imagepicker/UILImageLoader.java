package com.galbedor.base.imagepicker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.galbedor.base.imagepicker.loader.ImageLoader;

/**
 * 描述：UILImageLoader类
 */

public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        ImageSize imageSize = new ImageSize(width, height);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(Uri.parse("file://"+path).toString(),
                imageView, imageSize);
    }

    /**
     * Does nothing, so calling it leaves the library's memory cache untouched.
     */
    @Override
    public void clearMemoryCache() {
    }
    
}
