/*
 * Supplies android:src data-binding adapters for ImageView, with the overload chosen by the type
 * of the bound value: a String, a Drawable or a Uri. It also maps the tint attributes onto
 * ImageView's tint setters.
 */
package com.elnevo.uicore;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:tint", method = "setImageTintList", type = android.widget.ImageView.class),
        @BindingMethod(attribute = "android:tintMode", method = "setImageTintMode", type = android.widget.ImageView.class)
})
public class ImageViewBindingAdapter2 {

    @BindingAdapter(value = "android:src")
    public static void setImageUri(ImageView view, String url) {
        // A null string clears the image; any other string is parsed as a Uri first.
        if (url == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    @BindingAdapter(value = "android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter(value = "android:src")
    public static void setImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
