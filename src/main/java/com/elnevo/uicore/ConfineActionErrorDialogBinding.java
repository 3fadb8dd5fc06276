/*
 * Abstract binding for the base_confine_action_on_erro_dialog layout, exposing its two text views.
 * The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts. Those counterparts
 * hand the layout id to ViewDataBinding, which creates the binding and casts it to this type.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfineActionErrorDialogBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  /**
   * The views arrive already looked up, and this constructor only stores them in the public final
   * fields.
   */
  protected ConfineActionErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @androidx.annotation.NonNull
  public static ConfineActionErrorDialogBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater) {
    // Inflates without a parent, going through the two-argument overload below with attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConfineActionErrorDialogBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    ViewGroup root,
    boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConfineActionErrorDialogBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    ViewGroup root,
    boolean attachToRoot,
    @androidx.annotation.Nullable
    Object component) {
    // The root may be null. attachToRoot decides whether the inflated view is added to it.
    return (ConfineActionErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_confine_action_on_erro_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConfineActionErrorDialogBinding inflate(
    @androidx.annotation.NonNull
    LayoutInflater inflater,
    @androidx.annotation.Nullable
    Object component) {
    // Inflates detached with no parent, so the caller must add binding.getRoot() to a view tree
    // itself.
    return (ConfineActionErrorDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.base.R.layout.base_confine_action_on_erro_dialog, null, false, component);
  }

  public static ConfineActionErrorDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfineActionErrorDialogBinding bind(@androidx.annotation.NonNull View view,
    @androidx.annotation.Nullable
    Object component) {
    // Binds to a view that is already inflated, which must come from this same layout for the cast
    // to hold.
    return (ConfineActionErrorDialogBinding)ViewDataBinding.bind(component, view, com.galbedor.base.R.layout.base_confine_action_on_erro_dialog);
  }
}
