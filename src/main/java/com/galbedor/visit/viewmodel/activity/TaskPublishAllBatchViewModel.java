/*
 * Backs a screen for choosing a single batch when publishing a task. getTaskPublishBatchList
 * requests the batch page for the stored visit app id, tied to the screen lifecycle. It rebuilds
 * items with one row per batch, pre-marking those whose id is in checkedState's list. A failure
 * shows one error row, and onNetworkRetry reissues the same request. checkItem keeps exactly one
 * batch row selected, records that batch in checkedState and sets selectionState's flag to true.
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
import com.elnevo.uicore.TaskPublishBatchItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract._TaskPublishBatchChecked;
import com.galbedor.visit.http.responseBean.TaskPublishBatchRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishAllBatchViewModel extends BaseViewModel {

    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> selectedSummary = new ObservableField<>("");

    public int selectedPosition = -1;
    public boolean allChecked;

    /**
     * Holds batch ids chosen earlier, read while rows are built. checkItem writes the newly chosen
     * batch's note and id back into it.
     */
    public _TaskPublishBatchChecked checkedState = new _TaskPublishBatchChecked();

    public class SelectionState {
        public MutableValue<Boolean> selectionChanged = new MutableValue<>();
    }

    public SelectionState selectionState = new SelectionState();

    public final RecyclerItemBinding<ItemViewModel> itemViewBinding = new RecyclerItemBinding<ItemViewModel>() {
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps empty, batch, error and check-all rows to their layouts. This screen itself only ever
     * adds batch and error rows.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else if (item instanceof TaskPublishBatchItemViewModel) {
            //批次
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_batch_item);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item);
        } else if (item instanceof CheckAllController) {
            //全选项
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        }
    });

    public TaskPublishAllBatchViewModel(@NonNull Application application) {
        super(application);
    }

    //获取批次列表
    public void getTaskPublishBatchList() {
        ApiService.getInstance()
                .getTaskPublishBatchList(UserPrefs.getInstance().getVisitAppId(), 9999)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))  //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(new BaseObserver<PageBean<TaskPublishBatchRB>>() {
                    @Override
                    protected void onSuccess(PageBean<TaskPublishBatchRB> data, String... obj) {
                        // Clearing first makes a retry replace the old rows rather than append to
                        // them.
                        items.clear();
                        // No check-all row is added here. A null or empty record list leaves items
                        // empty with no placeholder row.
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (TaskPublishBatchRB batch : data.getRecords()) {
                                //设置是否选中状态
                                checkSelected(batch);
                                items.add(new TaskPublishBatchItemViewModel(TaskPublishAllBatchViewModel.this, batch));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB e, String apiRequestCode, int code) {
                        items.clear();
                        // Only a generic error row is added; the error body and request code are
                        // not passed to it.
                        items.add(new ErrorItemViewModel(TaskPublishAllBatchViewModel.this));
                    }
                });
    }

    @Override
    public void onNetworkRetry() {
        // The base retry handling runs first, then the list is fetched again, which clears and
        // rebuilds items.
        super.onNetworkRetry();
        getTaskPublishBatchList();
    }

    //判断是否选中
    public void checkSelected(TaskPublishBatchRB item) {
        // Ids are compared by long value. A match only ever sets selected to true, so earlier
        // marks are never cleared here.
        if (checkedState.getSelectedBatchIdList() != null) {
            for (Long id : checkedState.getSelectedBatchIdList()) {
                if (item.getId().longValue() == id.longValue()) {
                    item.setSelected(true);
                }
            }
        }
    }

    //复选框互斥(单选)
    public void checkItem(TaskPublishBatchItemViewModel item) {
        // Rows are matched by identity, so only the exact instance passed in is selected. For
        // example, with rows A, B and C where B is selected, checkItem(A) leaves only A selected
        // and stores A's note and id. An item not in the list clears every row and leaves
        // checkedState unchanged.
        for (ItemViewModel viewModel : this.items) {
            if (viewModel instanceof TaskPublishBatchItemViewModel) {
                TaskPublishBatchItemViewModel vm = (TaskPublishBatchItemViewModel)viewModel;
                if (viewModel == item) {
                    vm.selected.set(true);
                    //选中的批次
                    checkedState.setSelectedBatch(vm.batch.get().getBatchNote(), vm.batch.get().getId());
                } else {
                    vm.selected.set(false);
                }
            }
        }

        // Set once after the loop, so observers see a single change per pick.
        selectionState.selectionChanged.setValue(true);
    }
}
