/*
 * Abstract binding that stores the anchor ImageView and leaves setViewModel to the concrete
 * binding.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variable of base_null_response_item: an anchor image over the empty-list text of an
 * EmptyItemViewModel.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns it, or null before any model is
     * set.
     */
    @Nullable
    protected EmptyItemViewModel mViewModel;

    @NonNull
    public final ImageView anchor;

    protected GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView anchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
    }

    public abstract void setViewModel(@Nullable EmptyItemViewModel viewModel);

    @Nullable
    public EmptyItemViewModel getViewModel() {
        return mViewModel;
    }
}
