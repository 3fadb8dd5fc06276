/*
 * Wraps one patrol record for a list row and exposes a click command that opens the record detail
 * screen with that record's id.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.ui.activity.PatrolRecordDetailActivity;

import org.jetbrains.annotations.NotNull;

public class PatrolRecordItemViewModel extends ItemViewModel {

    public ObservableField<PatrolTaskDetailRecordListRB> record;

    public BindingCommand openDetailCommand;

    public PatrolRecordItemViewModel(@androidx.annotation.NonNull @NotNull BaseViewModel baseViewModel, PatrolTaskDetailRecordListRB PatrolTaskDetailRecord) {
        super(baseViewModel);
        this.record = new ObservableField<>();
        // The lambda reads record only when the command fires, so it uses whatever record holds
        // then; a record must be set by that time, because getId is called on it directly.
        this.openDetailCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putLong("patrolRecordId", record.get().getId());
            viewModel.startActivity(PatrolRecordDetailActivity.class, bundle);
        });
        this.record.set(PatrolTaskDetailRecord);
    }

}
