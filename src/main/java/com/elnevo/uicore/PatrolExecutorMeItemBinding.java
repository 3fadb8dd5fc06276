/*
 * Declares the views of one row in the patrol_all_patrol_executor_me_item layout and a bindable
 * PatrolExecutorViewModel, leaving setViewModel to a subclass. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and the
 * shorter overloads fill in DataBindingUtil's default component. Callers get the binding those
 * calls return, cast to this type.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.R;

public abstract class PatrolExecutorMeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * Read by getViewModel and written by a subclass's setViewModel, so it stays null until a view
   * model is set.
   */
  @Bindable
  protected PatrolExecutorViewModel viewModel;

  /**
   * Stores the views already found in the inflated layout as final fields; _localFieldCount goes
   * to the base class unchanged.
   */
  protected PatrolExecutorMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView iconImage, View divider, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.divider = divider;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable PatrolExecutorViewModel viewModel);

  @Nullable
  public PatrolExecutorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PatrolExecutorMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatrolExecutorMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PatrolExecutorMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolExecutorMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (PatrolExecutorMeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_all_patrol_executor_me_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PatrolExecutorMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the row gets no layout parameters from a container and is not
    // attached.
    return (PatrolExecutorMeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.patrol_all_patrol_executor_me_item, null, false, _bindingComponent);
  }

  @Deprecated
  public static PatrolExecutorMeItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view instead of creating one; the view must come from this layout
    // for the cast to hold.
    return (PatrolExecutorMeItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.patrol_all_patrol_executor_me_item);
  }
}
