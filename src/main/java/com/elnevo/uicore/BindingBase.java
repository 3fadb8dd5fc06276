/*
 * Base binding that keeps the mapped anchor image and the view model that a subclass's
 * setViewModel stores. getViewModel returns whatever was last stored.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variable of base_error_response_item_with_margin: an anchor image and a retry button
 * of an ErrorItemViewModel.
 */
public abstract class BindingBase extends ViewDataBinding {

    /**
     * Stays null until a subclass stores a view model, so callers of getViewModel must handle
     * null.
     */
    @Nullable
    protected ErrorItemViewModel viewModel;

    @NonNull
    public final ImageView anchor;

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView anchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
    }

    public abstract void setViewModel(@Nullable ErrorItemViewModel viewModel);

    @Nullable
    public ErrorItemViewModel getViewModel() {
        return viewModel;
    }
}
