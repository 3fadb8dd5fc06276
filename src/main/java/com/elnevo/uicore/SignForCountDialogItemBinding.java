/*
 * Exposes the root layout and the four text views of base_sign_for_count_dialog_item as typed
 * final fields. It offers static ways to bind an existing view or inflate that layout. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass the fixed layout id to the ViewDataBinding helpers
 * and cast the result to this type. A subclass supplies the concrete views through the protected
 * constructor.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SignForCountDialogItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView signText;

    /**
     * The views are passed in by a subclass and stored once in final fields. _bindingComponent,
     * _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    protected SignForCountDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView countText
        , TextView signText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.signText = signText;
    }

    public static SignForCountDialogItemBinding bind(@androidx.annotation.NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SignForCountDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignForCountDialogItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind creates the binding for the fixed item layout id, and the cast
        // narrows the result to this type.
        return (SignForCountDialogItemBinding)bind(bindingComponent, view, com.galbedor.base.R.layout.base_sign_for_count_dialog_item);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SignForCountDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
        // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot
        // false, the item only takes layout parameters from root and is not added to it.
        return (SignForCountDialogItemBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_sign_for_count_dialog_item, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static SignForCountDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SignForCountDialogItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated item without a parent, which
        // suits callers that attach it themselves, for example in a list adapter.
        return (SignForCountDialogItemBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_sign_for_count_dialog_item, null, false, bindingComponent);
    }
}
