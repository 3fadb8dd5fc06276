/*
 * Supplies a paged list of patrol types, filtered by statusFilter and the user's tenant, to a
 * RecyclerView bound to items, itemBinding and adapter. loadPage requests a page; the response
 * clears the list on page 1, appends type rows or a placeholder, and updates page, pageCount and
 * pageEvents.state. The custom adapter lowers the opacity of a row when its type bean carries an
 * in-use record with a non-empty police name.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolTypeItemViewModel;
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
import com.galbedor.patrol.http.responseBean.PatrolTypeListRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PatrolTypeSelectorViewModel extends PagedBaseViewModel {
    /**
     * Sent unchanged as the first query argument and starts at 0.
     */
    public ObservableInt statusFilter= new ObservableInt();

    public PatrolTypeSelectorViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Runs the normal binding first, then adjusts each row's opacity from its bound item.
     */
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // Row views are recycled, so opacity is reset to fully opaque first. Without this
            // reset, a view dimmed to 0.55 and reused for a free type would stay dimmed.
            binding.getRoot().setAlpha(1);
            // Only type rows are inspected, so placeholder rows stay at alpha 1. A null
            // getEquipUsing() or an empty police name also leaves the row opaque.
            if (item instanceof PatrolTypeItemViewModel){
                PatrolTypeListRB bean =  ((PatrolTypeItemViewModel) item).patrolType.get();
                // dim types that are already in use
                if (bean.getEquipUsing()!=null&&!TextUtils.isEmpty(bean.getEquipUsing().getPoliceName()))
                    binding.getRoot().setAlpha(0.55f);
            }
        }
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Placeholder rows use the shared empty-response layout; all other items use the patrol type
     * row layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_type_list_item);
        }
    });

    @Override
    protected void loadPage(int page, int pageSize) {
        // The tenant ID is read from UserPrefs on every call, so a changed user takes effect on
        // the next page load.
        PatrolApi.getInstance()
                .getPatrolTypeList(
                        statusFilter.get(),
                        UserPrefs.getInstance().getUserTenantId(),
                        page, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<PatrolTypeListRB>>() {
                    @Override

                    protected void onSuccess(PageBean<PatrolTypeListRB> data, String... message) {
                        // The page field is checked before it is replaced by data.getCurrent(), so
                        // only a first-page response clears the old rows.
                        if (PatrolTypeSelectorViewModel.this.page==1){
                            items.clear();
                        }
                        // For example, current 2 and pages 4 set page to 2 and pageCount to 4.
                        PatrolTypeSelectorViewModel.this.page=data.getCurrent();
                        PatrolTypeSelectorViewModel.this.pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (PatrolTypeListRB item : data.getRecords()) {
                                PatrolTypeSelectorViewModel.this.items.add(new PatrolTypeItemViewModel(PatrolTypeSelectorViewModel.this,item));
                            }
                            pageEvents.state.setValue(1);
                        } else {
                            // An empty page appends a placeholder and sets state 0, the same state
                            // the failure path sets.
                            PatrolTypeSelectorViewModel.this.items.add(new EmptyItemViewModel(PatrolTypeSelectorViewModel.this,"没有数据噢"));
                            pageEvents.state.setValue(0);
                        }

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                        ToastUtils.showShort(message);
                        // The error placeholder appears only when page 1 fails on an empty list.
                        // Otherwise existing rows stay and only the toast is shown.
                        if (PatrolTypeSelectorViewModel.this.page==1 && items.size() == 0) {
                            PatrolTypeSelectorViewModel.this.items.add(new EmptyItemViewModel(PatrolTypeSelectorViewModel.this,"请求出错了"));
                        }
                        pageEvents.state.setValue(0);
                    }
                });
    }
}
