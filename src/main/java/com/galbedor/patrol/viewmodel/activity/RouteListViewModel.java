/*
 * Pages the patrol routes for the current patrol app into an observable list for a RecyclerView,
 * optionally limited by onlyEnabled. loadPage sends the app ID from UserPrefs, the status argument
 * and the paging values. The response clears the list on page 1, appends route rows or a
 * placeholder, and copies the server's current page and page count into page and pageCount.
 * pageEvents.state ends at 1 after rows arrive and at 0 after an empty page or a failure.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.RouteItemViewModel;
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
import com.galbedor.patrol.http.responseBean.RouteBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RouteListViewModel extends PagedBaseViewModel {
    /**
     * Starts with the all-routes label shown above the list.
     */
    public ObservableField<String> filterTitle = new ObservableField<>("全部路线");
    /**
     * When true, loadPage sends 0 as the status argument; when false, it sends null. For example,
     * toggling it to true and reloading passes 0.
     */
    public ObservableBoolean onlyEnabled=new ObservableBoolean();

    /**
     * Only delegates to the base binding, so rows bind exactly as they would with the default
     * adapter.
     */
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        }
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Placeholder rows get the shared empty-response layout; every other element gets the route
     * row layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_route_list_item);
        }
    });

    public RouteListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadPage(int page, int pageSize) {
        // The app ID is read from UserPrefs on every call, so a login change is picked up on the
        // next page request.
        PatrolApi.getInstance().getRouteList(
                UserPrefs.getInstance().getPatrolAppId(),
                onlyEnabled.get()?0:null,
                page, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<RouteBean>>() {
                    @Override
                    protected void onSuccess(PageBean<RouteBean> data, String... message) {
                        // The page field is checked before it is replaced below, so only a
                        // first-page response discards the old rows.
                        if (RouteListViewModel.this.page==1){
                            items.clear();
                        }
                        // For example, current 1 and pages 3 set page to 1 and pageCount to 3.
                        RouteListViewModel.this.page=data.getCurrent();
                        RouteListViewModel.this.pageCount = data.getPages();
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            for (RouteBean item : data.getRecords()) {
                                RouteListViewModel.this.items.add(new RouteItemViewModel(RouteListViewModel.this,item));
                            }
                            pageEvents.state.setValue(1);
                        } else {
                            // An empty page still adds a visible placeholder row, so the list
                            // never ends up blank after a success.
                            RouteListViewModel.this.items.add(new EmptyItemViewModel(RouteListViewModel.this,"没有任务"));
                            pageEvents.state.setValue(0);
                        }

                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                        ToastUtils.showShort(message);
                        // The error placeholder is added only for a failed first page with nothing
                        // shown; a failed later page keeps its rows and only shows the toast.
                        if (RouteListViewModel.this.page==1&&items.size()==0){
                            RouteListViewModel.this.items.add(new EmptyItemViewModel(RouteListViewModel.this,"请求出错"));
                        }
                        pageEvents.state.setValue(0);
                    }
                });
    }
}
