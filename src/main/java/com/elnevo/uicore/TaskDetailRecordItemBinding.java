/*
 * Data binding class for the task detail record item layout: it holds the record TextView and a
 * bindable VisitTaskItemViewModel, and its static factories inflate or bind that layout. The plain
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take an explicit component, which call ViewDataBinding with this layout's resource id.
 * Setting the view model is left to a subclass.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;

public abstract class TaskDetailRecordItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView recordText;

  @androidx.databinding.Bindable
  protected com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel viewModel;

  protected TaskDetailRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordText) {
    // Passes the component, root view and local field count straight to ViewDataBinding before
    // keeping the TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordText = recordText;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel viewModel);

  @androidx.annotation.Nullable
  public com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel getViewModel() {
    // Returns whatever a subclass stored; this is null until a view model is set.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static TaskDetailRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskDetailRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskDetailRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<TaskDetailRecordItemBinding>inflateInternal(inflater, R.layout.visit_task_detail_record_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskDetailRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<TaskDetailRecordItemBinding>inflateInternal(inflater, R.layout.visit_task_detail_record_item, null, false, component);
  }

  public static TaskDetailRecordItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailRecordItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (TaskDetailRecordItemBinding)bind(component, view, R.layout.visit_task_detail_record_item);
  }
}
