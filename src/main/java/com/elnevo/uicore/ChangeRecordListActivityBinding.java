/*
 * Base binding that exposes the refresh layout as a field and holds the view model. setViewModel
 * is left to ChangeRecordListActivityBindingImpl, which stores the model here and schedules the
 * list rebind.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.viewmodel.ChangeRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for the me_change_record_list_activity layout.
 */
public abstract class ChangeRecordListActivityBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected ChangeRecordListViewModel viewModel;

    protected ChangeRecordListActivityBinding(Object bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ChangeRecordListViewModel viewModel);
}
