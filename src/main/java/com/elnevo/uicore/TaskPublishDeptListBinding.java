/*
 * Binds the views of a screen with a relative-layout root, a back image, title, confirm and
 * empty-state texts, and a title bar to a TaskPublishDeptListViewModel. The views arrive through
 * the constructor and stay in final public fields for callers to use directly. getViewModel
 * exposes the bound model, and setViewModel is abstract, left to a concrete subclass. The static
 * factories follow one chain: the plain inflate and bind add DataBindingUtil's default component
 * and call the deprecated overloads. Those overloads hand the fixed layout resource to
 * ViewDataBinding.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.activity.TaskPublishDeptListViewModel;

public abstract class TaskPublishDeptListBinding extends ViewDataBinding {
  /**
   * Stays null until a concrete subclass stores a model in setViewModel.
   */
  @Bindable
  protected TaskPublishDeptListViewModel viewModel;

  /**
   * The views are public and final, so callers reach them directly without lookups.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  /**
   * Only stores the six views, each parameter going to the field of the same name; order matters
   * because several share the TextView type.
   */
  protected TaskPublishDeptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView backImage, TextView titleText, TextView confirmText,
      TextView emptyText, TitleBarContainerLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.emptyText = emptyText;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so the behaviour on a new or null model depends on the subclass.
   */
  public abstract void setViewModel(@Nullable TaskPublishDeptListViewModel viewModel);

  @Nullable
  public TaskPublishDeptListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskPublishDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPublishDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskPublishDeptListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskPublishDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here or in the next overload, always with this layout resource.
    return ViewDataBinding.<TaskPublishDeptListBinding>inflateInternal(inflater, R.layout.visit_task_publish_dept_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskPublishDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<TaskPublishDeptListBinding>inflateInternal(inflater, R.layout.visit_task_publish_dept_list_activity, null, false, component);
  }

  @Deprecated
  public static TaskPublishDeptListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns.
    return (TaskPublishDeptListBinding)bind(component, view, R.layout.visit_task_publish_dept_list_activity);
  }
}
