/*
 * Loads the current user's visit tasks page by page from ApiService into a bindable list, using
 * both visit app ids from UserPrefs. Each success appends task rows, or one empty placeholder row,
 * and reports the server's total count. A failure replaces the list with one error row and sets
 * state 2. The item binder picks one of three layouts from the row type.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.ErrorItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.MyTaskRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyTaskListViewModel extends PagedBaseViewModel {
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<>();
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Picks the layout from the row class: empty placeholder, error row, or a normal task row. All
     * three are the with-margin variants except the task row.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        //通过item类型,动态设置Item加载的布局
        if (item instanceof EmptyItemViewModel) { //当前数据为空的情况
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        }else if (item instanceof ErrorItemViewModel) { //当前数据发生错误的情况
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.visit_my_visit_task_item);
        }
    });

    public MyTaskListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int pageNo, int pageSize) {
        // Passes the requested page number and size, followed by two fixed arguments of 1.
        ApiService.getInstance().getMyTaskList(UserPrefs.getInstance().getVisitAppId(), UserPrefs.getInstance().getVisitBaseAppId(), pageNo, pageSize, 1, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<MyTaskRB>>() {
                    @Override
                    protected void onSuccess(PageBean<MyTaskRB> model, String... msg) {
                        // The inherited page field, from before this response, decides whether to
                        // clear. A value of 1 means a fresh load, so old rows go first.
                        if (page == 1) {
                            //手动删除
                            items.clear();
                        }
                        page = model.getCurrent();
                        pageCount = model.getPages();
                        // A null or empty record list adds one placeholder row instead of task
                        // rows.
                        if (model.getRecords() != null && model.getRecords().size() > 0) {
                            //新增数据
                            for (MyTaskRB item : model.getRecords()) {
                                items.add(new MyTaskItemViewModel(MyTaskListViewModel.this, item));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(MyTaskListViewModel.this, "没有数据噢"));
                        }
                        // The total count is reported through totalCount; state is set only
                        // on failure.
                        pageEvents.totalCount.setValue(model.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                        // Clearing here also removes rows from earlier pages, so the list shows
                        // only the error row after a failed load.
                        items.clear();
                        items.add(new ErrorItemViewModel(MyTaskListViewModel.this));
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
