/*
 * Binds the com.galbedor.patrol patrol_all_patrol_executor_police_item layout, exposing four of
 * its views (a LinearLayout, an ImageView, a plain View and a TextView) as final fields and
 * holding a bindable PatrolExecutorViewModel. Callers create an instance with inflate or attach
 * one to an existing view with bind. The short overloads fill in the default component and
 * delegate to the deprecated overloads, which call ViewDataBinding and cast. The model is set
 * through the abstract setViewModel and read back through getViewModel.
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

public abstract class PatrolExecutorPoliceItemBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;

    @NonNull public final ImageView icon;

    @NonNull public final View divider;

    @NonNull public final TextView label;

    /**
     * Null until setViewModel has been given a model.
     */
    @Bindable
    protected PatrolExecutorViewModel viewModel;

    protected PatrolExecutorPoliceItemBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView icon, View divider
        , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.divider = divider;
        this.label = label;
    }

    public abstract void setViewModel(@Nullable PatrolExecutorViewModel viewModel);

    @Nullable
    public PatrolExecutorViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PatrolExecutorPoliceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent as root with attachToRoot false lets the inflater build
        // layout parameters for the item without adding it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolExecutorPoliceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no root and without attaching, so the caller places the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PatrolExecutorPoliceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads funnel here. The cast relies on the com.galbedor.patrol layout id named
     * here.
     */
    @Deprecated
    @NonNull
    public static PatrolExecutorPoliceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PatrolExecutorPoliceItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_police_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PatrolExecutorPoliceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PatrolExecutorPoliceItemBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_police_item, null, false, component);
    }

    @Deprecated
    public static PatrolExecutorPoliceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view tree to this layout instead of inflating a new one.
        return (PatrolExecutorPoliceItemBinding)ViewDataBinding.bind(component, view, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_police_item);
    }
}
