/*
 * Base of row view models. It keeps the non-null view model of the list for subclasses to call.
 */
package com.galbedor.base.base;

import androidx.annotation.NonNull;

/**
 * A list row's view model; it reaches the screen through the view model of the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
