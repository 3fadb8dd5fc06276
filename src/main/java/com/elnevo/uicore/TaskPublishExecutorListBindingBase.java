/*
 * Abstract binding for the executor list layout: a title bar with back icon and title, a
 * collapsing toolbar in a CoordinatorLayout, a search area, a RecyclerView with a
 * SmartRefreshLayout, select-all and selected-names text, and a confirm button. It also carries a
 * TaskPublishExecutorListViewModel. The subclass passes every found view to the constructor in the
 * declared order and stores the model through setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class TaskPublishExecutorListBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout anchor1;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @androidx.annotation.NonNull
    public final android.widget.TextView confirmButton;

    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.widget.EditText searchInput;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout searchBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView searchButton;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout searchContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView selectAllIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView selectedNamesText;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.TitleBarContainerLayout titleBar;

    @androidx.databinding.Bindable
    protected TaskPublishExecutorListViewModel viewModel;

    /**
     * Fifteen views arrive by position and many share a type. confirmButton, searchButton,
     * selectAllIcon, selectedNamesText and title are TextViews, and anchor1 and searchBar are
     * RelativeLayouts. A subclass that swaps two of the same type still compiles but wires the
     * wrong view, so its argument order must match this list.
     */
    protected TaskPublishExecutorListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout anchor1,
            android.widget.ImageView backIcon,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            android.widget.TextView confirmButton,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.EditText searchInput,
            android.widget.RelativeLayout searchBar,
            android.widget.TextView searchButton,
            android.widget.LinearLayout searchContainer,
            android.widget.TextView selectAllIcon,
            android.widget.TextView selectedNamesText,
            android.widget.TextView title,
            com.galbedor.base.widget.TitleBarContainerLayout titleBar) {
        // The parent constructor runs before any field is set. Each final field below is then
        // written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.backIcon = backIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.confirmButton = confirmButton;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.selectAllIcon = selectAllIcon;
        this.selectedNamesText = selectedNamesText;
        this.title = title;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TaskPublishExecutorListViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none was given.
     */
    @androidx.annotation.Nullable
    public TaskPublishExecutorListViewModel getViewModel() {
        return viewModel;
    }
}
