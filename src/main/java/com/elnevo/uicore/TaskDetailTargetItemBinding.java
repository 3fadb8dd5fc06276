/*
 * Binds a two-view item layout, an avatar view and a name text, to a VisitTaskItemViewModel. The
 * constructor stores both views, getViewModel returns the bound model, and setViewModel is
 * abstract for a concrete subclass. Creation goes through the static inflate and bind methods. The
 * short forms supply DataBindingUtil's default component and funnel into the deprecated overloads,
 * which pass the single fixed layout resource to ViewDataBinding.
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
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel;

public abstract class TaskDetailTargetItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected VisitTaskItemViewModel viewModel;

  @NonNull
  public final RandomTargetCircleAvatarView avatarView;

  @NonNull
  public final TextView nameText;

  /**
   * Assigns the two views as given and passes the rest to ViewDataBinding.
   */
  protected TaskDetailTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RandomTargetCircleAvatarView avatarView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable VisitTaskItemViewModel viewModel);

  @Nullable
  public VisitTaskItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TaskDetailTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskDetailTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TaskDetailTargetItemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so callers choose only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<TaskDetailTargetItemBinding>inflateInternal(inflater, R.layout.visit_task_detail_target_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskDetailTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<TaskDetailTargetItemBinding>inflateInternal(inflater, R.layout.visit_task_detail_target_item, null, false, component);
  }

  @Deprecated
  public static TaskDetailTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind is typed as ViewDataBinding.
    return (TaskDetailTargetItemBinding)bind(component, view, R.layout.visit_task_detail_target_item);
  }
}
