/*
 * Wraps one string in an observable field as a list-item view model tied to its parent
 * BaseViewModel, so item layouts can bind to text.
 */
package com.galbedor.login.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;

public class ObservableStringHolder extends ItemViewModel {
    public ObservableField<String> text = new ObservableField<>();

    public ObservableStringHolder(@NonNull BaseViewModel viewModel,String text) {
        super(viewModel);
        this.text.set(text);
    }
}
