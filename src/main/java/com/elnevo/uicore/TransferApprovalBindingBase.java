/*
 * Abstract binding for one transfer record item. The subclass passes a LinearLayout and three
 * TextViews to the constructor and stores a TransferApprovalItemViewModel through setViewModel,
 * which getViewModel returns.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.viewmodel.TransferApprovalItemViewModel;

/**
 * Binding base for the me_change_record_list_item layout (one transfer record).
 */
public abstract class TransferApprovalBindingBase extends ViewDataBinding {
    public final TextView policeNameView;
    public final LinearLayout contentLayout;
    public final TextView tenantNameView;
    public final TextView transferTenantNameView;

    @Bindable
    protected TransferApprovalItemViewModel viewModel;

    protected TransferApprovalBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView policeNameView, LinearLayout contentLayout, TextView tenantNameView,
            TextView transferTenantNameView) {
        // policeNameView, tenantNameView and transferTenantNameView are all TextViews passed by
        // position. A swapped argument still compiles but shows the wrong text.
        super(bindingComponent, root, localFieldCount);
        this.policeNameView = policeNameView;
        this.contentLayout = contentLayout;
        this.tenantNameView = tenantNameView;
        this.transferTenantNameView = transferTenantNameView;
    }

    public abstract void setViewModel(@Nullable TransferApprovalItemViewModel viewModel);

    /**
     * Null until setViewModel stores a model.
     */
    @Nullable
    public TransferApprovalItemViewModel getViewModel() {
        return viewModel;
    }
}
