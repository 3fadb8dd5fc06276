/*
 * Abstract binding for a history list screen: it keeps the image, RecyclerView, SmartRefreshLayout
 * and title bar as final fields, plus a HistoryListViewModel set through setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.viewmodel.HistoryListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class HistoryListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TitleBarContainerLayout titleBar;

    @androidx.databinding.Bindable
    protected HistoryListViewModel mViewModel;

    /**
     * Views must be passed in the declared order; each one is stored once and never replaced.
     */
    protected HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TitleBarContainerLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The concrete binding implements this and may receive null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HistoryListViewModel viewModel);

    @androidx.annotation.Nullable
    public HistoryListViewModel getViewModel() {
        return mViewModel;
    }
}
