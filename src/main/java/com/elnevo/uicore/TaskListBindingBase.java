/*
 * Abstract binding for a list layout that exposes a RecyclerView and a SmartRefreshLayout together
 * with a TaskListViewModel. The subclass fills the views through the constructor and the model
 * through setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galbedor.visit.viewmodel.fragment.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class TaskListBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Unlike TabsBindingBase this field is named viewModel, not mViewModel. getViewModel reads
     * only this field, so setViewModel has to write this name for the model to be seen.
     */
    @androidx.databinding.Bindable
    protected TaskListViewModel viewModel;

    protected TaskListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TaskListViewModel viewModel);

    @androidx.annotation.Nullable
    public TaskListViewModel getViewModel() {
        return viewModel;
    }
}
