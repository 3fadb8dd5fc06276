/*
 * Loads the current user's transfer records page by page into records, which a RecyclerView shows
 * through recordAdapter and recordItemBinding. PagedBaseViewModel decides when loadPage runs and
 * owns the page, pageCount and pageEvents state. This class only fetches one page and folds it
 * into the list. Each record becomes a TransferApprovalItemViewModel, and an EmptyItemViewModel
 * stands in when a page comes back empty.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.EmptyItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.R;
import com.galbedor.me.BR;
import com.galbedor.me.http.responseBean.TransferApprovalRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChangeRecordListViewModel extends PagedBaseViewModel {
    public ChangeRecordListViewModel(@NonNull Application application) {
        super(application);
    }

    // RecyclerView 的 Adapter
    public final RecyclerItemBinding<ItemViewModel> recordAdapter = new RecyclerItemBinding<ItemViewModel>() {

    };

    public ObservableList<ItemViewModel> records = new ObservableArrayList<>();

    /**
     * Picks the layout per item: the placeholder gets the shared empty-response layout, and
     * anything else gets the record row layout.
     */
    public ItemBinding<ItemViewModel> recordItemBinding =
            ItemBinding.of((ItemBinding itemBinding, int position, ItemViewModel item) -> {
                if (item instanceof EmptyItemViewModel) {
                    itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
                } else {
                    itemBinding.set(BR.viewModel, R.layout.me_change_record_list_item);
                }
            });

    @Override
    protected void loadPage(int current, int size) {
        ApiRepository.getInstance().getMyTransferRecordList(current, size)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<TransferApprovalRB>>() {
                    @Override
                    protected void onSuccess(PageBean<TransferApprovalRB> data, String... args) {
                        // Checks the inherited page field, not the current argument. While page is
                        // 1 the old rows are dropped, so a refresh replaces the list and later
                        // pages append to it.
                        if (page == 1) {
                            records.clear();
                        }
                        // Page and page count are taken from the server response, so the base
                        // class continues from what the server reports, e.g. current 3 of 5 pages.
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (TransferApprovalRB item : data.getRecords()) {
                                records.add(new TransferApprovalItemViewModel(ChangeRecordListViewModel.this, item));
                            }
                        } else {
                            // Added for any page that has no records, not only the first.
                            records.add(new EmptyItemViewModel(ChangeRecordListViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                        // A failure leaves the list untouched and reports state 2 through
                        // pageEvents.
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
