/*
 * Declares the views of the phone-number login layout and the LoginViewModel variable, and
 * LoginBinding fills them in and does the binding. inflate and bind both go through the data
 * binding library with the default component, which picks the concrete class for
 * login_login_activity.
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

import com.galbedor.login.viewModel.LoginViewModel;

/**
 * Abstract binding for login_login_activity (phone number entry).
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    /**
     * The subclass passes these four views in from its bindings array, so they are set once in the
     * constructor.
     */
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView passwordLoginText;

    @Bindable
    protected LoginViewModel viewModel;

    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField, ImageView clearButton, Button loginButton, TextView passwordLoginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.loginButton = loginButton;
        this.passwordLoginText = passwordLoginText;
    }

    /**
     * LoginBinding implements this by storing the model, marking it dirty and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_login_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from login_login_activity.
        return (LoginActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.galbedor.login.R.layout.login_login_activity);
    }
}
