/*
 * Two-way data binding for a RadioGroup's checked button: setCheckedButton pushes the bound id
 * into the view, getCheckedRadioButtonId serves as the inverse getter, and setListeners fires the
 * inverse listener on every check change.
 */
package com.elnevo.uicore;

import android.widget.RadioGroup;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods(@InverseBindingMethod(attribute = "android:checkedButton",
        method = "getCheckedRadioButtonId",
        type = RadioGroup.class))
public class RadioGroupBindings {

    @BindingAdapter("android:checkedButton")
    public static void setCheckedButton(RadioGroup view, int id) {
        // When a user tap is written back through the inverse binding, the id already matches, so
        // check is not called again.
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedButtonAttrChanged"}, requireAll = false)
    public static void setListeners(final RadioGroup view,
                                    final RadioGroup.OnCheckedChangeListener checkedChangeListener,
                                    final InverseBindingListener attrChange) {

        // With no inverse listener, the caller's listener, which may be null, is installed
        // directly.
        if (attrChange == null) {
            view.setOnCheckedChangeListener(checkedChangeListener);
        } else {

            view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The caller's listener runs before attrChange, so it sees the change before
                    // the bound value is read back.
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged(group, checkedId);
                    }
                    attrChange.onChange();
                }
            });
        }
    }

}
