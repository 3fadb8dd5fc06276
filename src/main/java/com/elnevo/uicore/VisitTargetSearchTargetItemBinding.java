/*
 * Data binding for the visit_target_search_target_item layout, holding its
 * RandomTargetCircleAvatarView and name TextView plus a bindable TargetIntroItemViewModel. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with this layout id. The overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass they return implements
 * setViewModel.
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

import com.galbedor.base.widget.RandomTargetCircleAvatarView;
import com.galbedor.visit.viewmodel.TargetIntroItemViewModel;

public abstract class VisitTargetSearchTargetItemBinding extends ViewDataBinding {
  @Bindable
  protected TargetIntroItemViewModel viewModel;

  @NonNull
  public final RandomTargetCircleAvatarView avatarView;

  @NonNull
  public final TextView nameText;

  /**
   * Called by the concrete subclass with the two views found in the inflated layout; both
   * references are final and fixed from here on.
   */
  protected VisitTargetSearchTargetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RandomTargetCircleAvatarView avatarView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  /**
   * The concrete subclass saves the model in viewModel and pushes its values into the avatar and
   * name views; null is allowed.
   */
  public abstract void setViewModel(@Nullable TargetIntroItemViewModel viewModel);

  @Nullable
  public TargetIntroItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VisitTargetSearchTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the usual path for list item inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitTargetSearchTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitTargetSearchTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; the component decides
    // which concrete binding is built.
    return ViewDataBinding.<VisitTargetSearchTargetItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_target_search_target_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitTargetSearchTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and no attachment leaves the root view detached for the caller to add.
    return ViewDataBinding.<VisitTargetSearchTargetItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_target_search_target_item, null, false, component);
  }

  public static VisitTargetSearchTargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitTargetSearchTargetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from visit_target_search_target_item.
    return (VisitTargetSearchTargetItemBinding)bind(component, view, com.galbedor.visit.R.layout.visit_target_search_target_item);
  }
}
