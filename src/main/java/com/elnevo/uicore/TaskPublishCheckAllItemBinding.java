/*
 * Data binding class for the task publish check all item layout, holding its root LinearLayout,
 * its label TextView and a bindable CheckAllController. The static inflate and bind overloads
 * without a component substitute DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand this layout's resource id to ViewDataBinding. A subclass implements
 * setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;

public abstract class TaskPublishCheckAllItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView checkAllText;

  @androidx.databinding.Bindable
  protected CheckAllController viewModel;

  protected TaskPublishCheckAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView checkAllText) {
    // Hands the component, root view and local field count to ViewDataBinding, then keeps both
    // child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkAllText = checkAllText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable CheckAllController viewModel);

  @androidx.annotation.Nullable
  public CheckAllController getViewModel() {
    // Reads the protected field directly, so it is null until something assigns it.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static TaskPublishCheckAllItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskPublishCheckAllItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskPublishCheckAllItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<TaskPublishCheckAllItemBinding>inflateInternal(inflater, R.layout.visit_task_publish_check_all_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskPublishCheckAllItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<TaskPublishCheckAllItemBinding>inflateInternal(inflater, R.layout.visit_task_publish_check_all_item, null, false, component);
  }

  public static TaskPublishCheckAllItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPublishCheckAllItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast presumes the view came from the check all item layout.
    return (TaskPublishCheckAllItemBinding)bind(component, view, R.layout.visit_task_publish_check_all_item);
  }
}
