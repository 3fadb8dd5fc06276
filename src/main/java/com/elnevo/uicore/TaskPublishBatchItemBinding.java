/*
 * Binding for one batch row in the task publish list. It holds the row's root layout, its top and
 * bottom dividers and its marquee text, plus an optional TaskPublishBatchItemViewModel. Static
 * inflate and bind methods build it for the visit_task_publish_batch_item layout through
 * ViewDataBinding, and a concrete subclass implements setViewModel.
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
import com.galbedor.visit.R;

public abstract class TaskPublishBatchItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected TaskPublishBatchItemViewModel viewModel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topDivider;

  /**
   * The argument order is root, bottom divider, top divider, then text. Both dividers are plain
   * Views, so swapping them compiles and binds the wrong one.
   */
  protected TaskPublishBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout rootLayout, View bottomDivider, View topDivider, MarqueeTextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.marqueeText = marqueeText;
  }

  public abstract void setViewModel(@Nullable TaskPublishBatchItemViewModel viewModel);

  @Nullable
  public TaskPublishBatchItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskPublishBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    // Supplies the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskPublishBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskPublishBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.visit_task_publish_batch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskPublishBatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.visit_task_publish_batch_item, null, false, component);
  }

  public static TaskPublishBatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskPublishBatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been bound against this item layout.
    return (TaskPublishBatchItemBinding)bind(component, view, R.layout.visit_task_publish_batch_item);
  }
}
