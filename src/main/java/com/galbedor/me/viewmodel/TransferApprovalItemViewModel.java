/*
 * Wraps one TransferApprovalRB row in an observable field for a list item. It has no commands, so
 * it only supplies data to the item's bindings.
 */
package com.galbedor.me.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.me.http.responseBean.TransferApprovalRB;

import org.jetbrains.annotations.NotNull;

public class TransferApprovalItemViewModel extends ItemViewModel {

    public ObservableField<TransferApprovalRB> transferApproval;

    @SuppressLint("NewApi")
    public TransferApprovalItemViewModel(@NonNull @NotNull BaseViewModel viewModel, TransferApprovalRB response) {
        super(viewModel);
        // The field is created here, so it is non-null once the constructor returns.
        transferApproval = new ObservableField<>();
        transferApproval.set(response);
    }
}
