/*
 * Declares the avatar and the PoliceItemViewModel variable of a department manager row;
 * MeDeptManagerPoliceItemBindingImpl sets the model and binds the texts and the row click.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.viewmodel.PoliceItemViewModel;

/**
 * Binding base for the me_dept_manager_police_item layout, one officer row of the department manager list.
 */
public abstract class MeDeptManagerPoliceItemBinding extends ViewDataBinding {
    public final ImageView avatar;

    @Bindable
    protected PoliceItemViewModel viewModel;

    protected MeDeptManagerPoliceItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setViewModel(@Nullable PoliceItemViewModel viewModel);
}
