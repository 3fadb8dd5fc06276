/*
 * Pages visit records stored on the device into a bindable list for the history screen, using
 * callbacks from LocalVisitRecordRepository. Each page load also sends a visit global-config
 * request whose callbacks are both empty. Results are appended to items, and the inherited page
 * and pageCount fields are updated. Outcomes go to pageEvents.state, and the item binder picks a
 * layout per row type.
 */
package com.galbedor.visit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.VisitConfigRB;
import com.galbedor.visit.room.LocalVisitRecordRepository;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoryListViewModel extends PagedBaseViewModel {

    public ObservableLong selectedId = new ObservableLong();
    public ObservableBoolean emptyFlag = new ObservableBoolean();

    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<>();
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Placeholder rows get the empty-response layout, and every other row gets the history-item
     * layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        //通过item类型,动态设置Item加载的布局
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        }else {
            itemBinding.set(BR.viewModel, R.layout.visit_history_item);
        }
    });

    public HistoryListViewModel(@NonNull Application application) {
        super(application);
    }

    //获取走访全局配置
    public void getVisitGlobalConfig() {
        // The request uses a fixed first argument of 2 and the stored department id. Neither
        // callback here changes any field.
        ApiService.getInstance()
                .getVisitGlobalConfig(2, UserPrefs.getInstance().getDeptId())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<VisitConfigRB>() { //不管成功和失败，目前都不处理
                    @Override
                    protected void onSuccess(VisitConfigRB responseBean, String... msg) {
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String msg, int errorCode) {
                    }
                });
    }

    @Override
    protected void loadPage(int pageNo, int pageSize) {
        //每次加载时顺便获取一次服务端配置
        getVisitGlobalConfig();

        // Queries local storage with the requested page number and size, then handles the result
        // and the error in the two lambdas.
        LocalVisitRecordRepository.getInstance().getAllRecords(pageNo, pageSize,
                pageBean -> {
                    // The inherited page field is checked before it is overwritten below. When it
                    // is 1, earlier rows are cleared so a reload does not duplicate them.
                    if (page == 1) {
                        //手动删除
                        items.clear();
                    }
                    // The current page and the page total come from the result bean, not from
                    // pageNo, and are stored in the inherited paging fields.
                    page = pageBean.getCurrent();
                    pageCount = pageBean.getPages();
                    if (pageBean.getRecords() != null && pageBean.getRecords().size() > 0) {
                        //新增数据
                        for (VisitRecord item : pageBean.getRecords()) {
                            items.add(new HistoryItemViewModel(this, item));
                        }
                        pageEvents.state.setValue(1);
                    } else {
                        // An empty result appends a placeholder row after any rows already shown
                        // and reports 0. state uses 1 for data, 0 for empty and 2 for error.
                        items.add(new EmptyItemViewModel(this, "没有数据噢"));
                        pageEvents.state.setValue(0);
                    }
                }, throwable -> {
                    // On error the existing rows stay as they are, and only the log and state 2
                    // record the failure.
                    LogUtils.d("VisitHistory", "pagingRequest: " + throwable.toString());
                    pageEvents.state.setValue(2);
                });
    }
}
