/*
 * Wraps one PatrolTypeListRB as a list item. When its command runs and the type is not in use, it
 * posts the type over RxBus and finishes the owning view model's page.
 */
package com.elnevo.uicore;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.PatrolTypeListRB;

import org.jetbrains.annotations.NotNull;

public class PatrolTypeItemViewModel extends ItemViewModel {

    public ObservableField<PatrolTypeListRB> patrolType = new ObservableField<>();
    // 该类型未被占用时，把选中的类型发出去并关闭页面
    public BindingCommand finishCommand = new BindingCommand<>(() -> {
        // Counted as occupied only when getEquipUsing() is set and its police name is non-empty;
        // an in-use entry with an empty name still lets the selection through.
        if (patrolType.get().getEquipUsing() != null && !TextUtils.isEmpty(patrolType.get().getEquipUsing().getPoliceName())) {
            return;
        }
        RxBus.getDefault().post(patrolType.get());
        viewModel.finish();
    });

    public PatrolTypeItemViewModel(@NonNull @NotNull BaseViewModel viewModel, PatrolTypeListRB bean) {
        super(viewModel);
        // The bean is stored once here, and the command reads it back through patrolType.get().
        patrolType.set(bean);
    }
}
