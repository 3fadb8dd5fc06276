/*
 * Holds the ten views of the verify-location-permission dialog layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. Those twins call ViewDataBinding's inflateInternal or bind with the layout resource
 * id. A concrete subclass passes the views it found to the protected constructor, which stores
 * them in final fields.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for {@code base_verify_location_permission_dialog.xml}.
 */
public abstract class BaseVerifyLocationPermissionDialogBinding extends ViewDataBinding {
  /**
   * The view fields are final, set once in the constructor and annotated NonNull, so callers read
   * them as never null.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final LinearLayout leftButton;

  @androidx.annotation.NonNull
  public final LinearLayout rightButton;

  @androidx.annotation.NonNull
  public final LinearLayout contentContainer;

  @androidx.annotation.NonNull
  public final View leftDivider;

  @androidx.annotation.NonNull
  public final View rightDivider;

  @androidx.annotation.NonNull
  public final View centerDivider;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. The view arguments arrive in the same order as the fields they fill.
   */
  protected BaseVerifyLocationPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, View topDivider,
      View bottomDivider, LinearLayout leftButton, LinearLayout rightButton,
      LinearLayout contentContainer, View leftDivider, View rightDivider, View centerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentContainer = contentContainer;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.centerDivider = centerDivider;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; root may be
   * null when nothing should be attached.
   */
  @androidx.annotation.NonNull
  public static BaseVerifyLocationPermissionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @androidx.annotation.NonNull
  public static BaseVerifyLocationPermissionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BaseVerifyLocationPermissionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast requires that the layout from com.galbedor.patrol.R is bound to a subclass of this
    // type.
    return (BaseVerifyLocationPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.base_verify_location_permission_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BaseVerifyLocationPermissionDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (BaseVerifyLocationPermissionDialogBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.base_verify_location_permission_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static BaseVerifyLocationPermissionDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVerifyLocationPermissionDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BaseVerifyLocationPermissionDialogBinding)bind(component, view, com.galbedor.patrol.R.layout.base_verify_location_permission_dialog);
  }
}
