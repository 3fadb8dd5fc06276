/*
 * Item view model for one department node in a tree of selectable departments. The constructor
 * builds child items recursively from the bean's children, skipping type 2, presetting children
 * whose ids are already in the list view model's checked state, and putting a CheckAllController
 * row first when any child remains. Selection changes are mirrored into that shared checked state,
 * and clicks raise selectionState.selectionChanged. The owning view model must be a
 * TaskPublishDeptListViewModel, since every selection path casts to it.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishDeptRB;
import com.galbedor.visit.viewmodel.activity.TaskPublishDeptListViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishDeptItemViewModel extends ItemViewModel {
    public ObservableField<TaskPublishDeptRB> deptInfo = new ObservableField<>();
    /**
     * Children start hidden; onToggleExpand flips this value between GONE and VISIBLE.
     */
    public ObservableInt itemVisibility = new ObservableInt(View.GONE);
    /**
     * Stays INVISIBLE, which keeps the row's space, unless the constructor added at least one
     * child.
     */
    public ObservableInt expandVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public final RecyclerItemBinding<ItemViewModel> deptItemBinding = new RecyclerItemBinding<ItemViewModel>() {

    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the layout for each row type, with both bound through BR.viewModel; rows of any other
     * type get no layout set.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof CheckAllController) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        } else if (item instanceof TaskPublishDeptItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_dept_item);
        }
    });

    public TaskPublishDeptItemViewModel(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, TaskPublishDeptRB rb) {
        this(viewModel, null, rb);
    }

    /**
     * Only ever sets the flag to true, and runs before the child is built, so the child's selected
     * field starts from it.
     */
    private void checkSelected(TaskPublishDeptRB taskPublishDeptRB){
        TaskPublishDeptListViewModel parent = (TaskPublishDeptListViewModel) viewModel;
        if (parent.checkedState.getSelectedDeptIdList() != null) {
            for (Long id : parent.checkedState.getSelectedDeptIdList()) {
                if (taskPublishDeptRB.getId().longValue() == id.longValue()) {
                    taskPublishDeptRB.setSelected(true);
                }
            }
        }
    }

    /**
     * Touches direct department children only, not their descendants, then signals one selection
     * change for the whole batch.
     */
    public void checkAllItem(boolean selected) {
        for (ItemViewModel model : items) {
            if (model instanceof TaskPublishDeptItemViewModel) {
                ((TaskPublishDeptItemViewModel) model).setSelected(selected);
            }
        }
        TaskPublishDeptListViewModel parent = (TaskPublishDeptListViewModel) viewModel;
        parent.selectionState.selectionChanged.setValue(true);
    }

    public TaskPublishDeptItemViewModel(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull BaseViewModel viewModel, TaskPublishDeptItemViewModel parent, TaskPublishDeptRB taskPublishDeptRB) {
        super(viewModel);
        deptInfo.set(taskPublishDeptRB);
        selected.set(taskPublishDeptRB.isSelected());
        items.clear();
        if (taskPublishDeptRB.getChildren() != null && taskPublishDeptRB.getChildren().size() > 0) {
            for (TaskPublishDeptRB taskPublishDeptRB1 : taskPublishDeptRB.getChildren()) {
                // Beans of item type 2 get no row and are not checked against the selected ids.
                if (taskPublishDeptRB1.getItemType() == 2) {
                    continue;
                }
                checkSelected(taskPublishDeptRB1);
                items.add(new TaskPublishDeptItemViewModel(viewModel, this, taskPublishDeptRB1));
            }
            if (items.size() > 0) {
                expandVisibility.set(View.VISIBLE);
                // Inserted at index 0 after the loop; for children of types 1, 2 and 1, the list
                // ends with 3 rows: the check-all row and two departments.
                items.add(0, new CheckAllController(viewModel, this));
            }
        }
    }

    public void setSelected(boolean selected) {
        TaskPublishDeptListViewModel parent = (TaskPublishDeptListViewModel) viewModel;
        if (selected) {
            // Selecting an item that is already selected returns early, so the department is not
            // added twice; deselecting always calls remove.
            if (this.selected.get()) {
                return;
            }
            parent.checkedState.addSelectedDept(deptInfo.get().getShortName(), deptInfo.get().getId());
        } else {
            parent.checkedState.removeSelectedDept(deptInfo.get().getShortName(), deptInfo.get().getId());
        }
        // Raises no selectionChanged itself; checkAllItem does that once after its loop.
        this.selected.set(selected);
    }

    public BindingCommand onItemClick = new BindingCommand<>(() -> {
        TaskPublishDeptListViewModel parent = (TaskPublishDeptListViewModel) viewModel;

        // Toggles first, then mirrors the new state into the shared checked state and signals the
        // change.
        selected.set(!selected.get());
        if (selected.get()) {
            parent.checkedState.addSelectedDept(deptInfo.get().getShortName(), deptInfo.get().getId());
        } else {
            parent.checkedState.removeSelectedDept(deptInfo.get().getShortName(), deptInfo.get().getId());
        }
        parent.selectionState.selectionChanged.setValue(true);

    });

    public BindingCommand onToggleExpand = new BindingCommand<>(() -> {
        itemVisibility.set(itemVisibility.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    });

}
