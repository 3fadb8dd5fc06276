/*
 * Wraps one DeptPoliceRB row for a list and turns its approve and reject buttons into events on
 * the parent screen model. Each command reads the row's police transfer id and posts it to the
 * matching event in DeptApprovalViewModel.counters, where that screen reacts to it.
 */
package com.galbedor.me.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.me.http.responseBean.DeptPoliceRB;

import org.jetbrains.annotations.NotNull;

public class DeptPoliceItemViewModel extends ItemViewModel {

    public ObservableField<DeptPoliceRB> deptPolice = new ObservableField<>();

    @SuppressLint("NewApi")
    public DeptPoliceItemViewModel(@NonNull @NotNull BaseViewModel viewModel, DeptPoliceRB response) {
        super(viewModel);
        deptPolice.set(response);
    }

    /**
     * When viewModel is not a DeptApprovalViewModel, nothing is posted. This lets the item sit
     * under another parent without acting.
     */
    public BindingCommand approveCommand = new BindingCommand(() -> {
        if (viewModel instanceof DeptApprovalViewModel) {
            ((DeptApprovalViewModel) viewModel).counters.approveEvent.setValue(deptPolice.get().getPoliceTransferId());
        }
    });

    public BindingCommand rejectCommand = new BindingCommand(() -> {
        if (viewModel instanceof DeptApprovalViewModel) {
            ((DeptApprovalViewModel) viewModel).counters.refuseEvent.setValue(deptPolice.get().getPoliceTransferId());
        }
    });

}
