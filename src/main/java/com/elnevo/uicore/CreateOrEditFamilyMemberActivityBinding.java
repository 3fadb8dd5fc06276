/*
 * Holds typed references to the views of the visit_create_or_edit_family_member_activity layout
 * and the view model bound to it, as an abstract ViewDataBinding whose concrete subclass supplies
 * setViewModel. Callers get an instance through the static inflate or bind methods. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * alone name the layout resource. The caller then passes a view model to setViewModel and reads it
 * back through getViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.activity.CreateOrEditFamilyMemberViewModel;

public abstract class CreateOrEditFamilyMemberActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final EditText editTextThird;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  /**
   * Bindable view model returned by getViewModel; nothing in this class assigns it, so it stays
   * null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected CreateOrEditFamilyMemberViewModel viewModel;

  /**
   * Keeps each view looked up by the subclass in a final field and forwards _localFieldCount to
   * the superclass. Several parameters share a type (three LinearLayouts, three EditTexts, three
   * TextViews, two Buttons), so a swapped argument order would still compile but wire the wrong
   * view to a field.
   */
  protected CreateOrEditFamilyMemberActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, ImageView imageViewIcon,
      Button buttonPrimary, Button buttonSecondary, LinearLayout layoutLeft,
      LinearLayout layoutRight, EditText editTextFirst, TextView textViewLabel,
      EditText editTextSecond, EditText editTextThird, TextView textViewValue,
      RelativeLayout layoutRelative, TextView textViewFooter, TitleBarContainerLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.imageViewIcon = imageViewIcon;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.editTextFirst = editTextFirst;
    this.textViewLabel = textViewLabel;
    this.editTextSecond = editTextSecond;
    this.editTextThird = editTextThird;
    this.textViewValue = textViewValue;
    this.layoutRelative = layoutRelative;
    this.textViewFooter = textViewFooter;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CreateOrEditFamilyMemberViewModel viewModel);

  @Nullable
  public CreateOrEditFamilyMemberViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent: it goes through inflate(inflater, component) with the default
   * component, which passes a null root and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static CreateOrEditFamilyMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateOrEditFamilyMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view hierarchy instead of inflating one; the cast in bind(view, component)
   * relies on the view coming from this layout.
   */
  public static CreateOrEditFamilyMemberActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateOrEditFamilyMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_family_member_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateOrEditFamilyMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_create_or_edit_family_member_activity, null, false, component);
  }

  @Deprecated
  public static CreateOrEditFamilyMemberActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreateOrEditFamilyMemberActivityBinding) ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_create_or_edit_family_member_activity);
  }
}
