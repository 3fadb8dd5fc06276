/*
 * Binds the patrol_type_list_item row to a PatrolTypeItemViewModel that a subclass's setViewModel
 * supplies. The constructor stores its single typeNameText view. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and those without a
 * component pass DataBindingUtil's default one.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.R;

public abstract class PatrolTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeNameText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected PatrolTypeItemViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class; only the one text view is kept here.
   */
  protected PatrolTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeNameText = typeNameText;
  }

  public abstract void setViewModel(@Nullable PatrolTypeItemViewModel viewModel);

  @Nullable
  public PatrolTypeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PatrolTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatrolTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PatrolTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (PatrolTypeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_type_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PatrolTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false gives the row no container layout parameters and
    // leaves it unattached.
    return (PatrolTypeListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_type_list_item, null, false, _bindingComponent);
  }

  @Deprecated
  public static PatrolTypeListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Attaches a binding to an existing row view instead of inflating a new one; the view has to
    // come from this layout for the cast to hold.
    return (PatrolTypeListItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.patrol_type_list_item);
  }
}
