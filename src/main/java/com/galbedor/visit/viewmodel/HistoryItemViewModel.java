/*
 * Shows one VisitRecord as a row in the history list and decides what its edit control does. The
 * edit marker is shown only when the parent HistoryListViewModel's selectedId matches the record's
 * offline id. That check runs once, at construction. editCommand then branches on the parent's
 * emptyFlag. When the flag is false, the record opens in CreateOrEditVisitRecordActivity. When it
 * is true, the row is either refused as already being edited, or its id is posted on RxBus and the
 * parent screen closes.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.contract.OfflineRecordParam;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;

import org.jetbrains.annotations.NotNull;

public class HistoryItemViewModel extends ItemViewModel {
    public ObservableField<VisitRecord> visitRecord = new ObservableField<>();
    public ObservableInt editVisibility = new ObservableInt(View.GONE);

    @SuppressLint("NewApi")
    public HistoryItemViewModel(@NonNull @NotNull BaseViewModel model, VisitRecord item) {
        super(model);
        visitRecord.set(item);
        // The selection check runs only for a HistoryListViewModel owner. For any other owner,
        // editVisibility keeps its GONE default and editCommand does nothing.
        if(model instanceof HistoryListViewModel){
            boolean isSelected = ((HistoryListViewModel)model).selectedId.get() == item.getOfflineRecordId();
            editVisibility.set(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public BindingCommand editCommand = new BindingCommand(()->{
        if(viewModel instanceof HistoryListViewModel){
            if(!((HistoryListViewModel)viewModel).emptyFlag.get()){
                Bundle data = new Bundle();
                data.putLong("offlineRecordId", visitRecord.get().getOfflineRecordId());
                viewModel.startActivity(CreateOrEditVisitRecordActivity.class, data);
            } else {
                // A visible marker means this row is the record already chosen for editing, so
                // picking it again only shows a toast and posts nothing.
                if(editVisibility.get() == View.VISIBLE){
                    ToastUtils.showShort("这条记录当前正在编辑");
                } else {
                    // The id is posted before finish(), so a subscriber for OfflineRecordParam
                    // receives the chosen record while this screen closes.
                    RxBus.getDefault().post(new OfflineRecordParam(visitRecord.get().getOfflineRecordId()));
                    viewModel.finish();
                }
            }
        }
    });
}
