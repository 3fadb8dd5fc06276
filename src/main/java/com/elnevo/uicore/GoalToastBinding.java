/*
 * Exposes the views of the goal toast layout base_custom_toast_goal_view as typed final fields,
 * and gives static entry points that either bind an existing view or inflate that layout. The
 * shorter bind and inflate overloads fill in DataBindingUtil's default component and forward to
 * the overloads that take a component. Those overloads call the ViewDataBinding helpers with the
 * fixed layout id and cast the result to this type. A subclass supplies the concrete views through
 * the protected constructor.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GoalToastBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final TextView goalText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final LinearLayout toastContainer;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final TextView actionText;

    /**
     * The six views are passed in by a subclass and kept in final fields, so they cannot be
     * swapped after construction. The first three arguments go to ViewDataBinding unchanged.
     */
    protected GoalToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText, TextView goalText, TextView valueText, LinearLayout toastContainer
        , TextView hintText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.goalText = goalText;
        this.valueText = valueText;
        this.toastContainer = toastContainer;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    public static GoalToastBinding bind(@androidx.annotation.NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoalToastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalToastBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind creates the binding for the fixed layout id, and the cast ties the
        // result to this type.
        return (GoalToastBinding)bind(bindingComponent, view, com.galbedor.base.R.layout.base_custom_toast_goal_view);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoalToastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
        // The root and attachToRoot arguments follow the usual LayoutInflater rules: with
        // attachToRoot false, root only supplies layout parameters and the view stays detached.
        return (GoalToastBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_custom_toast_goal_view, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GoalToastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoalToastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a view that has no parent, so the caller
        // must add it to a container itself.
        return (GoalToastBinding)inflateInternal(inflater, com.galbedor.base.R.layout.base_custom_toast_goal_view, null, false, bindingComponent);
    }
}
