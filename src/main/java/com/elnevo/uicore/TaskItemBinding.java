/*
 * Holds the four TextViews and one LinearLayout of the visit_task_item layout together with a
 * bindable task item view model, as an abstract ViewDataBinding whose subclass implements
 * setViewModel. Callers create it through the static inflate overloads or attach it to existing
 * views with bind. The overloads without a component delegate using DataBindingUtil's default. The
 * deprecated overloads hand this layout's id to ViewDataBinding.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.viewmodel.TaskItemViewModel;

public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected TaskItemViewModel viewModel;

  /**
   * Four TextView parameters sit side by side, so passing them in the wrong order would compile
   * yet bind the wrong views.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

  @Nullable
  public TaskItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_item, root, attachToRoot, component);
  }

  /**
   * Fixed to a null root and attachToRoot false, so the result has no parent; inflate(inflater)
   * arrives here.
   */
  @Deprecated
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_item, null, false, component);
  }

  /**
   * The cast relies on the view being the root of the visit_task_item layout.
   */
  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskItemBinding) ViewDataBinding.bind(component, view, com.galbedor.visit.R.layout.visit_task_item);
  }
}
