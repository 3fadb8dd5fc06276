/*
 * Loads pages of quality-check entries and turns each into a row view model, adding empty-state or
 * error rows when there is nothing to show. The filter fields are read whenever loadPage builds a
 * request, so a caller sets them and then refreshes. The item binder fills each row's photo strip
 * from up to three photo URLs. checkQuality sends a pass or fail verdict and reloads the list once
 * the server accepts it.
 */
package com.galbedor.visit.viewmodel.fragment;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.ErrorItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.QualityItemBinding;
import com.elnevo.uicore.QualityItemViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.base.PagedBaseViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.argsBean.CheckQualityAB;
import com.galbedor.visit.http.responseBean.QualityListRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QualityListViewModel extends PagedBaseViewModel {

    /**
     * These are the query filters passed straight into getVisitQualityList. The two dates default
     * to null, while the Integer statuses stay null until they are set.
     */
    public boolean onlyUnchecked;
    public String beginDate = null;
    public String endDate = null;
    public Integer visitStatus;
    public Integer qualityStatus;

    public QualityListState state = new QualityListState();

    public class QualityListState {
        public MutableValue<QualityListRB> value = new MutableValue<>();
    }

    /**
     * This runs the base binding first and then adds the photo handling. The cast to
     * QualityItemBinding relies on itemBinding mapping every QualityItemViewModel to the
     * visit_quality_item layout.
     */
    public final RecyclerItemBinding<ItemViewModel> itemBinder = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes,
                                  int position, ItemViewModel itemViewModel) {
            super.onBindBinding(binding, variableId, layoutRes, position, itemViewModel);
            if (itemViewModel instanceof QualityItemViewModel) {
                QualityListRB data = ((QualityItemViewModel) itemViewModel).entity.get();
                QualityItemBinding qualityItemBinding = (QualityItemBinding) binding;
                // The photo strip is hidden only when all three URLs are empty. If only the room
                // and work URLs are present, for example, it is shown with two entries, in object,
                // room, work order.
                if (TextUtils.isEmpty(data.getObjectPhotoFileUrl()) && TextUtils.isEmpty(data.getRoomPhotoFileUrl()) && TextUtils.isEmpty(data.getWorkPhotoFileUrl())) {
                    qualityItemBinding.photoView.setVisibility(View.GONE);
                } else {
                    // Visibility is set in both branches because a row view can be bound again for
                    // a different entry and must not keep the previous state.
                    qualityItemBinding.photoView.setVisibility(View.VISIBLE);
                    qualityItemBinding.photoView.init(null, "", true);
                    if (!TextUtils.isEmpty(data.getObjectPhotoFileUrl())) {
                        qualityItemBinding.photoView.addData(new UploadFliesRB(0L, data.getObjectPhotoFileUrl()));

                    }
                    if (!TextUtils.isEmpty(data.getRoomPhotoFileUrl())) {
                        qualityItemBinding.photoView.addData(new UploadFliesRB(0L, data.getRoomPhotoFileUrl()));
                    }
                    if (!TextUtils.isEmpty(data.getWorkPhotoFileUrl())) {
                        qualityItemBinding.photoView.addData(new UploadFliesRB(0L, data.getWorkPhotoFileUrl()));
                    }
                }
            }
        }
    };

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Placeholder rows get their own layouts. Any other item falls through to the quality item
     * layout, which the itemBinder cast depends on.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item_with_margin);
        } else if (item instanceof ErrorItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_error_response_item_with_margin);
        } else {
            itemBinding.set(BR.viewModel, R.layout.visit_quality_item);
        }
    });

    public QualityListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the check request from the id, the verdict and the remark. On success it shows a
     * short toast and refreshes the list; on failure it shows the server's error message in a
     * dialog.
     */
    public void checkQuality(boolean checkResult, String remark, Long id) {
        CheckQualityAB checkQualityAB = new CheckQualityAB();
        checkQualityAB.setId(id);
        // The boolean maps to a numeric status: true sends 2 and false sends 3.
        checkQualityAB.setStatus(checkResult ? 2 : 3);
        checkQualityAB.setRemark(remark);
        ApiService.getInstance().checkQuality(checkQualityAB)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        showErrorDialog(errorMessage);
                    }

                    @Override
                    protected void onSuccess(Object response, String... message) {
                        ToastUtils.showShort("已质检");
                        refresh();
                    }
                });
    }

    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();
        refresh();
    }

    @Override
    protected void loadPage(int refreshType, int loadMoreType) {
        ApiService.getInstance().getVisitQualityList(UserPrefs.getInstance().getVisitAppId(), qualityStatus, 1, refreshType, loadMoreType, onlyUnchecked, beginDate, endDate, visitStatus)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<QualityListRB>>() {
                    @Override
                    protected void onSuccess(PageBean<QualityListRB> data, String... message) {
                        // The page number is tested before it is overwritten with the server's
                        // current page. So a request made while page is 1 replaces the list, and
                        // any other request appends to it.
                        if (page == 1) {
                            items.clear();
                        }
                        // The server's current page and page count replace the local counters, so
                        // the next load continues from the server's view.
                        page = data.getCurrent();
                        pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (QualityListRB q : data.getRecords()) {
                                items.add(new QualityItemViewModel(QualityListViewModel.this, q));
                            }
                        } else {
                            items.add(new EmptyItemViewModel(QualityListViewModel.this, "没有数据噢"));
                        }
                        pageEvents.totalCount.setValue(data.getTotal());
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB baseResponse, String errorMessage, int errorCode) {
                        // On failure the whole list is replaced by one error row, and the paging
                        // state is set to 2.
                        items.clear();;
                        items.add(new ErrorItemViewModel(QualityListViewModel.this));
                        pageEvents.state.setValue(2);
                    }
                });
    }
}
