/*
 * Pages through the police users who can be chosen as executors when publishing a task, filtered
 * by one keyword, and manages their check state. loadPage turns the keyword into a phone or name
 * filter. Each page's PoliceRB records become TaskPublishExecutorRB rows, which start checked when
 * their user id is already in selectedExecutors. Page 1 replaces the list, later pages are
 * appended, and an empty page adds a placeholder row. toggleAllCommand uses the selectAllLabel
 * text as its state and checks or unchecks every executor row through checkAllItem.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.TaskPublishExecutorItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract._TaskPublishExecutorChecked;
import com.galbedor.visit.http.responseBean.TaskPublishExecutorRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskPublishExecutorListViewModel extends PagedBaseViewModel {

    /**
     * The single search box. loadPage reads it to decide whether it is a name filter or a phone
     * filter.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<String> selectAllLabel = new ObservableField<>("全选");
    public ObservableField<String> phoneFilter = new ObservableField<>("");
    public ObservableField<String> deptFilter = new ObservableField<>("");
    /**
     * Executor ids that count as already chosen. checkSelected compares each loaded row against
     * this list.
     */
    public _TaskPublishExecutorChecked selectedExecutors = new _TaskPublishExecutorChecked();

    public class CheckAllState {
        public MutableValue<Boolean> allChecked = new MutableValue<Boolean>();
    }
    public CheckAllState checkAllState = new CheckAllState();


    /**
     * Only TaskPublishExecutorItemViewModel rows are changed, so the empty-result placeholder row
     * is skipped.
     */
    public void checkAllItem(boolean checked){
        for (ItemViewModel item: executorItems) {
            if(item instanceof TaskPublishExecutorItemViewModel){
                ((TaskPublishExecutorItemViewModel) item).setSelected(checked);
            }
        }
        checkAllState.allChecked.setValue(true);
    }

    /**
     * Marks info as selected when its userId equals any id in the chosen list. Comparing
     * longValue() matches by value rather than by Long identity. A null id list leaves every row
     * unselected.
     */
    public void checkSelected(TaskPublishExecutorRB info) {
        if(selectedExecutors.getSelectedExecutorIdList() != null){
            for (Long value: selectedExecutors.getSelectedExecutorIdList()) {
                if(info.getUserId().longValue() == value.longValue()){
                    info.setSelected(true);
                }
            }
        }
    }


    public TaskPublishExecutorListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The label doubles as the toggle state. While it reads "全选", a tap checks every row and flips
     * the label to "全不选"; the next tap unchecks every row and flips it back.
     */
    public BindingCommand toggleAllCommand = new BindingCommand(() -> {
        if(selectAllLabel.get().equals("全选")){
            checkAllItem(true);
            selectAllLabel.set("全不选");
        } else {
            checkAllItem(false);
            selectAllLabel.set("全选");
        }
    });

    public final RecyclerItemBinding<ItemViewModel> executorAdapter = new RecyclerItemBinding<>();
    public ObservableList<ItemViewModel> executorItems = new ObservableArrayList<>();
    /**
     * EmptyItemViewModel rows get the shared empty-response layout. Every other row gets the
     * executor row layout.
     */
    public ItemBinding<ItemViewModel> executorItemBinding = ItemBinding.of((itemBinding, position, item) -> {
       if(item instanceof EmptyItemViewModel){
           itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
       } else {
           itemBinding.set(BR.viewModel, R.layout.visit_task_publish_executorlist_list_item);
       }
    });

    @Override
    protected void loadPage(int page, int size) {
        // An empty keyword sends both filters as null. Otherwise an all-digit keyword such as
        // "13800" becomes the phone filter, and any other text, such as "Li", becomes the name
        // filter.
        String name = null;
        String phone = null;
        if(!TextUtils.isEmpty(keyword.get())){
            if(TextUtils.isDigitsOnly(keyword.get())){
                phone = keyword.get();
            } else {
                name = keyword.get();
            }
        }
        ApiService.getInstance().getTaskPublishPoliceList(page, size, name, phone)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PoliceRB>>() {
                    @Override
                    protected void onSuccess(PageBean<PoliceRB> rb, String... string) {
                        // Checked against the page number before it is overwritten below. Only a
                        // first-page load clears the list; later pages append to it.
                        if(TaskPublishExecutorListViewModel.this.page == 1){
                            executorItems.clear();
                        }
                        // The current page and the page count come from the server response, so
                        // the base class pages by what the server reports.
                        TaskPublishExecutorListViewModel.this.page = rb.getCurrent();
                        pageCount = rb.getPages();
                        // An empty or null page adds one placeholder row instead of executor rows.
                        if(rb.getRecords() == null || rb.getRecords().size() == 0){
                            executorItems.add(new EmptyItemViewModel(TaskPublishExecutorListViewModel.this, "没有数据噢"));
                        } else {
                            for (PoliceRB temp: rb.getRecords()) {
                                TaskPublishExecutorRB t = new TaskPublishExecutorRB();
                                t.setName(temp.getRealname());
                                t.setMobile(temp.getPhone());
                                // Both id and userId take the police user's id, and checkSelected
                                // matches on userId.
                                t.setId(temp.getUserId());
                                t.setUserId(temp.getUserId());
                                t.setDeptName(temp.getDeptName());
                                // Runs before the row is wrapped, so executors chosen earlier
                                // appear checked as soon as they load.
                                checkSelected(t);
                                executorItems.add(new TaskPublishExecutorItemViewModel(TaskPublishExecutorListViewModel.this, t));
                            }
                        }
                        // Reports the server's total across all pages, not the number of rows
                        // loaded so far.
                        pageEvents.totalCount.setValue(rb.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int errorCode) {
                        ToastUtils.showShort(message);
                        // state 2 is the failure state; the items already loaded stay in the
                        // list.
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
