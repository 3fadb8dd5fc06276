/*
 * Loads either the target list or the record list of one visit task in a single request and turns
 * the response into list rows. Callers set taskId, targetId and listType and then call
 * getTaskDetailRecordList; onNetworkRetry repeats that call with whatever the fields hold at that
 * moment. Each response replaces the contents of items. Data rows, one empty placeholder or one
 * error placeholder go into items, and itemBinding picks each row's layout from its class and from
 * listType.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ErrorItemViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskDetailRecordListViewModel extends BaseViewModel {
    /**
     * Sent to the server as the list kind and also read at bind time. 0 selects the target row
     * layout and the "no targets" text, and any other value selects the record layout and text.
     */
    public int listType;
    /**
     * Sent as is with taskId on every load, so both must be set before getTaskDetailRecordList
     * runs.
     */
    public Long targetId;
    public Long taskId;

    public final RecyclerItemBinding<ItemViewModel> itemViewAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };


    /**
     * 列表集合
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Runs for each row as it binds. The two placeholder classes get their own layouts. Every
     * other row follows listType as it stands at bind time, so changing listType without reloading
     * also changes the layout of rows that rebind.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, listType == 0 ? R.layout.visit_task_detail_target_item : R.layout.visit_task_detail_record_item);
        }
    });

    public TaskDetailRecordListViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();
        // The retry reuses the current taskId, targetId and listType.
        getTaskDetailRecordList();
    }

    /**
     * 任务详情 - 对象列表 / 记录列表
     */
    public void getTaskDetailRecordList() {
        // A page size of 9999 asks for the whole list in one response, so this view model has no
        // paging.
        ApiService.getInstance().getTaskDetailRecordList(UserPrefs.getInstance().getVisitAppId(),
                        taskId, targetId, listType, 9999)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<VisitTaskDetailChildListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<VisitTaskDetailChildListRB> pageBean, String... args) {
                        // Clearing first makes every reload replace the rows rather than add to
                        // them.
                        items.clear();
                        // Null records and an empty list both end in a single placeholder row. Its
                        // text follows listType, for example listType 0 gives the "no visit
                        // targets" message.
                        if (pageBean.getRecords() != null && pageBean.getRecords().size() > 0) {
                            for (VisitTaskDetailChildListRB obj : pageBean.getRecords()) {
                                // Both list kinds use the same row view model class; only the
                                // layout differs.
                                items.add(new VisitTaskItemViewModel(TaskDetailRecordListViewModel.this, obj));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(TaskDetailRecordListViewModel.this,
                                    listType == 0 ? "无走访对象" : "暂无走访记录"));
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {
                        // A failure discards any rows already shown and leaves exactly one error
                        // row.
                        items.clear();
                        items.add(new ErrorItemViewModel(TaskDetailRecordListViewModel.this));
                    }
                });
    }


}
