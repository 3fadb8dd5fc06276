/*
 * Loads one patrol route by routeId, stores it in route, and adds one RouteTagViewModel row per
 * tag. It adds a single empty-state row instead when the route has no tags or the request fails.
 * editRoute sends the current route object back to the server and reports the result with a toast
 * chosen from the route's available flag. routeState.loaded is posted once a route has arrived,
 * after route has been set.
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

public class DutyAndClockInViewModel extends BaseViewModel {

    /**
     * Must be set before getRouteDetail, which reads it for the request.
     */
    public ObservableLong routeId = new ObservableLong();
    public ObservableField<RouteBean> route = new ObservableField<>();
    public RouteState routeState = new RouteState();

    public final RecyclerItemBinding<ItemViewModel> adapterBinding = new RecyclerItemBinding<ItemViewModel>() {
    };
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        if (item instanceof EmptyItemViewModel) {
            binding.set(BR.viewModel, R.layout.base_null_response_item);
        } else {
            binding.set(BR.viewModel, R.layout.patrol_route_detail_tag_item);
        }
    });

    public class RouteState {
        public MutableValue<Boolean> loaded = new MutableValue<>();
        public MutableValue<LatLng> location = new MutableValue<>();
    }

    public DutyAndClockInViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requires route to be loaded; the object is sent as it stands, so its available flag has to
     * be changed before this call.
     */
    public void editRoute() {
        PatrolApi.getInstance().editRoute(route.get()).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void aVoid, String... message) {
                        // The message is picked from isAvailable: the enabled text when true, the
                        // disabled text when false.
                        ToastUtils.showShort(route.get().isAvailable() ? "路线已启用" : "路线已弃用");
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void getRouteDetail() {
        PatrolApi.getInstance().getRouteDetail(routeId.get()).
                compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<RouteBean>() {
                    @Override
                    protected void onSuccess(RouteBean listBaseRB, String... message) {
                        // route is set before loaded is posted, so an observer reacting to the
                        // flag sees the new route.
                        route.set(listBaseRB);
                        routeState.loaded.setValue(false);
                        // A null tag list and an empty one both lead to a single no-data row.
                        if (listBaseRB.getTagList() != null && listBaseRB.getTagList().size() != 0) {
                            for (RouteTagListBean tagListBean : listBaseRB.getTagList()) {
                                // Rows are appended to whatever items already holds; nothing here
                                // clears it.
                                items.add(new RouteTagViewModel(DutyAndClockInViewModel.this, tagListBean));
                            }
                        }else {
                            items.add(new EmptyItemViewModel(DutyAndClockInViewModel.this, "没有相关数据"));
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB error, String message, int code) {
                        // Failure shows a fixed error row rather than the server message.
                        items.add(new EmptyItemViewModel(DutyAndClockInViewModel.this, "出错了"));
                    }
                });
    }


}
