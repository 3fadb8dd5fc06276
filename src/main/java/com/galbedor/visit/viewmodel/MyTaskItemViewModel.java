/*
 * Wraps one MyTaskRB as a task-list row. Its openCommand opens TaskDetailActivity and passes the
 * task's id and robot id in a Bundle.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.MyTaskRB;
import com.galbedor.visit.ui.activity.TaskDetailActivity;

import org.jetbrains.annotations.NotNull;

public class MyTaskItemViewModel extends ItemViewModel {
    public ObservableField<MyTaskRB> task = new ObservableField<>();

    @SuppressLint("NewApi")
    public MyTaskItemViewModel(@NonNull @NotNull BaseViewModel model, MyTaskRB task) {
        super(model);
        this.task.set(task);
    }

    /**
     * Reads the task at tap time, so the field must still hold a task when the command runs.
     */
    public BindingCommand openCommand = new BindingCommand(()->{
        Bundle data = new Bundle();
        data.putLong("taskId", task.get().getId());
        // The robot id goes under the key "rootId", so the receiving activity must read that exact
        // key.
        data.putLong("rootId", task.get().getRobotId());
        viewModel.startActivity(TaskDetailActivity.class, data);
    });
}
