/*
 * Handles taps on select-all checkboxes in the task publishing screens. It picks a handler from
 * the runtime type of the owning view model and, on area screens, from the type of the parent
 * item. Each handler either clears its scope or selects everything in it by calling checkAllItem
 * on the parent item or the view model, then updates allChecked. When the view model's
 * selectedPosition is not -1 it acts as a cap: if the checkedState count plus the items not yet
 * selected would exceed it, a toast is shown and allChecked stays false. The department handler
 * toggles without any cap.
 */
package com.elnevo.uicore;

import androidx.databinding.ObservableBoolean;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel;
import com.galbedor.visit.viewmodel.activity.TaskPublishAllBatchViewModel;
import com.galbedor.visit.viewmodel.activity.TaskPublishDeptListViewModel;

import org.jetbrains.annotations.NotNull;

//点击事件控制器
public class CheckAllController extends ItemViewModel {
    /**
     * Bound checkbox state for this controller. It becomes true only after a select-all actually
     * runs, so a select-all blocked by the cap leaves it false.
     */
    public ObservableBoolean allChecked = new ObservableBoolean(false);
    /**
     * Null means the controller covers the whole view model. Otherwise its runtime type decides
     * which handler runs and whose checkAllItem is called.
     */
    public ItemViewModel parentItem;

    /**
     * Leaves parentItem null, which on the area screen selects the area-wide branch and on the
     * department screen acts on the whole list.
     */
    public CheckAllController(@androidx.annotation.NonNull @NotNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public CheckAllController(@androidx.annotation.NonNull @NotNull BaseViewModel viewModel, ItemViewModel parentItem) {
        super(viewModel);
        this.parentItem = parentItem;
    }

    //点击全选按钮
    public BindingCommand checkAllCommand = new BindingCommand(() -> {
        //根据不同的全选操作来区分全选点击逻辑
        if (viewModel instanceof TaskPublishAllBatchViewModel) {
            // Chosen by view model type alone; the parent item type is checked inside, and any
            // other parent makes the tap do nothing.
            batchTargetCheckAllClick();
        } else if (viewModel instanceof TaskPublishAllAreaViewModel) {
            // parentItem is read when the command runs, so the value set by the two-argument
            // constructor is seen even though the command is built in a field initializer.
            if (parentItem == null) {
                //区域的全选
                areaCheckAllClick();
            } else if (parentItem instanceof TaskPublishAreaItemViewModel) {
                //点击区域选择当前区域子项的所有全选按钮
                areaChildrenCheckAllClick();
            } else if (parentItem instanceof VillageItemViewModel) {
                //点击之后的全选选择所有子项的框、
                areaTargetCheckAllClick();
            }
        } else if (viewModel instanceof TaskPublishDeptListViewModel) {
            deptCheckAllClick();
        }
    });

    //分批走访点击全选
    private void batchTargetCheckAllClick() {
        // If the parent is not a batch item, the click is ignored and allChecked is left
        // unchanged.
        if (parentItem instanceof TaskPublishBatchItemViewModel) {
            TaskPublishAllBatchViewModel viewModel = (TaskPublishAllBatchViewModel) this.viewModel;
            TaskPublishBatchItemViewModel itemViewModel = (TaskPublishBatchItemViewModel) parentItem;
            // Unchecking is never limited by the cap.
            if (this.allChecked.get()) {
                itemViewModel.checkAllItem(false);
                this.allChecked.set(false);
            } else {
                //不限制人数
                if (viewModel.selectedPosition == -1) {
                    // A selectedPosition of -1 means no cap, so everything is selected without
                    // counting.
                    itemViewModel.checkAllItem(true);
                    this.allChecked.set(true);
                } else {
                    //可能选择的数量
                    int canselect = 0;
                    // Counts unselected target items across the view model's whole item list, not
                    // only this batch's children.
                    for (ItemViewModel itemViewModel2 : viewModel.items) {
                        if (itemViewModel2 instanceof TaskPublishTargetItemViewModel) {
                            if (!((TaskPublishTargetItemViewModel) itemViewModel2).selected.get()) {
                                canselect++;
                            }
                        }
                    }
                    // Example: with 3 already counted, 4 unselected and a cap of 6, the sum 7
                    // exceeds 6, so nothing is selected. A sum equal to the cap is allowed.
                    if (viewModel.checkedState.getCount() + canselect > viewModel.selectedPosition) {
                        ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
                        // Forces the box back to unchecked so the UI does not show a selection
                        // that was refused.
                        this.allChecked.set(false);
                    } else {
                        itemViewModel.checkAllItem(true);
                        this.allChecked.set(true);
                    }
                }
            }

        }
    }

    //区域走访全选
    private void areaCheckAllClick() {
        TaskPublishAllAreaViewModel viewModel = (TaskPublishAllAreaViewModel) this.viewModel;
        if (this.allChecked.get()) {
            viewModel.checkAllItem(false);
            this.allChecked.set(false);
        } else {
            if (viewModel.selectedPosition == -1) {
                viewModel.checkAllItem(true);
                allChecked.set(true);
            } else {
                // Counts only area items that are not yet selected, then applies the same cap rule
                // as the batch handler.
                int candselect = 0;
                for (ItemViewModel itemViewModel : viewModel.items) {
                    if (itemViewModel instanceof TaskPublishAreaItemViewModel) {
                        if (!((TaskPublishAreaItemViewModel) itemViewModel).selected.get()) {
                            candselect++;
                        }
                    }
                }
                if (viewModel.checkedState.getCount() + candselect > viewModel.selectedPosition) {
                    ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
                    allChecked.set(false);
                } else {
                    viewModel.checkAllItem(true);
                    allChecked.set(true);
                }
            }
        }
    }

    //区域走访列表全选
    private void areaChildrenCheckAllClick() {
        LogUtils.d("JaneDoe", "areaChildrenCheckAllClick: ");
        TaskPublishAllAreaViewModel viewModel = (TaskPublishAllAreaViewModel) this.viewModel;
        // This cast matches the instanceof test in checkAllCommand that routes here.
        TaskPublishAreaItemViewModel itemViewModel = (TaskPublishAreaItemViewModel) parentItem;
        if (this.allChecked.get()) {
            itemViewModel.checkAllItem(false);
            this.allChecked.set(false);
        } else {
            if (viewModel.selectedPosition == -1) {
                itemViewModel.checkAllItem(true);
                allChecked.set(true);
            } else {
                int candselect = 0;
                // Counts the unselected villages under this one area item, but compares them
                // against the view-model-wide checkedState count.
                for (ItemViewModel viewModel2 : itemViewModel.items) {
                    if (viewModel2 instanceof VillageItemViewModel) {
                        if (!((VillageItemViewModel) viewModel2).selected.get()) {
                            candselect++;
                        }
                    }
                }
                if (viewModel.checkedState.getCount() + candselect > viewModel.selectedPosition) {
                    ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
                    allChecked.set(false);
                } else {
                    itemViewModel.checkAllItem(true);
                    allChecked.set(true);
                }
            }
        }
    }

    //区域走访列表的全选
    private void areaTargetCheckAllClick() {
        TaskPublishAllAreaViewModel viewModel = (TaskPublishAllAreaViewModel) this.viewModel;
        VillageItemViewModel itemViewModel = (VillageItemViewModel) parentItem;
        if (this.allChecked.get()) {
            itemViewModel.checkAllItem(false);
            this.allChecked.set(false);
        } else {
            if (viewModel.selectedPosition == -1) {
                itemViewModel.checkAllItem(true);
                allChecked.set(true);
            } else {
                int candselect = 0;
                // Counts target items in the view model's item list rather than in this village's
                // children.
                for (ItemViewModel viewModel2 : viewModel.items) {
                    if (viewModel2 instanceof TaskPublishTargetItemViewModel) {
                        if (!((TaskPublishTargetItemViewModel) viewModel2).selected.get()) {
                            candselect++;
                        }
                    }
                }
                if (viewModel.checkedState.getCount() + candselect > viewModel.selectedPosition) {
                    ToastUtils.showShort("最多选择" + viewModel.selectedPosition + "个指定走访");
                    allChecked.set(false);
                } else {
                    itemViewModel.checkAllItem(true);
                    allChecked.set(true);
                }
            }
        }
    }


    //部门走访列表的点击事件
    private void deptCheckAllClick() {
        // The toggle happens first, so the new value is what gets propagated, and no cap is
        // applied here.
        this.allChecked.set(!(allChecked.get()));
        // With a parent the change covers only that department item; without one it covers the
        // whole department list.
        if (parentItem != null) {
            ((TaskPublishDeptItemViewModel) parentItem).checkAllItem(allChecked.get());
        } else {
            ((TaskPublishDeptListViewModel) viewModel).checkAllItem(allChecked.get());
        }

    }

}
