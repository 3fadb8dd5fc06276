/*
 * Holds the views of the target list screen, plus a bound BaseViewModel. The screen combines a
 * collapsing toolbar, a title bar, a search field, radio choices, tabs and a view pager. The views
 * are set once through the constructor, and only the view model changes, through a subclass's
 * setViewModel. Every factory method resolves to ViewDataBinding with
 * R.layout.visit_target_list_activity, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.R;

public abstract class TargetListActivityBinding extends ViewDataBinding {

   /**
    * The fully qualified ImageView name refers to the same class as the imported ImageView used in
    * the constructor.
    */
   @NonNull
   public final android.widget.ImageView logoImage;
   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final LinearLayout firstLinearLayout;
   /**
    * Typed as plain View, so only the View API is available on the divider without a cast.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final TextView firstTitleText;
   @NonNull
   public final RadioButton firstRadioButton;
   @NonNull
   public final EditText searchEditText;
   @NonNull
   public final RelativeLayout relativeLayout;
   @NonNull
   public final TextView secondTitleText;
   @NonNull
   public final LinearLayout secondLinearLayout;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final RadioGroup radioGroup;
   @NonNull
   public final TextView thirdTitleText;
   @NonNull
   public final TitleBarContainerLayout titleBarContainer;
   @NonNull
   public final RadioButton secondRadioButton;
   
   /**
    * Typed as the base view model, so any BaseViewModel subtype can be bound, and callers that
    * need a specific model must cast the result of getViewModel.
    */
   @Bindable
   protected BaseViewModel viewModel;
   @NonNull
   public final ViewPager viewPager;

   /**
    * Parameter order differs from field declaration order, because viewPager comes before
    * secondRadioButton here. Arguments are matched by position, so same-typed views passed out of
    * order, such as the three title TextViews, would be swapped without any compile error.
    */
   protected TargetListActivityBinding(Object bindingComponent, View root, int localFieldCount
         , ImageView logoImage
         , CollapsingToolbarLayout collapsingToolbar
         , CoordinatorLayout coordinatorLayout
         , LinearLayout firstLinearLayout
         , View divider
         , TextView firstTitleText
         , RadioButton firstRadioButton
         , EditText searchEditText
         , RelativeLayout relativeLayout
         , TextView secondTitleText
         , LinearLayout secondLinearLayout
         , TabLayout tabLayout
         , RadioGroup radioGroup
         , TextView thirdTitleText
         , TitleBarContainerLayout titleBarContainer
         , ViewPager viewPager
         , RadioButton secondRadioButton
         ) {
      // Must run before the field assignments, because Java requires the superclass constructor
      // call to come first.
      super(bindingComponent, root, localFieldCount);
      this.logoImage = logoImage;
      this.collapsingToolbar = collapsingToolbar;
      this.coordinatorLayout = coordinatorLayout;
      this.firstLinearLayout = firstLinearLayout;
      this.divider = divider;
      this.firstTitleText = firstTitleText;
      this.firstRadioButton = firstRadioButton;
      this.searchEditText = searchEditText;
      this.relativeLayout = relativeLayout;
      this.secondTitleText = secondTitleText;
      this.secondLinearLayout = secondLinearLayout;
      this.tabLayout = tabLayout;
      this.radioGroup = radioGroup;
      this.thirdTitleText = thirdTitleText;
      this.titleBarContainer = titleBarContainer;
      this.viewPager = viewPager;
      this.secondRadioButton = secondRadioButton;
   }

   /**
    * Accepts null; the concrete subclass decides how the model is stored.
    */
   public abstract void setViewModel(@Nullable BaseViewModel viewModel);

   @Nullable
   public BaseViewModel getViewModel() {
      return viewModel;
   }

   /**
    * Delegates with the default component; when attachToRoot is true, the inflated tree is added
    * to root.
    */
   @NonNull
   public static TargetListActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static TargetListActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Reuses an existing view inflated from this layout rather than inflating a new one.
    */
   public static TargetListActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TargetListActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<TargetListActivityBinding>inflateInternal(inflater, R.layout.visit_target_list_activity, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static TargetListActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // With a null parent and attachToRoot false, the root view comes back unattached.
      return ViewDataBinding.<TargetListActivityBinding>inflateInternal(inflater, R.layout.visit_target_list_activity, null, false, component);
   }

   @Deprecated
   public static TargetListActivityBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is needed because the base bind helper is typed to ViewDataBinding.
      return (TargetListActivityBinding)bind(component, view, R.layout.visit_target_list_activity);
   }
}
