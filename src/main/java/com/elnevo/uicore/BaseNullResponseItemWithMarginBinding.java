/*
 * Adds no fields or overrides and passes its arguments straight to the ErrorTextBinding
 * constructor. Whatever views and bindings that class sets up therefore apply to this layout
 * unchanged.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of base_null_response_item_with_margin: the same views and expression as
 * base_null_response_item (ErrorTextBinding), with margins in the layout.
 */
public class BaseNullResponseItemWithMarginBinding extends ErrorTextBinding {

    public BaseNullResponseItemWithMarginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
