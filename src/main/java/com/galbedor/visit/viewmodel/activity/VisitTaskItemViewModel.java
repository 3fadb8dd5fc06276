/*
 * Row model for one child entry of a visit task detail. It offers three commands through the
 * parent view model: view the existing visit record, record a new visit for the target person, and
 * re-record an existing visit. Recording passes the person id, name and mobile. Viewing and
 * re-recording pass the visit log id instead.
 */
package com.galbedor.visit.viewmodel.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;
import com.galbedor.visit.ui.activity.RecordDetailActivity;

import org.jetbrains.annotations.NotNull;

public class VisitTaskItemViewModel extends ItemViewModel {

    public ObservableField<VisitTaskDetailChildListRB> visitTask = new ObservableField<>();

    public VisitTaskItemViewModel(@NonNull @NotNull BaseViewModel viewModel, VisitTaskDetailChildListRB data) {
        super(viewModel);
        this.visitTask.set(data);
    }

    //查看走访记录命令
    public BindingCommand openRecordCommand = new BindingCommand(() -> {
        // A null or zero log id means there is no record to open, so a short toast is shown
        // instead of the detail screen.
        if (visitTask.get().getVisitLogId() != null && visitTask.get().getVisitLogId() != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("recordId", visitTask.get().getVisitLogId());
            viewModel.startActivity(RecordDetailActivity.class, bundle);
        } else {
            ToastUtils.showShort("未找到走访记录");
        }
    });

    //走访事项命令
    public BindingCommand recordVisitCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // These three keys carry the target person to the edit screen. No "recordId" is sent on
        // this path.
        bundle.putLong("targetId", visitTask.get().getBasePersonId());
        bundle.putString("targetName", visitTask.get().getTargetName());
        bundle.putString("targetMobile", visitTask.get().getTargetMobile());
        viewModel.startActivity(CreateOrEditVisitRecordActivity.class, bundle);
    });

    //重新记录命令
    public BindingCommand revisitCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", visitTask.get().getVisitLogId());
        // With isRevisit set to true alongside recordId, the edit screen is told this launch
        // concerns an existing record. recordVisitCommand opens the same activity with target
        // fields instead.
        bundle.putBoolean("isRevisit", true);
        viewModel.startActivity(CreateOrEditVisitRecordActivity.class, bundle);
    });

}
