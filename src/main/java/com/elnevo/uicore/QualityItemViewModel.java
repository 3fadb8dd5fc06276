/*
 * Row view model holding one QualityListRB in an ObservableField, with two commands that read it
 * only when they run, so a later entity.set changes what they act on.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.QualityListRB;
import com.galbedor.visit.ui.activity.RecordDetailActivity;
import com.galbedor.visit.viewmodel.fragment.QualityListViewModel;

/**
 * One row of the quality check list. The action asks the list to open the check dialog for this
 * record; tapping the row opens the record's detail.
 */
public class QualityItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<QualityListRB> entity = new ObservableField<>();

    /**
     * Requires the parent passed to the constructor to be a QualityListViewModel; the cast happens
     * on each run, not at construction.
     */
    public BindingCommand actionCommand = new BindingCommand<>(() ->
            ((QualityListViewModel) viewModel).state.value.setValue(entity.get()));

    public BindingCommand rootClickCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The extra is named recordId but carries the entity's visit log id.
        bundle.putLong("recordId", entity.get().getVisitLogId());
        viewModel.startActivity(RecordDetailActivity.class, bundle);
    });

    public QualityItemViewModel(@NonNull BaseViewModel viewModel, QualityListRB entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
