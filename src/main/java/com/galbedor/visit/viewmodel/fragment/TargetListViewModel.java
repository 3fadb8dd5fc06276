/*
 * Loads pages of the user's visit targets, filtered by date range, status and keyword. Each target
 * becomes a TargetItemViewModel row. An empty result adds an empty-state row, and a failed request
 * adds an error row. The paging counters follow the server's response.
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
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.VisitTargetRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TargetListViewModel extends PagedBaseViewModel {

    /**
     * The range defaults to the current month. keyword and targetStatus stay null until the caller
     * sets them, and they are passed to the server as they are.
     */
    public String beginDate = DateUtils.getCurrentMonthBegin();
    public String endDate = DateUtils.getCurrentMonthEnd();
    public Integer targetStatus;
    public String keyword;

    /**
     * This is an empty anonymous subclass, so the base binding behaviour is used unchanged.
     */
    public final RecyclerItemBinding<ItemViewModel> itemBinder = new RecyclerItemBinding<ItemViewModel>() {

    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.visit_target_item);
        }
    });


    public TargetListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int refreshType, int loadMoreType) {
        // All the filter fields are read at the moment the request is built.
        ApiService.getInstance().getMyVisitTargetList(UserPrefs.getInstance().getVisitAppId(), 1, refreshType, loadMoreType, beginDate, endDate, targetStatus, keyword)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<VisitTargetRB>>() {
                    @Override
                    protected void onSuccess(PageBean<VisitTargetRB> data, String... message) {
                        // The page number is tested before it is replaced by the response's
                        // current page, so only a request made while page is 1 clears the previous
                        // rows.
                        if (page == 1) {
                            items.clear();
                        }
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (VisitTargetRB v : data.getRecords()) {
                                items.add(new TargetItemViewModel(TargetListViewModel.this, v));
                            }
                        } else {
                            // A null or empty record list adds one empty-state row.
                            items.add(new EmptyItemViewModel(TargetListViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        // On failure an error row is added to the list and the paging state is set
                        // to 2.
                        items.add(new ErrorItemViewModel(TargetListViewModel.this));
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
