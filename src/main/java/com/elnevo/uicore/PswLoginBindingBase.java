/*
 * Abstract data-binding base for the password login layout. A generated subclass receives the
 * found views through the constructor and fills viewModel. The static inflate and bind overloads
 * create that subclass from the layout id. Each shortcut overload passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component, and
 * that overload does the work through ViewDataBinding. Four views are stored twice, so a caller
 * using either naming reaches the same instance.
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
import com.galbedor.login.viewModel.LoginByPswViewModel;

/**
 * Abstract binding for login_login_by_psw_activity. The screen and the generated subclass name the
 * same views differently, so each view is held under both names.
 */
public abstract class PswLoginBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView anchorText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView tenantText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final TitleBarContainerLayout titleBar;

    // names used by LoginByPswBindingImpl
    @NonNull
    public final Button loginView;
    @NonNull
    public final EditText passwordView;
    @NonNull
    public final EditText usernameView;
    @NonNull
    public final ImageView passwordClearView;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel reads it with no
     * checks.
     */
    @Bindable
    protected LoginByPswViewModel viewModel;

    protected PswLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView anchorText, ImageView avatar, View backgroundView, Button loginButton,
            TextView tenantText, EditText passwordInput, EditText phoneInput, ImageView passwordToggle,
            TitleBarContainerLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorText = anchorText;
        this.avatar = avatar;
        this.backgroundView = backgroundView;
        this.loginButton = loginButton;
        this.tenantText = tenantText;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.passwordToggle = passwordToggle;
        this.titleBar = titleBar;
        // The second names alias the objects passed in above rather than new views: loginView is
        // loginButton, passwordView is passwordInput, usernameView is phoneInput, and
        // passwordClearView is passwordToggle.
        this.loginView = loginButton;
        this.passwordView = passwordInput;
        this.usernameView = phoneInput;
        this.passwordClearView = passwordToggle;
    }

    /**
     * Abstract so that the subclass decides how a new model reaches its views; null is accepted.
     */
    public abstract void setViewModel(@Nullable LoginByPswViewModel viewModel);

    @Nullable
    public LoginByPswViewModel getViewModel() {
        return viewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root, so root may be
     * null only when not attaching.
     */
    @NonNull
    public static PswLoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PswLoginBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PswLoginBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PswLoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_login_by_psw_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PswLoginBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_login_by_psw_activity, null, false, component);
    }

    @Deprecated
    public static PswLoginBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the cast relies on the layout id
        // resolving to a subclass of this type.
        return (PswLoginBindingBase) bind(component, view, com.galbedor.login.R.layout.login_login_by_psw_activity);
    }
}
