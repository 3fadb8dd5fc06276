/*
 * Abstract data binding base for a department item layout: it holds the layout's six views and a
 * view model, and offers static factories to inflate or bind. The overloads without a component
 * fill in DataBindingUtil's default one and delegate to the component overloads. Those end in
 * inflateInternal or ViewDataBinding.bind with the fixed layout id. A concrete subclass supplies
 * setViewModel and the rebinding.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.MarqueeTextView;

/**
 * Binding for the <code>patrol_all_patrol_executor_dept_item</code> layout.
 */
public abstract class PatrolExecutorDeptItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * one is set.
     */
    @Bindable
    protected PatrolExecutorViewModel viewModel;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MarqueeTextView titleText;
    @NonNull
    public final View separator;
    @NonNull
    public final RecyclerView deptList;

    /**
     * The views arrive already found by the subclass; localFieldCount is passed through unchanged
     * to ViewDataBinding.
     */
    protected PatrolExecutorDeptItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , View divider
            , ImageView icon
            , MarqueeTextView titleText
            , View separator
            , RecyclerView deptList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.separator = separator;
        this.deptList = deptList;
    }

    @NonNull
    public static PatrolExecutorDeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolExecutorDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the component overload passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PatrolExecutorDeptItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_dept_item, null, false, bindingComponent);
    }

    public static PatrolExecutorDeptItemBinding bind(@NonNull
                                                     View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolExecutorDeptItemBinding bind(@NonNull
                                                     View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given this layout id, and its result is cast to this type.
        return (PatrolExecutorDeptItemBinding) ViewDataBinding.bind(bindingComponent, view, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_dept_item);
    }

    @Deprecated
    @NonNull
    public static PatrolExecutorDeptItemBinding inflate(@NonNull
                                                                LayoutInflater inflater, @Nullable
                                                                ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the parent-less variant above, always with the same
        // layout id.
        return (PatrolExecutorDeptItemBinding) ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_all_patrol_executor_dept_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable
                                              PatrolExecutorViewModel viewModel);

    @Nullable
    public PatrolExecutorViewModel getViewModel() {
        return viewModel;
    }

}
