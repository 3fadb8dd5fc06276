/*
 * Wraps one record from the unvisited-person list response for a bound row. Its start command asks
 * the parent view model to open the first step of starting a visit.
 */
package com.galbedor.visit.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.UnvisitedPersonListRB;
import com.galbedor.visit.ui.activity.StartVisitStep1Activity;

import org.jetbrains.annotations.NotNull;

public class RecordItemViewModel extends ItemViewModel {

    public ObservableField<UnvisitedPersonListRB.RecordsBean> record = new ObservableField<>();

    public RecordItemViewModel(@NonNull @NotNull BaseViewModel viewModel, UnvisitedPersonListRB.RecordsBean record) {
        super(viewModel);
        this.record.set(record);
    }

    //开始走访命令
    public BindingCommand startCommand = new BindingCommand(() -> {
        // No extras are put in the bundle, so nothing from the record field reaches the started
        // activity.
        Bundle bundle = new Bundle();
        viewModel.startActivity(StartVisitStep1Activity.class, bundle);
    });

}
