/*
 * Row view model for one RouteBean whose single command branches on the parent list's onlyEnabled
 * flag, read at tap time rather than at construction.
 */
package com.elnevo.uicore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.ui.activity.RouteDetailActivity;
import com.galbedor.patrol.viewmodel.activity.RouteListViewModel;

/**
 * One route row. In selector mode (only enabled routes listed) a tap hands the route back on
 * RxBus and closes the list; otherwise it opens the route's detail.
 */
public class RouteItemViewModel extends ItemViewModel<RouteListViewModel> {

    public ObservableField<RouteBean> routeBean = new ObservableField<>();

    public BindingCommand command = new BindingCommand<>(() -> {
        if (viewModel.onlyEnabled.get()) {
            // Posts the RouteBean itself, so only RxBus subscribers of RouteBean or a supertype
            // receive it; the post is made before finish is called.
            RxBus.getDefault().post(routeBean.get());
            viewModel.finish();
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen gets the route id under the routeId key.
        bundle.putLong("routeId", routeBean.get().getId());
        viewModel.startActivity(RouteDetailActivity.class, bundle);
    });

    public RouteItemViewModel(@NonNull RouteListViewModel viewModel, RouteBean route) {
        super(viewModel);
        routeBean.set(route);
    }
}
