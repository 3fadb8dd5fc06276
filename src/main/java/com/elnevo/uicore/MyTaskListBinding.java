/*
 * Binds the views of a layout with an image, a list, a pull-to-refresh container and a title bar
 * to a MyTaskListViewModel. The final fields hold the views passed to the constructor. The view
 * model is read through getViewModel, while setViewModel is abstract and left to a concrete
 * subclass. The plain inflate and bind factories pass DataBindingUtil's default component to the
 * deprecated component-taking overloads. Those overloads inflate or bind the one fixed layout
 * resource.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.MyTaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyTaskListBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setViewModel; it is null until that runs.
   */
  @Bindable
  protected MyTaskListViewModel viewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  /**
   * Stores each view as given; the binding component, root view and local field count go unchanged
   * to ViewDataBinding.
   */
  protected MyTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBarContainerLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MyTaskListViewModel viewModel);

  @Nullable
  public MyTaskListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate path produces the same view tree.
    return ViewDataBinding.<MyTaskListBinding>inflateInternal(inflater, R.layout.visit_my_task_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not attached to any parent.
    return ViewDataBinding.<MyTaskListBinding>inflateInternal(inflater, R.layout.visit_my_task_list_activity, null, false, component);
  }

  @Deprecated
  public static MyTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this binding.
    return (MyTaskListBinding)bind(component, view, R.layout.visit_my_task_list_activity);
  }
}
