/*
 * Loads the patrol task list page by page from the server into a bindable item list and picks a
 * row layout for each item type. A placeholder item stands in for an empty page or a failed first
 * load. The inherited paging fields page and pageCount are overwritten from each server response.
 * getRouteDetail attaches a route to a task, posts the task on the event bus and closes the
 * screen; it also posts and closes when the route request fails, so the receiver then gets the
 * task without a route.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.RouteBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskListViewModel extends PagedBaseViewModel {

    public ObservableField<String> taskTypeName = new ObservableField<>("全部任务");
    public ObservableBoolean loading = new ObservableBoolean();
    public final RecyclerItemBinding<ItemViewModel> itemAdapter = new RecyclerItemBinding<ItemViewModel>() {


    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Placeholder items get the shared empty-response layout; every other item gets the task row
     * layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_task_list_item);
        }
    });

    public TaskListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the route by the task's route id, sets it on the task, then hands the task on
     * through the event bus.
     */
    public void getRouteDetail(PatrolTaskDetailRB patrolTask) {
        PatrolApi.getInstance().getRouteDetail(patrolTask.getRouteId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RouteBean>() {
                    @Override
                    protected void onSuccess(RouteBean result, String... args) {
                        patrolTask.setRoute(result);
                        RxBus.getDefault().post(patrolTask);
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {
                        ToastUtils.showShort("获取路线失败");
                        // On failure the unchanged task is still posted, so whoever waits for it
                        // always gets a task.
                        RxBus.getDefault().post(patrolTask);
                        finish();
                    }
                });
    }

    /**
     * Requests one page of tasks for the stored patrol app ids, bound to the lifecycle and run
     * through the shared scheduler transformer.
     */
    @Override
    protected void loadPage(int page, int pageSize) {
        PatrolApi.getInstance()
                .getPatrolTaskList(UserPrefs.getInstance().getPatrolAppId(), UserPrefs.getInstance().getPatrolBaseAppId(), page, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PatrolTaskDetailRB>>() {
                    @Override
                    protected void onSuccess(PageBean<PatrolTaskDetailRB> pageBean, String... arg) {
                        // This is checked before page is overwritten below, so a reload of page 1
                        // replaces the list while later pages append to it.
                        if (TaskListViewModel.this.page == 1) {
                            items.clear();
                        }
                        // The server's current page and total page count replace local paging
                        // state, e.g. a response of page 2 of 5 sets page to 2 and pageCount to 5.
                        TaskListViewModel.this.page = pageBean.getCurrent();
                        TaskListViewModel.this.pageCount = pageBean.getPages();


                        // Null and empty record lists are both treated as no tasks.
                        if (pageBean.getRecords() != null && pageBean.getRecords().size() > 0) {

                            for (PatrolTaskDetailRB rsp : pageBean.getRecords()) {
                                items.add(new TaskItemViewModel(TaskListViewModel.this, rsp));
                            }

                            pageEvents.state.setValue(1);
                        } else {
                            // On a later empty page, this placeholder is added after the rows
                            // already shown.
                            items.add(new EmptyItemViewModel(TaskListViewModel.this, "没有任务"));

                            pageEvents.state.setValue(0);
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB RESTOnErrorRB, String msg, int code) {
                        ToastUtils.showShort(msg);

                        // A failed later page, or a failure while rows are present, keeps the
                        // existing rows and adds no error placeholder.
                        if (TaskListViewModel.this.page == 1 && items.size() == 0) {
                            EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(TaskListViewModel.this, "请求出错");
                            items.add(emptyItemViewModel);
                        }
                        pageEvents.state.setValue(0);
                    }
                });
    }
}
