/*
 * Data binding for the visit_history_item layout, exposing its LinearLayout container and a
 * bindable HistoryItemViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil's default component, and the concrete subclass returned
 * there implements setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.viewmodel.HistoryItemViewModel;

public abstract class VisitHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected HistoryItemViewModel viewModel;

  @NonNull
  public final LinearLayout container;

  protected VisitHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in viewModel and refreshes the
   * bound views; null is allowed.
   */
  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true; the component
    // chooses which concrete binding is built.
    return ViewDataBinding.<VisitHistoryItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<VisitHistoryItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_history_item, null, false, component);
  }

  public static VisitHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from visit_history_item.
    return (VisitHistoryItemBinding)bind(component, view, com.galbedor.visit.R.layout.visit_history_item);
  }
}
