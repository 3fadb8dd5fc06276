/*
 * Exposes the two FrameLayouts and the LinearLayout of the visit_my_visit_task_item layout, plus a
 * bindable item view model, as an abstract ViewDataBinding that a concrete subclass completes by
 * implementing setViewModel. Each static factory reduces to one of two library calls. The inflate
 * variants reach inflateInternal with this layout's id, and the bind variants reach
 * ViewDataBinding.bind. Overloads without a component argument substitute DataBindingUtil's
 * default.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.viewmodel.MyTaskItemViewModel;

public abstract class MyVisitTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel only returns this field.
   */
  @Bindable
  protected MyTaskItemViewModel viewModel;

  protected MyVisitTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutTop, FrameLayout frameLayoutBottom, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutTop = frameLayoutTop;
    this.frameLayoutBottom = frameLayoutBottom;
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable MyTaskItemViewModel viewModel);

  @Nullable
  public MyTaskItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyVisitTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MyVisitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyVisitTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyVisitTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_my_visit_task_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyVisitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_my_visit_task_item, null, false, component);
  }

  /**
   * Casts the binding the library returns for the view, which relies on the view being the root of
   * this layout; bind(view) reaches here with the default component.
   */
  @Deprecated
  public static MyVisitTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyVisitTaskItemBinding) ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_my_visit_task_item);
  }
}
