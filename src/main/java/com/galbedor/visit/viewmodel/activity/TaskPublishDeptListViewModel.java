/*
 * Backs a screen for choosing departments when publishing a task. getTaskPublishDeptList fetches
 * the departments, tied to the screen lifecycle. It rebuilds items as a check-all row followed by
 * one row per department whose item type is not 2, pre-marking those whose id is in checkedState's
 * list. An empty response shows an empty-data placeholder row, a failure shows an error row, and
 * onNetworkRetry fetches again. checkAllItem sets every department row and then sets
 * selectionState's flag to true.
 */
package com.galbedor.visit.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.CheckAllController;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ErrorItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.TaskPublishDeptItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract._TaskPublishDeptChecked;
import com.galbedor.visit.http.responseBean.TaskPublishDeptRB;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishDeptListViewModel extends BaseViewModel {

    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> selectedSummary = new ObservableField<>("");

    public int selectedPosition = -1;

    /**
     * Holds department ids chosen earlier. It must be filled before getTaskPublishDeptList runs
     * for those rows to start selected.
     */
    public _TaskPublishDeptChecked checkedState = new _TaskPublishDeptChecked();

    public class SelectionState {
        public MutableValue<Boolean> selectionChanged = new MutableValue<>();
    }

    public TaskPublishDeptListViewModel.SelectionState selectionState = new TaskPublishDeptListViewModel.SelectionState();

    public final RecyclerItemBinding<ItemViewModel> itemViewBinding = new RecyclerItemBinding<ItemViewModel>() {
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps each row type to its layout, always binding the row through BR.viewModel.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else if (item instanceof TaskPublishDeptItemViewModel) {
            //部门
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_dept_item);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item);
        } else if (item instanceof CheckAllController) {
            //全选项
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        }
    });

    public TaskPublishDeptListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskPublishDeptList() {
        ApiService.getInstance()
                .getTaskPublishDeptList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TaskPublishDeptRB>>() {
                    @Override
                    protected void onSuccess(List<TaskPublishDeptRB> list, String... obj) {
                        // Clearing first makes a retry or repeated call replace the rows instead
                        // of appending to them.
                        items.clear();
                        if (list != null && list.size() > 0) {
                            //全/反选
                            items.add(new CheckAllController(TaskPublishDeptListViewModel.this));

                            for (TaskPublishDeptRB item : list) {
                                // Type-2 items get no row and are never matched against
                                // checkedState, so they cannot be selected from this screen.
                                if (item.getItemType() == 2){
                                   continue;
                                }
                                //设置是否选中状态
                                checkSelected(item);
                                items.add(new TaskPublishDeptItemViewModel(TaskPublishDeptListViewModel.this, item));
                            }
                        } else {
                            // A null or empty list gets a placeholder row, unlike the area screen,
                            // which leaves such a list blank.
                            items.add(new EmptyItemViewModel(TaskPublishDeptListViewModel.this, "无部门数据"));
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB e, String apiRequestCode, int code) {
                        items.clear();
                        // Only a generic error row is added; the request code is not passed to it.
                        items.add(new ErrorItemViewModel(TaskPublishDeptListViewModel.this));
                    }
                });
    }

    @Override
    public void onNetworkRetry() {
        // The base retry handling runs first, then the list is fetched again from scratch.
        super.onNetworkRetry();
        getTaskPublishDeptList();
    }

    //判断是否选中
    public void checkSelected(TaskPublishDeptRB item){
        if (checkedState.getSelectedDeptIdList() != null) {
            for (Long id : checkedState.getSelectedDeptIdList()) {
                // Ids are compared by long value. A match only ever sets selected to true, and
                // duplicate ids just mark it again.
                if (item.getId().longValue() == id.longValue()) {
                    item.setSelected(true);
                }
            }
        }
    }

    //全选
    public void checkAllItem(boolean newChecked) {
        // The instanceof test skips the check-all, placeholder and error rows, so only department
        // rows change.
        for (ItemViewModel item : this.items) {
            if (item instanceof TaskPublishDeptItemViewModel) {
                TaskPublishDeptItemViewModel dept = (TaskPublishDeptItemViewModel)item;
                dept.setSelected(newChecked);
            }
        }

        // Fires once after the loop, not once per department row.
        selectionState.selectionChanged.setValue(true);
    }
}
