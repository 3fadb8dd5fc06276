/*
 * Abstract binding for the set-password layout. It exposes nine views as public final fields and a
 * bindable view model that a subclass sets. Static bind and inflate overloads wrap an existing
 * view or inflate the layout. The overloads without a component delegate to the deprecated ones,
 * passing the default component.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.login.viewModel.SetPswViewModel;

/**
 * Instances come from bind or inflate.
 */
public abstract class SetPswBinding extends ViewDataBinding {
    /**
     * Stays null until the subclass stores a model through setViewModel. getViewModel returns this
     * field.
     */
    @Bindable
    protected SetPswViewModel viewModel;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText oldPswEdit;
    @NonNull
    public final EditText newPswEdit;
    @NonNull
    public final EditText confirmPswEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    /**
     * The views must arrive in this parameter order. Each one is kept in the field of the same
     * name, so callers need no lookups by id.
     */
    protected SetPswBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, Button submitButton, EditText oldPswEdit, EditText newPswEdit, EditText confirmPswEdit, ImageView clearIcon, TextView hintText, TextView titleText, TitleBarContainerLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.oldPswEdit = oldPswEdit;
        this.newPswEdit = newPswEdit;
        this.confirmPswEdit = confirmPswEdit;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.titleText = titleText;
        this.titleBar = titleBar;
    }
    /**
     * Wraps a view already inflated from this layout. A view from any other layout fails the cast.
     */
    public static SetPswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The caller adds getRoot() to a container.
     */
    @NonNull
    public static SetPswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetPswBinding bind(@NonNull View view, @Nullable Object component) {
        return (SetPswBinding)ViewDataBinding.bind(component, view, com.galbedor.login.R.layout.login_set_psw_activity);
    }

    @Deprecated
    @NonNull
    public static SetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument inflate with a null parent and attach set to false.
        return (SetPswBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_set_psw_activity, null, false, component);
    }

    /**
     * A subclass supplies this, and getViewModel reads back the protected field it sets.
     */
    public abstract void setViewModel(@Nullable com.galbedor.login.viewModel.SetPswViewModel viewModel);

    @Deprecated
    @NonNull
    public static SetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating this fixed layout id and casting the result.
        return (SetPswBinding)ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_set_psw_activity, root, attachToRoot, component);
    }

    @Nullable
    public SetPswViewModel getViewModel() {
        return viewModel;
    }
}
