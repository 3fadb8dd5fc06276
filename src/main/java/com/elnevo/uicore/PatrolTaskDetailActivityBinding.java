/*
 * Gives typed, final references to the views of the patrol_task_detail_activity layout and holds a
 * TaskDetailViewModel for the layout's binding expressions. The static factories inflate or bind
 * that layout through ViewDataBinding, pass DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the result. The generated subclass passes the views to the
 * constructor and implements setViewModel, which is the only writer of viewModel; getViewModel
 * just reads it back.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PatrolTaskDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView taskAreaText;

    @NonNull
    public final TextView taskExecutorText;

    @NonNull
    public final TextView taskRouteText;

    @NonNull
    public final RecyclerView taskRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView taskStatusText;

    @NonNull
    public final TextView taskTimeText;

    @NonNull
    public final TitleBarContainerLayout titleBar;

    @NonNull
    public final TextView taskTitleText;

    @Bindable
    protected TaskDetailViewModel viewModel;

    protected PatrolTaskDetailActivityBinding(Object obj, View view, int i2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleBarContainerLayout titleBarContainerLayout) {
        // The six TextView arguments are assigned in declaration order: title, time, status,
        // route, executor, area. Swapping two of them at a call site swaps the texts shown.
        super(obj, view, i2);
        this.taskTitleText = textView;
        this.taskTimeText = textView2;
        this.taskStatusText = textView3;
        this.taskRouteText = textView4;
        this.taskExecutorText = textView5;
        this.taskAreaText = textView6;
        this.coverImage = imageView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.taskRecyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleBar = titleBarContainerLayout;
    }

    public static PatrolTaskDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatrolTaskDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TaskDetailViewModel getViewModel() {
        // Returns null before the first setViewModel call, or after setViewModel was called with
        // null.
        return this.viewModel;
    }

    @Deprecated
    public static PatrolTaskDetailActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from patrol_task_detail_activity.
        return (PatrolTaskDetailActivityBinding) ViewDataBinding.bind(obj, view, com.galbedor.patrol.R.layout.patrol_task_detail_activity);
    }

    @NonNull
    public static PatrolTaskDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the generated subclass, which stores the model and requests a rebind so the
     * layout expressions pick it up.
     */
    public abstract void setViewModel(@Nullable TaskDetailViewModel taskDetailViewModel);

    @Deprecated
    @NonNull
    public static PatrolTaskDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PatrolTaskDetailActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, com.galbedor.patrol.R.layout.patrol_task_detail_activity, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PatrolTaskDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment: the caller places the returned root, for example through
        // setContentView.
        return (PatrolTaskDetailActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, com.galbedor.patrol.R.layout.patrol_task_detail_activity, null, false, obj);
    }
}
