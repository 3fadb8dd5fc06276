/*
 * Abstract data-binding class for the base_error_response_item layout. It exposes the layout's
 * errorImage view and holds an ErrorItemViewModel variable. The inflate and bind overloads without
 * a component parameter pass DataBindingUtil's default component to the overloads that do the
 * work, which call ViewDataBinding.inflateInternal or bind with this layout id. getViewModel
 * returns mViewModel, which nothing in this class assigns; setViewModel is left to a concrete
 * subclass.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorResponseItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ErrorItemViewModel mViewModel;

  @NonNull
  public final ImageView errorImage;

  protected ErrorResponseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
  }

  public abstract void setViewModel(@Nullable ErrorItemViewModel viewModel);

  @Nullable
  public ErrorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the component overload passes a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorResponseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With no root, the inflated layout's root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_error_response_item, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ErrorResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_error_response_item, root, attachToRoot, _bindingComponent);
  }

  public static ErrorResponseItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorResponseItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from base_error_response_item.
    return (ErrorResponseItemBinding)bind(_bindingComponent, view, com.galbedor.base.R.layout.base_error_response_item);
  }
}
