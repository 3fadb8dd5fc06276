/*
 * Row model for one target from the intro response. On creation it copies the first visit log's
 * time, if there is one, into visitTime. The submit command then fills a TargetInfo according to
 * that time: the person id, name and mobile when it is empty, otherwise the first visit log id. It
 * posts the TargetInfo on the default RxBus and finishes the parent screen.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.contract.TargetInfo;
import com.galbedor.visit.http.responseBean.TargetIntroRB;

import org.jetbrains.annotations.NotNull;

public class TargetIntroItemViewModel extends ItemViewModel {

    public ObservableField<TargetIntroRB> targetRecord = new ObservableField<>();
    public ObservableField<String> visitTime = new ObservableField<>();

    @SuppressLint("NewApi")
    public TargetIntroItemViewModel(@NonNull @NotNull BaseViewModel viewModel, TargetIntroRB targetRecord) {
        super(viewModel);
        this.targetRecord.set(targetRecord);

        // Only the first log entry is read. A null or empty list leaves visitTime null.
        if (targetRecord.getVisitLogList() != null && targetRecord.getVisitLogList().size() > 0) {
            this.visitTime.set(targetRecord.getVisitLogList().get(0).getVisitTime());
        }
    }

    //提交命令
    public BindingCommand submitCommand = new BindingCommand(() -> {
        TargetInfo target = new TargetInfo();
        // TextUtils.isEmpty is true for both null and "". So a target with no logs, or whose first
        // log has an empty time, takes the person branch.
        if (TextUtils.isEmpty(visitTime.get())) {
            //选择的基础人员走访事项的记录
            target.setTargetId(targetRecord.get().getBasePersonId());
            target.setTargetName(targetRecord.get().getName());
            target.setTargetMobile(targetRecord.get().getMobile());
        } else {
            //更新记录或选择的走访事项的记录
            target.setRecordId(targetRecord.get().getVisitLogList().get(0).getVisitLogId());
        }

        //发送选择的人员信息
        RxBus.getDefault().post(target);
        viewModel.finish();
    });
}
