/*
 * Item view model for one task row, holding its PatrolTaskDetailRB in an observable field; the
 * click command casts the parent to TaskListViewModel and branches on its loading flag.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.ui.activity.TaskDetailActivity;
import com.galbedor.patrol.viewmodel.activity.TaskListViewModel;

import org.jetbrains.annotations.NotNull;

public class TaskItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<PatrolTaskDetailRB> patrolTask = new ObservableField<>();
    public BindingCommand onItemClickCommand = new BindingCommand<>(() -> {

        // While loading is set, a task with a non-null, non-zero route id loads route details;
        // otherwise the task is posted on RxBus and the parent finishes.
        if (((TaskListViewModel) viewModel).loading.get()){
            if (patrolTask.get().getRouteId()!= null && patrolTask.get().getRouteId()!=0){
                ((TaskListViewModel) viewModel).getRouteDetail(patrolTask.get());
            }else {
                RxBus.getDefault().post(patrolTask.get());
                viewModel.finish();
            }
            return;
        }
        // Otherwise opens the detail screen with the task id under the key taskId.
        Bundle bundle = new Bundle();
        bundle.putLong("taskId",patrolTask.get().getId());
        viewModel.startActivity(TaskDetailActivity.class,bundle);
    });

    public TaskItemViewModel(@NonNull @NotNull BaseViewModel viewModel, PatrolTaskDetailRB patrolTaskDetailRB) {
        super(viewModel);
        patrolTask.set(patrolTaskDetailRB);
    }

}
