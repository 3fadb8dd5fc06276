/*
 * Data binding for the visit_record_list_activity layout, giving direct references to its views: a
 * title bar with back image and title text, a radio group with two radio buttons, a TabLayout, a
 * ViewPager, a divider and a content layout. The bindable model is typed only as BaseViewModel.
 * The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads reach ViewDataBinding.bind with it. A component is filled with DataBindingUtil's
 * default wherever the caller passes none.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;

public abstract class VisitRecordListActivityBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel viewModel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton tabRadioFirst;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioButton tabRadioSecond;

  /**
   * Each view is passed in by the concrete subclass in this parameter order and stored once, so
   * the final fields never change after construction; the assignments go by name, so the field
   * declaration order does not matter.
   */
  protected VisitRecordListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, LinearLayout contentLayout, View divider,
      TextView titleText, RadioButton tabRadioFirst, TabLayout tabLayout, RadioGroup tabGroup,
      TitleBarContainerLayout titleBar, ViewPager viewPager, RadioButton tabRadioSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.tabRadioFirst = tabRadioFirst;
    this.tabLayout = tabLayout;
    this.tabGroup = tabGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.tabRadioSecond = tabRadioSecond;
  }

  /**
   * The concrete subclass stores the model and updates the bound views; any BaseViewModel or null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VisitRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitRecordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the component builds for this layout id.
    return ViewDataBinding.<VisitRecordListActivityBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_record_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the root view's layout parameters are not resolved against a parent, and
    // the caller must add the view itself.
    return ViewDataBinding.<VisitRecordListActivityBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_record_list_activity, null, false, component);
  }

  public static VisitRecordListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitRecordListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes that view came from
    // visit_record_list_activity.
    return (VisitRecordListActivityBinding)bind(component, view, com.galbedor.visit.R.layout.visit_record_list_activity);
  }
}
