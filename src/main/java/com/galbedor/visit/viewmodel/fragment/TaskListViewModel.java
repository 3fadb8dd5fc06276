/*
 * Pages through the visit task list, filtered by status, for the list screen. The paged base class
 * supplies page and pageCount and calls loadPage with the page number and size. Each response
 * either starts the list again on page 1 or adds rows below the existing ones, writes the server's
 * paging numbers back into the base fields, and reports the total count through pageEvents. A
 * failure replaces everything with a single error row.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ErrorItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.TaskListRB;
import com.galbedor.visit.viewmodel.TaskItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TaskListViewModel extends PagedBaseViewModel {
    /**
     * Sent as the last argument of every page request, so a new status must be set before the
     * pages are reloaded. It starts as null.
     */
    public Integer status = null;

    public final RecyclerItemBinding<ItemViewModel> itemViewAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };


    /**
     * 列表集合
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Placeholder rows get their own layouts, and each task row uses the task item layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            if (item instanceof EmptyItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
            } else if (item instanceof ErrorItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
            } else {
                itemBinding.set(BR.viewModel, R.layout.visit_task_item);
            }
        }
    });

    public TaskListViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void loadPage(int page, int pageSize) {
        // Apart from page, pageSize and status, the request arguments are the same for every call.
        ApiService.getInstance().getTaskList(UserPrefs.getInstance().getVisitAppId(), UserPrefs.getInstance().getVisitBaseAppId(), 1, 1, page, pageSize, status)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<TaskListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<TaskListRB> data, String... args) {
                        // 第一页时先清空旧数据
                        if (TaskListViewModel.this.page == 1) {
                            // The test reads the page field as it stands when the response
                            // arrives, not the requested page argument. With the field at 1, old
                            // rows are cleared, so an empty first page shows only the placeholder.
                            items.clear();
                        }
                        // Copying the server's current page and page count means the paging fields
                        // follow the server's numbering, even if it differs from the requested
                        // page.
                        TaskListViewModel.this.page = data.getCurrent();
                        TaskListViewModel.this.pageCount = data.getPages();

                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (TaskListRB obj : data.getRecords()) {
                                items.add(new TaskItemViewModel(TaskListViewModel.this, obj));
                            }

                        } else {
                            // When there are no records, this placeholder is added after any rows
                            // already in the list.
                            items.add(new EmptyItemViewModel(TaskListViewModel.this, "没有数据噢"));

                        }
                        // The total from each successful response overwrites the previous one.
                        TaskListViewModel.this.pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errResponse, String msg, int code) {
                        // Rows loaded from earlier pages are also discarded, so the list shows
                        // only the error row.
                        items.clear();
                        items.add(new ErrorItemViewModel(TaskListViewModel.this));
                        // Tells the paging events that loading has failed, using the state value
                        // 2.
                        TaskListViewModel.this.pageEvents.state.setValue(2);
                    }
                });
    }
}
