/*
 * Holds typed references to the nineteen views of the com.galbedor.me me_dept_manager_activity
 * layout, each handed in once through the constructor and kept final, plus a bindable
 * DeptManagerViewModel slot. The static inflate and bind methods are the entry points. The short
 * overloads add DataBindingUtil's default component and pass to the deprecated overloads, which
 * ask ViewDataBinding to inflate or bind that layout and cast the result. The view model is read
 * through getViewModel but written only by a subclass's setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.DeptManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MeDeptManagerActivityBinding extends ViewDataBinding {

    @NonNull public final LinearLayout headerLayout;

    @NonNull public final TextView deptFilterText;

    @NonNull public final TextView statusFilterText;

    @NonNull public final ImageView avatarImage;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull public final CoordinatorLayout coordinatorLayout;

    @NonNull public final FrameLayout contentFrame;

    @NonNull public final FrameLayout loadingFrame;

    @NonNull public final FrameLayout emptyFrame;

    @NonNull public final LinearLayout bottomLayout;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final EditText searchEditText;

    @NonNull public final RelativeLayout rootRelativeLayout;

    @NonNull public final TextView countText;

    @NonNull public final LinearLayout footerLayout;

    @NonNull public final TitleBarContainerLayout titleBar;

    @NonNull public final View topDivider;

    @NonNull public final View bottomDivider;

    /**
     * Starts null and stays null until the subclass setter stores a model, so getViewModel can
     * return null.
     */
    @Bindable
    protected DeptManagerViewModel viewModel;

    /**
     * Each argument after _localFieldCount is assigned to the field of the same name, so callers
     * must pass views in this order. The first three arguments go to ViewDataBinding unchanged.
     */
    protected MeDeptManagerActivityBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout, TextView deptFilterText, TextView statusFilterText
        , ImageView avatarImage, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout
        , FrameLayout contentFrame, FrameLayout loadingFrame, FrameLayout emptyFrame
        , LinearLayout bottomLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , EditText searchEditText, RelativeLayout rootRelativeLayout, TextView countText
        , LinearLayout footerLayout, TitleBarContainerLayout titleBar, View topDivider
        , View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.deptFilterText = deptFilterText;
        this.statusFilterText = statusFilterText;
        this.avatarImage = avatarImage;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.emptyFrame = emptyFrame;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
        this.rootRelativeLayout = rootRelativeLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.titleBar = titleBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable DeptManagerViewModel viewModel);

    @Nullable
    public DeptManagerViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MeDeptManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With a null root, no layout
        // parameters from a parent are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeDeptManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the two-argument path, which inflates with a null root and attachToRoot false, so
        // the result is detached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MeDeptManagerActivityBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here. The cast holds because the layout id passed is
     * me_dept_manager_activity from the com.galbedor.me R class.
     */
    @Deprecated
    @NonNull
    public static MeDeptManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MeDeptManagerActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_dept_manager_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MeDeptManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MeDeptManagerActivityBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.me.R.layout.me_dept_manager_activity, null, false, component);
    }

    @Deprecated
    public static MeDeptManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the layout id last, unlike the public
        // overload's argument order.
        return (MeDeptManagerActivityBinding)ViewDataBinding.bind(component, view, com.galbedor.me.R.layout.me_dept_manager_activity);
    }
}
