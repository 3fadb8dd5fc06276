/*
 * Single-row item view model whose observable errorText the row's layout shows.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;

/**
 * The one row of a list that has nothing to show, with the text that says so.
 */
public class EmptyItemViewModel extends ItemViewModel<BaseViewModel> {

    /**
     * Set once from the constructor's text; a later set updates any view bound to it.
     */
    public ObservableField<String> errorText = new ObservableField<>();

    public EmptyItemViewModel(@NonNull BaseViewModel viewModel, String text) {
        super(viewModel);
        errorText.set(text);
    }
}
