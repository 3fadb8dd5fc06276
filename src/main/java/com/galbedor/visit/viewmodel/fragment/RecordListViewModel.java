/*
 * Loads pages of the user's own visit records, filtered by a date range and an optional status.
 * Each record becomes a VisitRecordItemViewModel row, and empty or failed loads fall back to
 * placeholder rows. The paging counters are taken from each server response.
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
import com.galbedor.visit.http.responseBean.VisitRecordListRB;
import com.galbedor.visit.viewmodel.VisitRecordItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordListViewModel extends PagedBaseViewModel {
    /**
     * The range defaults to the current month, so the first load shows only this month until the
     * caller changes these fields.
     */
    public String beginDate = DateUtils.getCurrentMonthBegin();
    public String endDate = DateUtils.getCurrentMonthEnd();
    public Integer recordStatus;

    /**
     * This is a plain binder with no per-row binding logic.
     */
    public final RecyclerItemBinding<ItemViewModel> itemBinder = new RecyclerItemBinding<>();

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.visit_record_item);
        }
    });

    public RecordListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int refreshType, int loadMoreType) {
        // The filters are read at call time. A null recordStatus is passed through as it is.
        ApiService.getInstance().getMyVisitRecordList(UserPrefs.getInstance().getVisitAppId(), refreshType, loadMoreType, 1, beginDate, endDate, recordStatus)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<VisitRecordListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<VisitRecordListRB> data, String... message) {
                        // The page number is checked before page is reassigned from the response,
                        // so only a request made while page is 1 clears the old rows first.
                        if (page == 1) {
                            items.clear();
                        }
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (VisitRecordListRB r : data.getRecords()) {
                                items.add(new VisitRecordItemViewModel(RecordListViewModel.this, r));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(RecordListViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        // On failure all rows are dropped and replaced with a single error row,
                        // and the paging state is set to 2.
                        items.clear();;
                        items.add(new ErrorItemViewModel(RecordListViewModel.this));
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
