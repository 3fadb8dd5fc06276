/*
 * Holds typed references to the close button, refresh button and code input of the image-code
 * verification dialog layout, and offers static bind and inflate entry points. Each overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. Those counterparts hand the fixed layout resource to ViewDataBinding and cast the
 * result to this type.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.VerificationEditText;
import com.galbedor.login.R;

public abstract class LoginVerifyImageCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final VerificationEditText verificationInput;

    /**
     * The three views arrive already resolved and are stored in final fields, so they cannot be
     * swapped after construction.
     */
    protected LoginVerifyImageCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivRefresh, VerificationEditText verificationInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.verificationInput = verificationInput;
    }

    public static LoginVerifyImageCodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginVerifyImageCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginVerifyImageCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view. The cast assumes that the binding data binding
        // registers for this layout is a subclass of this type.
        return (LoginVerifyImageCodeDialogBinding)bind(component, view, R.layout.login_verify_image_code_dialog);
    }

    @Deprecated
    @NonNull
    public static LoginVerifyImageCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginVerifyImageCodeDialogBinding)inflateInternal(inflater, R.layout.login_verify_image_code_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LoginVerifyImageCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginVerifyImageCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (LoginVerifyImageCodeDialogBinding)inflateInternal(inflater, R.layout.login_verify_image_code_dialog, null, false, component);
    }
}
