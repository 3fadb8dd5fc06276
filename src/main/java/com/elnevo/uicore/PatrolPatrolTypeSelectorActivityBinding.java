/*
 * Abstract data-binding base for the patrol-type selector screen that exposes its title bar,
 * collapsing toolbar, refresh layout, list and category row as public final fields. It also keeps
 * an optional PatrolTypeSelectorViewModel. A concrete subclass inflates and maps the layout, then
 * hands the views to the constructor positionally. The activity reaches the views through these
 * fields, and it supplies its model through setViewModel, which the subclass implements.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.PatrolTypeSelectorViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding of patrol_patrol_type_selector_activity: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class PatrolPatrolTypeSelectorActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The list of selectable patrol types; it sits inside refreshLayout so it can be pulled to
     * refresh.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout categoryLayout;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    /**
     * Typed as a plain View, so only View methods such as visibility or rotation are available to
     * callers without a cast.
     */
    @NonNull
    public final View arrowImage;

    /**
     * Stays null until setViewModel runs; bindings in the subclass have to handle the null case.
     */
    @Nullable
    protected PatrolTypeSelectorViewModel viewModel;

    /**
     * The order of the view parameters must match the order the subclass passes them. Two
     * arguments of the same type that are swapped would still compile but would bind the wrong
     * view.
     */
    protected PatrolPatrolTypeSelectorActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout categoryLayout, TextView categoryText, TitleBarContainerLayout titleBar, View arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.categoryLayout = categoryLayout;
        this.categoryText = categoryText;
        this.titleBar = titleBar;
        this.arrowImage = arrowImage;
    }

    public abstract void setViewModel(@Nullable PatrolTypeSelectorViewModel viewModel);
}
