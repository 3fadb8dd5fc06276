/*
 * Holds one visit record list entry for a bound row. Its open-detail command passes the record's
 * visit log id under the key "recordId" to the record detail screen via the parent view model.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.VisitRecordListRB;
import com.galbedor.visit.ui.activity.RecordDetailActivity;

import org.jetbrains.annotations.NotNull;

public class VisitRecordItemViewModel extends ItemViewModel {

    public ObservableField<VisitRecordListRB> record = new ObservableField<>();

    @SuppressLint("NewApi")
    public VisitRecordItemViewModel(@NonNull @NotNull BaseViewModel viewModel, VisitRecordListRB record) {
        super(viewModel);
        this.record.set(record);
    }

    public BindingCommand openDetailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // VisitTaskItemViewModel also opens this detail screen with a "recordId" long. Both
        // callers must keep this key in step with what the screen reads.
        bundle.putLong("recordId", record.get().getVisitLogId());
        viewModel.startActivity(RecordDetailActivity.class, bundle);
    });

}
