/*
 * Backs a screen for picking areas when publishing a task. getTaskPublishAreaList fetches the
 * areas, tied to the screen lifecycle, and rebuilds items as one check-all row followed by one row
 * per area. Each area is pre-marked selected when its town id is in checkedState's list. On
 * failure, items holds a single empty-response row. itemBinding picks a layout per row type.
 * checkAllItem sets every area row and then sets selectionState's flag to true.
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
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.TaskPublishAreaItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract._TaskPublishAreaChecked;
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishAllAreaViewModel extends BaseViewModel {

    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<String> selectedSummary = new ObservableField<>("");

    public int selectedPosition = -1;
    public boolean allChecked;

    /**
     * Holds town ids chosen earlier. It must be filled before getTaskPublishAreaList runs for
     * those areas to start selected, because they are matched only while the list is rebuilt.
     */
    public _TaskPublishAreaChecked checkedState = new _TaskPublishAreaChecked();

    /**
     * Non-static inner class, so each instance belongs to this view model. Its flag is set to true
     * after bulk selection changes.
     */
    public class SelectionState {
        public MutableValue<Boolean> selectionChanged = new MutableValue<>();
    }

    public SelectionState selectionState = new SelectionState();

    public final RecyclerItemBinding<ItemViewModel> itemViewBinding = new RecyclerItemBinding<ItemViewModel>() {
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row is bound through BR.viewModel. The layout depends only on which of the three row
     * types the item is.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else if (item instanceof TaskPublishAreaItemViewModel) {
            //地区
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_area_item);
        } else if (item instanceof CheckAllController) {
            //全选项
            itemBinding.set(BR.viewModel, R.layout.visit_task_publish_check_all_item);
        }
    });

    public TaskPublishAllAreaViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskPublishAreaList() {
        ApiService.getInstance()
                .getTaskPublishAreaList()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<TaskPublishAreaRB>>() {
                    @Override
                    protected void onSuccess(List<TaskPublishAreaRB> list, String... obj) {
                        // Clearing first means a repeated call replaces the rows instead of
                        // appending to them.
                        items.clear();
                        // A null or empty list leaves items empty, with neither a check-all row
                        // nor a placeholder row.
                        if (list != null && list.size() > 0) {
                            //全/反选
                            items.add(new CheckAllController(TaskPublishAllAreaViewModel.this));

                            for (TaskPublishAreaRB item : list) {
                                //设置是否选中状态
                                checkSelected(item);
                                items.add(new TaskPublishAreaItemViewModel(TaskPublishAllAreaViewModel.this, item));
                            }
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB e, String apiRequestCode, int code) {
                        items.clear();
                        // The failure's request code is handed to the placeholder row.
                        items.add(new EmptyItemViewModel(TaskPublishAllAreaViewModel.this, apiRequestCode));
                    }
                });
    }

    //判断是否选中
    public void checkSelected(TaskPublishAreaRB item){
        // Ids are compared by long value, not by Long identity. A match only ever sets selected to
        // true and nothing here clears it, so an already-marked area stays marked. Duplicate ids
        // just mark it again.
        if (checkedState.getSelectedTownIdList() != null) {
            for (Long id : checkedState.getSelectedTownIdList()) {
                if (item.getTownId().longValue() == id.longValue()) {
                    item.setSelected(true);
                }
            }
        }
    }

    //全选
    public void checkAllItem(boolean newChecked) {
        // The instanceof test skips the check-all and placeholder rows, so only area rows change.
        for (ItemViewModel item : this.items) {
            if (item instanceof TaskPublishAreaItemViewModel) {
                TaskPublishAreaItemViewModel area = (TaskPublishAreaItemViewModel)item;
                area.setSelected(newChecked);
            }
        }

        // Fires once after the whole loop, not once per row.
        selectionState.selectionChanged.setValue(true);
    }
}
