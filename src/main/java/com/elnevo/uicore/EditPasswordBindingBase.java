/*
 * Abstract data-binding base for the edit-password screen: six views are stored by position in the
 * constructor, plus an EditPasswordViewModel set through the abstract setViewModel and read back
 * by getViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.EditPasswordViewModel;

/**
 * Binding base for the me_edit_password_activity layout.
 */
public abstract class EditPasswordBindingBase extends ViewDataBinding {
    public final FrameLayout accountContainer;
    public final FrameLayout headerLayout;
    public final TextView titleText;
    public final ImageView accountLayout;
    public final FrameLayout newPasswordContainer;
    public final TitleBarContainerLayout titleBar;

    @Bindable
    protected EditPasswordViewModel viewModel;

    protected EditPasswordBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout accountContainer, FrameLayout headerLayout, TextView titleText,
            ImageView accountLayout, FrameLayout newPasswordContainer, TitleBarContainerLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.accountContainer = accountContainer;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.accountLayout = accountLayout;
        this.newPasswordContainer = newPasswordContainer;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);

    /**
     * Returns the model last stored, or null when none was set.
     */
    @Nullable
    public EditPasswordViewModel getViewModel() {
        return viewModel;
    }
}
