/*
 * Declares the avatar view and the DeptPoliceItemViewModel variable of an officer row;
 * MeDeptApprovalPoliceListItemBindingImpl sets the model through setViewModel and binds the texts.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.viewmodel.DeptPoliceItemViewModel;

/**
 * Binding base for the me_dept_approval_police_list_item layout, one officer row of the department approval screen.
 */
public abstract class MeDeptApprovalPoliceListItemBinding extends ViewDataBinding {
    /**
     * The Impl binds only the two texts and never writes to this view.
     */
    public final ImageView avatar;

    @Bindable
    protected DeptPoliceItemViewModel viewModel;

    protected MeDeptApprovalPoliceListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setViewModel(@Nullable DeptPoliceItemViewModel viewModel);
}
