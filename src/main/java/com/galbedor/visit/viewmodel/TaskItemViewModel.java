/*
 * Holds one task-list entry for a bound row. Its open-detail command starts the task detail screen
 * through the parent view model, passing the task's id and robot id in the bundle.
 */
package com.galbedor.visit.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.TaskListRB;
import com.galbedor.visit.ui.activity.TaskDetailActivity;

import org.jetbrains.annotations.NotNull;

public class TaskItemViewModel extends ItemViewModel {

    public ObservableField<TaskListRB> task = new ObservableField<>();

    @SuppressLint("NewApi")
    public TaskItemViewModel(@NonNull @NotNull BaseViewModel viewModel, TaskListRB task) {
        super(viewModel);
        this.task.set(task);
    }

    public BindingCommand openDetailCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putLong("taskId", task.get().getId());
        // The robot id is stored under the key "rootId", not a key matching its getter. The detail
        // screen must read exactly "taskId" and "rootId" to get these values.
        bundle.putLong("rootId", task.get().getRobotId());
        viewModel.startActivity(TaskDetailActivity.class, bundle);
    });
}
