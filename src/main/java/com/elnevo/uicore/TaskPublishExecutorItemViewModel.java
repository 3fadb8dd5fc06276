/*
 * Item view model for one executor row: it holds the row's data and selection flag, and mirrors
 * each selection change into the parent list view model's selectedExecutors by name and user id.
 * The parent passed in must be a TaskPublishExecutorListViewModel, or the casts throw
 * ClassCastException.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.http.responseBean.TaskPublishExecutorRB;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

import org.jetbrains.annotations.NotNull;

public class TaskPublishExecutorItemViewModel extends ItemViewModel {

    public ObservableField<TaskPublishExecutorRB> executorInfo = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Toggles selection and updates selectedExecutors to match. It then sets
     * checkAllState.allChecked to true whichever way the toggle went.
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {

        selected.set(!selected.get());
        if (selected.get()){
            ((TaskPublishExecutorListViewModel) viewModel).selectedExecutors.addSelectedExecutor(executorInfo.get().getName(), executorInfo.get().getUserId());
        } else {
            ((TaskPublishExecutorListViewModel) viewModel).selectedExecutors.removeSelectedExecutor(executorInfo.get().getName(), executorInfo.get().getUserId());
        }
        ((TaskPublishExecutorListViewModel) viewModel).checkAllState.allChecked.setValue(true);
    });

    public TaskPublishExecutorItemViewModel(@NonNull @NotNull BaseViewModel viewModel, TaskPublishExecutorRB info) {
        super(viewModel);
        selected.set(info.isSelected());
        executorInfo.set(info);
    }

    public void setSelected(boolean newVal){
        // Selecting an already selected row returns early, so the executor is not added twice.
        // Deselecting calls removeSelectedExecutor even when the row was not selected.
        if (newVal){
            if (selected.get()){
                return;
            }
            ((TaskPublishExecutorListViewModel) viewModel).selectedExecutors.addSelectedExecutor(executorInfo.get().getName(), executorInfo.get().getUserId());
        } else {
            ((TaskPublishExecutorListViewModel) viewModel).selectedExecutors.removeSelectedExecutor(executorInfo.get().getName(), executorInfo.get().getUserId());
        }
        selected.set(newVal);
    }
}
