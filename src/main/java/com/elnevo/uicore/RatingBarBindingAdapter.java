/*
 * Connects a RatingBar to data binding in both directions. setRating pushes a bound value into the
 * widget, while setListeners installs a listener that reports user changes back through the
 * InverseBindingListener. The class annotation tells the library to read the value back with the
 * widget's rating getter.
 */
package com.elnevo.uicore;

import android.widget.RatingBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods({
        @InverseBindingMethod(attribute = "android:rating", type = RatingBar.class)
})
public class RatingBarBindingAdapter {

    @BindingAdapter(value = {"android:onRatingChanged", "android:ratingAttrChanged"}, requireAll = false)
    public static void setListeners(RatingBar view, final RatingBar.OnRatingBarChangeListener listener,
                                    final InverseBindingListener changeListener) {
        // Without a two-way binding, the plain listener is installed unchanged, even when it is
        // null.
        if (changeListener == null) {
            view.setOnRatingBarChangeListener(listener);
        } else {
            view.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    if (listener != null) {
                        listener.onRatingChanged(ratingBar, v, b);
                    }
                    changeListener.onChange();
                }
            });
        }
    }

    @BindingAdapter("android:rating")
    public static void setRating(RatingBar ratingBar, float rating) {
        // Skipping an equal value avoids calling setRating, whose change callback would fire
        // onChange again and restart the update cycle.
        if (ratingBar.getRating() != rating) {
            ratingBar.setRating(rating);
        }
    }
}
