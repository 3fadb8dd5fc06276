/*
 * Declares the single TextView of a text row and its ObservableStringHolder variable; a subclass
 * supplies setViewModel and does the binding.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.login.viewModel.ObservableStringHolder;

/**
 * Abstract binding for login_log_item: one text row.
 */
public abstract class LoginTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected ObservableStringHolder viewModel;

    protected LoginTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ObservableStringHolder viewModel);

    @Nullable
    public ObservableStringHolder getViewModel() {
        return viewModel;
    }
}
