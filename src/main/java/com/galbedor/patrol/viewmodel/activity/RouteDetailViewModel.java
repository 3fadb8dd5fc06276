/*
 * Loads one route by routeId, shows its tags as list rows, and sends edits of that route back to
 * the server. getRouteDetail stores the fetched bean in route, sets uiState.loading to false, and
 * fills items with tag rows or a placeholder. editRoute submits whatever bean route holds, so
 * route needs to be set before it is called, either by a successful load or by the caller. Both
 * calls go through the lifecycle binding and scheduler transformer before subscribing.
 */
package com.galbedor.patrol.viewmodel.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.amap.api.maps.model.LatLng;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.RouteTagViewModel;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RouteDetailViewModel extends BaseViewModel {

    public ObservableLong routeId = new ObservableLong();
    /**
     * Shared by both network calls: getRouteDetail writes it, editRoute reads and submits it, and
     * its availability flag picks the toast text.
     */
    public ObservableField<RouteBean> route = new ObservableField<>();

    public UiState uiState = new UiState();
    /**
     * Inner holder for values the screen observes; loading becomes false once the detail request
     * succeeds.
     */
    public class UiState {
        public MutableValue<Boolean> loading= new MutableValue<>();
        public MutableValue<LatLng> location= new MutableValue<>();
    }
    public final RecyclerItemBinding<ItemViewModel> adapter = new RecyclerItemBinding<ItemViewModel>() {};
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * The bean is sent as it is currently held, so a change to its availability must be made on
     * route.get() before calling. onSuccess reads isAvailable from that same bean to choose the
     * enabled or disabled message.
     */
    public void editRoute(){
        PatrolApi.getInstance().editRoute(route.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<Void>() {
            @Override
            protected void onSuccess(Void data, String... message) {
                ToastUtils.showShort(route.get().isAvailable()?"路线已启用":"路线已弃用");
            }

            @Override
            protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                ToastUtils.showShort(message);
            }
        });
    }
    public void getRouteDetail() {
        // routeId needs to be set first; an unset ObservableLong sends 0.
        PatrolApi.getInstance().getRouteDetail(routeId.get()).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<RouteBean>() {
            @Override
            protected void onSuccess(RouteBean data, String... message) {
                route.set(data);
                uiState.loading.setValue(false);
                // A null or empty tag list falls back to a single placeholder row instead of tag
                // rows.
                if (data.getTagList()!=null&&data.getTagList().size()!=0){
                    for (RouteTagListBean item : data.getTagList()) {
                        RouteDetailViewModel.this.items.add(new RouteTagViewModel(RouteDetailViewModel.this,item));
                    }
                }else {
                    RouteDetailViewModel.this.items.add(new EmptyItemViewModel(RouteDetailViewModel.this,"没有相关数据"));
                }

            }

            @Override
            protected void onFailure(RESTOnErrorRB errorInfo, String message, int code) {
                // On failure, loading is left unchanged and only an error placeholder row is
                // added, with no toast.
                RouteDetailViewModel.this.items.add(new EmptyItemViewModel(RouteDetailViewModel.this,"出错了"));
            }
        });
    }
    /**
     * Placeholder rows use the shared empty-response layout; every other item uses the route tag
     * row layout.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            itemBinding.set(BR.viewModel, R.layout.patrol_route_detail_tag_item);
        }
    });

    public RouteDetailViewModel(@NonNull Application application) {
        super(application);
    }


}
