/*
 * Item view model with one command and no state of its own.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;

/**
 * The row shown when a list failed to load; its button asks the list's view model to retry.
 */
public class ErrorItemViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * Reads viewModel when tapped, so the retry goes to the list's view model passed to the
     * constructor.
     */
    public BindingCommand onDropDownURLClick = new BindingCommand(() -> viewModel.onNetworkRetry());

    public ErrorItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
