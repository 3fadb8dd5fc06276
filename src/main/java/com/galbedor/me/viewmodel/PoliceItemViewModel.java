/*
 * Wraps one PoliceRB row for a list. editCommand opens CreateOrEditPoliceActivity through the
 * owning model and passes the row's id under "policeId", so that screen edits this record.
 */
package com.galbedor.me.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.me.ui.activity.CreateOrEditPoliceActivity;

import org.jetbrains.annotations.NotNull;

public class PoliceItemViewModel extends ItemViewModel {

    public ObservableField<PoliceRB> police = new ObservableField<>();

    @SuppressLint("NewApi")
    public PoliceItemViewModel(@NonNull @NotNull BaseViewModel viewModel, PoliceRB response) {
        super(viewModel);
        police.set(response);
    }

    public BindingCommand editCommand = new BindingCommand(() -> {
        // The id is stored with putLong, so the receiving screen must read "policeId" as a long.
        Bundle map = new Bundle();
        map.putLong("policeId", police.get().getId());
        viewModel.startActivity(CreateOrEditPoliceActivity.class,map);
    });

}
