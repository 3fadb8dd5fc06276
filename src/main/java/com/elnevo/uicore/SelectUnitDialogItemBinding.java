/*
 * Abstract binding for the base_select_unit_dialog_item layout, exposing its one unitText view.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking versions. Those versions ask ViewDataBinding to inflate or bind this layout
 * id and cast the result to this type.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectUnitDialogItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView unitText;

  /**
   * unitText is passed in already found, and the constructor only stores it.
   */
  protected SelectUnitDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitText = unitText;
  }

  @androidx.annotation.NonNull
  public static SelectUnitDialogItemBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SelectUnitDialogItemBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    ViewGroup root,
    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectUnitDialogItemBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    ViewGroup root,
    boolean attachToRoot,
    @androidx.annotation.Nullable
    Object component) {
    // The root may be null. attachToRoot controls whether the new view joins it.
    return (SelectUnitDialogItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_select_unit_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectUnitDialogItemBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    Object component) {
    // The caller must attach binding.getRoot() itself.
    return (SelectUnitDialogItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_select_unit_dialog_item, null, false, component);
  }

  public static SelectUnitDialogItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectUnitDialogItemBinding bind(@androidx.annotation.NonNull View view,
    @androidx.annotation.Nullable
    Object component) {
    // The view must come from this layout for the cast to succeed.
    return (SelectUnitDialogItemBinding)ViewDataBinding.bind(component, view, com.galbedor.base.R.layout.base_select_unit_dialog_item);
  }
}
