/*
 * Lets layout XML set android:layout on a ViewStub through setLayoutResource, and routes
 * android:onInflate to the ViewStubProxy that the binding holds for the stub, which is marked
 * untaggable.
 */
package com.elnevo.uicore;

import android.view.ViewStub;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.Untaggable;
import androidx.databinding.ViewStubProxy;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Untaggable("android.view.ViewStub")
@BindingMethods(@BindingMethod(attribute = "android:layout", method = "setLayoutResource", type = ViewStub.class))
public class ViewStubBindingAdapter {
    @BindingAdapter("android:onInflate")
    public static void setOnInflateListener(ViewStubProxy viewStubProxy, ViewStub.OnInflateListener listener) {
        viewStubProxy.setOnInflateListener(listener);
    }
}
