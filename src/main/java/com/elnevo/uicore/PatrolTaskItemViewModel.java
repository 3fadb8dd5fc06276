/*
 * List item model for one PatrolRecord, held in an observable so that a row binding can watch it.
 * Its click command builds a Bundle from the record's ids and asks the parent model to start
 * PatrolRecordDetailActivity.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.ui.activity.PatrolRecordDetailActivity;

/**
 * One offline patrol record row; a tap opens its detail by offline id (and server id once it has
 * one).
 */
public class PatrolTaskItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<PatrolRecord> bean = new ObservableField<>();

    /**
     * bean.get() is assumed to be non-null; a row built with a null record throws a
     * NullPointerException on tap. A recordId of 0 means the record has no server id yet, so only
     * offlineRecordId is sent. For example, offline id 7 with record id 0 produces a bundle
     * holding only offlineRecordId=7.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("offlineRecordId", bean.get().getOfflineRecordId());
        if (bean.get().getRecordId() != 0) {
            bundle.putLong("patrolRecordId", bean.get().getRecordId());
        }
        // The start request goes to the parent BaseViewModel that was given to the constructor,
        // not to the row itself.
        viewModel.startActivity(PatrolRecordDetailActivity.class, bundle);
    });

    /**
     * The record is stored in the observable right away, so the first bind already sees it.
     */
    public PatrolTaskItemViewModel(@NonNull BaseViewModel viewModel, PatrolRecord record) {
        super(viewModel);
        bean.set(record);
    }
}
