/*
 * Item view model for one target row, shared by the batch and area task-publish screens. It holds
 * the target bean and an observable selected flag. Clicks and setSelected check the parent view
 * model's runtime type and call the matching branch. Each branch keeps the flag and the parent's
 * checkedState in step. Clicks also enforce the parent's selectedPosition cap, where -1 means no
 * limit, and then set selectionState.selectionChanged. If the parent is neither screen type,
 * clicks and setSelected do nothing.
 */
package com.elnevo.uicore;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.http.responseBean.TaskPublishTargetRB;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;

/**
 * 任务发布ViewModels共用
 */
public class TaskPublishTargetItemViewModel extends ItemViewModel {

    public ObservableField<TaskPublishTargetRB> target = new ObservableField<>();

    public ObservableBoolean selected = new ObservableBoolean(false);

    public TaskPublishTargetItemViewModel(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel,
                                            TaskPublishTargetRB itemTarget) {
        super(viewModel);
        // itemTarget must be non-null because isSelected() is called on it. The flag copies the
        // bean only here: checkedState is not updated, and later toggles are not written back to
        // the bean.
        selected.set(itemTarget.isSelected());
        target.set(itemTarget);
    }


    /**
     * Field initializer that runs after super(), so this.viewModel is already set when a click
     * fires.
     */
    public BindingCommand itemClickCommand = new BindingCommand(() -> {

        if (this.viewModel instanceof TaskPublishAllBatchViewModel) {
            batchTargetItemClick();
        } else if (this.viewModel instanceof TaskPublishAllAreaViewModel) {
            areaTargetItemClick();
        }
    });

    private void areaTargetItemClick() {

        TaskPublishAllAreaViewModel viewModel = (TaskPublishAllAreaViewModel) this.viewModel;

        // Deselecting is always allowed, whatever the cap.
        if (selected.get()) {
            selected.set(false);
            viewModel.checkedState.removeSelectedTarget(target.get().getName(),
                    target.get().getBasePersonId());
        } else {

            if (viewModel.selectedPosition == -1) {
                selected.set(true);
                viewModel.checkedState.addSelectedTarget(target.get().getName(),
                        target.get().getBasePersonId());
            } else if (viewModel.checkedState.getCount() < viewModel.selectedPosition) {
                selected.set(true);
                viewModel.checkedState.addSelectedTarget(target.get().getName(),
                        target.get().getBasePersonId());
            } else {
                ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
            }
        }

        // Runs after every click, including a rejected one, so observers refresh even when nothing
        // changed.
        viewModel.selectionState.selectionChanged.setValue(true);
    }

    /**
     * Same flow as the area handler, but cast to the batch view model and using its checkedState
     * and cap.
     */
    private void batchTargetItemClick() {

        TaskPublishAllBatchViewModel viewModel = (TaskPublishAllBatchViewModel) this.viewModel;

        if (selected.get()) {
            selected.set(false);
            viewModel.checkedState.removeSelectedTarget(target.get().getName(),
                    target.get().getBasePersonId());
        } else {

            if (viewModel.selectedPosition == -1) {
                // 不限数量时，直接标记为已选
                selected.set(true);
                viewModel.checkedState.addSelectedTarget(target.get().getName(),
                        target.get().getBasePersonId());
            } else if (viewModel.checkedState.getCount() < viewModel.selectedPosition) {
                // 限量选中时，未达上限才可选中
                selected.set(true);
                viewModel.checkedState.addSelectedTarget(target.get().getName(),
                        target.get().getBasePersonId());
            } else {
                ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
            }
        }

        viewModel.selectionState.selectionChanged.setValue(true);
    }



    //==============================================================================================
    /** 指定走访数据*/
    private void setAreaTargetSelected(boolean selected) {
        // Programmatic selection skips the selectedPosition cap and does not set selectionChanged.
        // The early return stops a row that is already selected from being added to checkedState
        // twice. Deselecting has no such guard and calls remove even when the row is not selected.
        if (selected) {
            if (this.selected.get()) {
                return;
            }
            ((TaskPublishAllAreaViewModel) this.viewModel).checkedState
                    .addSelectedTarget(target.get().getName(), target.get().getBasePersonId());
        } else {
            ((TaskPublishAllAreaViewModel) this.viewModel).checkedState
                    .removeSelectedTarget(target.get().getName(), target.get().getBasePersonId());
        }
        // The flag is updated after checkedState, so both agree once the method returns.
        this.selected.set(selected);
    }

    private void setBatchTargetSelected(boolean selected) {
        if (selected) {
            if (this.selected.get()) {
                return;
            }
            ((TaskPublishAllBatchViewModel) this.viewModel).checkedState
                    .addSelectedTarget(target.get().getName(), target.get().getBasePersonId());
        } else {
            ((TaskPublishAllBatchViewModel) this.viewModel).checkedState
                    .removeSelectedTarget(target.get().getName(), target.get().getBasePersonId());
        }
        this.selected.set(selected);
    }

    /**
     * Public entry for bulk select or clear. It checks the parent's type the same way
     * itemClickCommand does.
     */
    public void setSelected(boolean selected) {

        if (this.viewModel instanceof TaskPublishAllBatchViewModel) {
            setBatchTargetSelected(selected);
        } else if (this.viewModel instanceof TaskPublishAllAreaViewModel) {
            setAreaTargetSelected(selected);
        }
    }
}
