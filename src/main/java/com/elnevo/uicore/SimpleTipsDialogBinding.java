/*
 * Abstract data-binding class for the base_simple_tips_dialog layout. It exposes the layout's
 * title and message TextViews and declares no binding variables. The inflate and bind overloads
 * without a component parameter use DataBindingUtil's default component and forward to the
 * overloads that call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Both views are final and are set once here, from the views a subclass constructor passes in.
   */
  protected SimpleTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static SimpleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent: root is null and attachToRoot false, so the layout's root gets no
    // layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_simple_tips_dialog, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SimpleTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Uses the caller's root and attachToRoot; when attachToRoot is true the inflated layout is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_simple_tips_dialog, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SimpleTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SimpleTipsDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTipsDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from base_simple_tips_dialog.
    return (SimpleTipsDialogBinding)bind(_bindingComponent, view, com.galbedor.base.R.layout.base_simple_tips_dialog);
  }
}
