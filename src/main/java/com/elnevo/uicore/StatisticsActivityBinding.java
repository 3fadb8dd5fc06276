/*
 * Gives typed access to the views of the visit_statistics_activity layout and to a bindable
 * statistics view model. Those views include text views, three RelativeLayout rows, a collapsing
 * toolbar, a TabLayout, a radio group, three radio buttons and a ViewPager. The class is abstract:
 * a concrete subclass looks up the views, passes them to the constructor and implements
 * setViewModel. Instances come from the static inflate and bind methods, which route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Unless the caller
 * supplies a component, DataBindingUtil's default is used.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.activity.StatisticsActivityViewModel;

public abstract class StatisticsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final RelativeLayout layoutItemOne;

  @NonNull
  public final TextView textViewLabelOne;

  @NonNull
  public final TextView textViewValueOne;

  @NonNull
  public final RelativeLayout layoutItemTwo;

  @NonNull
  public final TextView textViewLabelTwo;

  @NonNull
  public final TextView textViewValueTwo;

  @NonNull
  public final RelativeLayout layoutItemThree;

  @NonNull
  public final TextView textViewLabelThree;

  @NonNull
  public final TextView textViewValueThree;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final TextView textViewTabTitle;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioButton radioButtonThird;

  /**
   * Holds the view model last stored by the subclass's setViewModel; before that call it is null,
   * which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected StatisticsActivityViewModel viewModel;

  /**
   * Stores each view passed in by the subclass and forwards _localFieldCount to the superclass.
   * The list has many same-typed neighbours (ten TextViews, two plain Views, three
   * RelativeLayouts, three RadioButtons), so the caller's argument order alone decides which view
   * lands in which field.
   */
  protected StatisticsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle, TextView textViewSubtitle, TextView textViewCount,
      RelativeLayout layoutItemOne, TextView textViewLabelOne, TextView textViewValueOne,
      RelativeLayout layoutItemTwo, TextView textViewLabelTwo, TextView textViewValueTwo,
      RelativeLayout layoutItemThree, TextView textViewLabelThree, TextView textViewValueThree,
      ImageView imageViewBanner, View viewDivider, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout layoutTabs, View viewIndicator, TextView textViewTabTitle,
      RadioButton radioButtonFirst, RadioButton radioButtonSecond,
      CoordinatorLayout coordinatorRoot, TabLayout tabLayout, RadioGroup radioGroup,
      TitleBarContainerLayout titleBar, ViewPager viewPager, RadioButton radioButtonThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewCount = textViewCount;
    this.layoutItemOne = layoutItemOne;
    this.textViewLabelOne = textViewLabelOne;
    this.textViewValueOne = textViewValueOne;
    this.layoutItemTwo = layoutItemTwo;
    this.textViewLabelTwo = textViewLabelTwo;
    this.textViewValueTwo = textViewValueTwo;
    this.layoutItemThree = layoutItemThree;
    this.textViewLabelThree = textViewLabelThree;
    this.textViewValueThree = textViewValueThree;
    this.imageViewBanner = imageViewBanner;
    this.viewDivider = viewDivider;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutTabs = layoutTabs;
    this.viewIndicator = viewIndicator;
    this.textViewTabTitle = textViewTabTitle;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.coordinatorRoot = coordinatorRoot;
    this.tabLayout = tabLayout;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.radioButtonThird = radioButtonThird;
  }

  public abstract void setViewModel(@Nullable StatisticsActivityViewModel viewModel);

  @Nullable
  public StatisticsActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent via the default component; the returned root is detached, so the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's rules: when attachToRoot is false, root is used only for layout
   * parameters, and a null root yields a view without parent layout parameters.
   */
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload that takes both a parent and a component; the three-argument inflate lands
   * here.
   */
  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_statistics_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_statistics_activity, null, false, component);
  }

  /**
   * Binds to views already inflated elsewhere; the cast relies on the view's layout being
   * visit_statistics_activity, and bind(view) reaches here with the default component.
   */
  @Deprecated
  public static StatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticsActivityBinding) ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_statistics_activity);
  }
}
