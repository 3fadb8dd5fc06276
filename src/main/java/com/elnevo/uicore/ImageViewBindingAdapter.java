/*
 * Both setters build Glide RequestOptions and share load; the circle setter adds a circle-crop
 * transform.
 */
package com.elnevo.uicore;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Images loaded from a URL through Glide; placeholderRes (0 for none) shows until it arrives.
 */
public class ImageViewBindingAdapter {

    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        load(imageView, url, new RequestOptions().placeholder(placeholderRes));
    }

    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRes) {
        load(imageView, url, RequestOptions.circleCropTransform().placeholder(placeholderRes));
    }

    /**
     * A null or empty URL returns before Glide is asked, so the view keeps whatever image it
     * already showed.
     */
    private static void load(ImageView imageView, String url, RequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with takes the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
