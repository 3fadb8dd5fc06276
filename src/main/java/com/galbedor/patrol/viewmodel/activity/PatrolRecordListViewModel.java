/*
 * Loads patrol records page by page into an observable list that a RecyclerView binds to, filtered
 * by task, record and date range. The caller sets taskId, recordId, startDate and endDate, then
 * loadPage runs with a page number and size. Each response either replaces the list, when the page
 * field is 1, or appends to it, and it updates page, pageCount and pageEvents.state. itemBinding
 * picks a layout per element, so placeholder rows and record rows share the same items list.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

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
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PatrolRecordListViewModel extends PagedBaseViewModel {
    /**
     * Zero means no task filter: loadPage sends null rather than 0, so a fresh ObservableLong,
     * which starts at 0, adds no task argument.
     */
    public ObservableLong taskId = new ObservableLong();
    public ObservableLong recordId = new ObservableLong();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();

    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {};
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Placeholder rows (EmptyItemViewModel) get the shared empty-response layout. Every other
     * element is treated as a record row and gets the record-list layout, and both are bound
     * through the viewModel variable.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_detail_record_list_item);
        }
    });

    public PatrolRecordListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // Both IDs follow the same rule: for example, taskId 0 is sent as null and taskId 42 as
        // 42. The request is tied to the lifecycle provider and run through the shared scheduler
        // transformer before it is subscribed.
        PatrolApi.getInstance().getPatrolRecordList(
                UserPrefs.getInstance().getPatrolAppId(),
                0== taskId.get() ? null : taskId.get(),
                0== recordId.get() ? null : recordId.get(),
                startDate.get(),
                endDate.get(),page, pageSize).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PatrolTaskDetailRecordListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<PatrolTaskDetailRecordListRB> data, String... message) {
                        // This reads the page field before the next line overwrites it with
                        // data.getCurrent(). A first-page response therefore wipes stale rows,
                        // while later pages append to the list.
                        if (PatrolRecordListViewModel.this.page==1){
                            items.clear();
                        }
                        // Server values replace the local paging state. For example, current 3 and
                        // pages 5 leave page at 3 and pageCount at 5 for the next load.
                        PatrolRecordListViewModel.this.page=data.getCurrent();
                        PatrolRecordListViewModel.this.pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (PatrolTaskDetailRecordListRB item : data.getRecords()) {
                                PatrolRecordListViewModel.this.items.add(new PatrolRecordItemViewModel(PatrolRecordListViewModel.this,item));
                            }
                            // State 1 follows a page that had rows; state 0 follows an empty page
                            // or a failure.
                            pageEvents.state.setValue(1);
                        } else {
                            PatrolRecordListViewModel.this.items.add(new EmptyItemViewModel(PatrolRecordListViewModel.this,"没有相关记录"));
                            pageEvents.state.setValue(0);
                        }

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                        ToastUtils.showShort(message);
                        // The error placeholder is added only when the first page failed and the
                        // list is still empty. A failed later page keeps the existing rows and
                        // only shows the toast.
                        if (PatrolRecordListViewModel.this.page==1&&items.size()==0){
                            PatrolRecordListViewModel.this.items.add(new EmptyItemViewModel(PatrolRecordListViewModel.this,"出错了"));
                        }
                        pageEvents.state.setValue(0);

                    }
                });
    }
}
