/*
 * Backs a task detail screen: getTaskDetail loads the task header into task, while loadPage pages
 * the task's patrol records into items. Both requests send taskId plus the patrol app ID and base
 * app ID from UserPrefs, so taskId must be set before either runs. On paging, page 1 clears the
 * list, the server's current page and page count replace local state, and pageEvents.state becomes
 * 1 for rows or 0 for empty or failed loads. startCommand hands the loaded task to the
 * start-patrol screen.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRecordItemViewModel;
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
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskDetailViewModel extends PagedBaseViewModel {
    /**
     * Must be set before getTaskDetail or loadPage; an unset value sends 0.
     */
    public ObservableLong taskId = new ObservableLong();
    /**
     * Null until getTaskDetail succeeds; startCommand checks it before doing anything.
     */
    public ObservableField<PatrolTaskDetailRB> task = new ObservableField<>();

    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {};
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Placeholder rows use the shared empty-response layout; every record row reuses the same
     * layout as the patrol record list.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_detail_record_list_item);
        }
    });

    public TaskDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On failure, task keeps its previous value and nothing is shown, so startCommand stays
     * inactive if no detail was ever loaded.
     */
    public void getTaskDetail() {
        PatrolApi.getInstance().getPatrolTaskDetail(
                taskId.get(),
                UserPrefs.getInstance().getPatrolAppId(),
                UserPrefs.getInstance().getPatrolBaseAppId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PatrolTaskDetailRB>() {
                    @Override
                    protected void onSuccess(PatrolTaskDetailRB data, String... message) {
                        task.set(data);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {

                    }
                });
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // Uses the same three identifiers as getTaskDetail, plus the page number and size.
        PatrolApi.getInstance().getPatrolTaskDetailRecordList(
                taskId.get(),
                UserPrefs.getInstance().getPatrolAppId(),
                UserPrefs.getInstance().getPatrolBaseAppId(),
                page, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PatrolTaskDetailRecordListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<PatrolTaskDetailRecordListRB> data, String... message) {
                        // The page field is read before data.getCurrent() overwrites it, so a
                        // first-page response clears the stale rows and later pages append.
                        if (TaskDetailViewModel.this.page==1){
                            items.clear();
                        }
                        // For example, current 2 and pages 2 set page to 2 and pageCount to 2,
                        // which marks the last page.
                        TaskDetailViewModel.this.page=data.getCurrent();
                        TaskDetailViewModel.this.pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (PatrolTaskDetailRecordListRB item : data.getRecords()) {
                                TaskDetailViewModel.this.items.add(new PatrolRecordItemViewModel(TaskDetailViewModel.this,item));
                            }
                            pageEvents.state.setValue(1);
                        } else {
                            // An empty page adds one placeholder row and sets state 0.
                            TaskDetailViewModel.this.items.add(new EmptyItemViewModel(TaskDetailViewModel.this,"没有任务"));
                            pageEvents.state.setValue(0);
                        }

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                        ToastUtils.showShort(message);
                        // An error placeholder is added only when the first page failed on an
                        // empty list; later failures keep the existing rows and only show the
                        // toast.
                        if (TaskDetailViewModel.this.page==1&&items.size()==0){
                            TaskDetailViewModel.this.items.add(new EmptyItemViewModel(TaskDetailViewModel.this,"请求出错"));
                        }
                        pageEvents.state.setValue(0);
                    }
                });
    }
    /**
     * Returns early while task is null, so taps before the detail arrives do nothing. The task
     * bean is passed as a Serializable extra under the key taskInfoBean, and the receiving screen
     * has to read that same key to get it.
     */
    public BindingCommand startCommand=new BindingCommand<>(() -> {
        if (task.get()==null)return;
        Bundle bundle=new Bundle();
        bundle.putSerializable("taskInfoBean",task.get());
        startActivity(StartPatrolActivity.class,bundle);
    });




}
