/*
 * Data binding for the visit_task_publish_area_item layout, holding its container, a top and a
 * bottom divider, a MarqueeTextView and a bindable TaskPublishAreaItemViewModel. All inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads in
 * ViewDataBinding.bind, each with this layout id. A component is filled with DataBindingUtil's
 * default wherever the caller passes none.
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

import com.galbedor.base.widget.MarqueeTextView;

public abstract class VisitTaskPublishAreaItemBinding extends ViewDataBinding {
  @Bindable
  protected TaskPublishAreaItemViewModel viewModel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final View topDivider;

  /**
   * The parameter order (container, topDivider, bottomDivider, marqueeText) differs from the field
   * declaration order, and the concrete subclass must pass the views in this order; the fields are
   * assigned by name and stay fixed after construction.
   */
  protected VisitTaskPublishAreaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View topDivider, View bottomDivider,
      MarqueeTextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.marqueeText = marqueeText;
  }

  /**
   * The concrete subclass stores the model in viewModel and updates the views from it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TaskPublishAreaItemViewModel viewModel);

  @Nullable
  public TaskPublishAreaItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VisitTaskPublishAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitTaskPublishAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitTaskPublishAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true, and the
    // component builds the concrete binding.
    return ViewDataBinding.<VisitTaskPublishAreaItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_publish_area_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VisitTaskPublishAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VisitTaskPublishAreaItemBinding>inflateInternal(inflater, com.galbedor.visit.R.layout.visit_task_publish_area_item, null, false, component);
  }

  public static VisitTaskPublishAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitTaskPublishAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from visit_task_publish_area_item.
    return (VisitTaskPublishAreaItemBinding)bind(component, view, com.galbedor.visit.R.layout.visit_task_publish_area_item);
  }
}
