/*
 * Binds the patrol task list layout to four views and a TaskListViewModel. The bind and inflate
 * overloads pass the patrol_task_list_activity layout id to ViewDataBinding. That returns the
 * concrete subclass, which is cast here and implements setViewModel. refreshLayout and
 * recyclerView are separate fields, so pull-to-refresh and the list contents are handled through
 * different references.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PatrolTaskListActivityBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected TaskListViewModel viewModel;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBarContainerLayout titleBar;

    /**
     * Stores the four views in argument order, after the superclass call that Java requires to
     * come first.
     */
    protected PatrolTaskListActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TitleBarContainerLayout titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Resolves the default component from DataBindingUtil before binding an existing view tree.
     */
    public static PatrolTaskListActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolTaskListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TaskListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding implements this and decides when the model reaches the views.
     */
    public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

    @Deprecated
    public static PatrolTaskListActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root comes from this layout, since the library picks the
        // binding by layout id.
        return (PatrolTaskListActivityBinding)ViewDataBinding.bind(bindingComponent, root, com.galbedor.patrol.R.layout.patrol_task_list_activity);
    }

    @Deprecated
    @NonNull
    public static PatrolTaskListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Overload with an explicit component; a null bindingComponent is accepted and passed
        // through unchanged.
        return (PatrolTaskListActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_task_list_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatrolTaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolTaskListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Works like the inflater-only overload but takes a caller-chosen component, and the
        // result has no parent.
        return (PatrolTaskListActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.patrol.R.layout.patrol_task_list_activity, null, false, bindingComponent);
    }
}
