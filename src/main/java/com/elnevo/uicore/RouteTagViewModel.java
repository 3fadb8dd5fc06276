/*
 * Row view model for one RouteTagListBean that can sit under any BaseViewModel; its tap has an
 * effect only under a route detail parent.
 */
package com.elnevo.uicore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.amap.api.maps.model.LatLng;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;
import com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel;

/**
 * One tag (check point) of a route. On the route detail a tap moves the map to the tag.
 */
public class RouteTagViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<RouteTagListBean> bean = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        RouteTagListBean tag = bean.get();
        // Both coordinates are checked for null before the LatLng is built, because they are
        // unboxed into doubles there. A tag missing either coordinate, or a row under another
        // parent, does nothing on tap.
        if (viewModel instanceof RouteDetailViewModel && tag.getLocationLatitude() != null && tag.getLocationLongitude() != null) {
            ((RouteDetailViewModel) viewModel).uiState.location.setValue(new LatLng(tag.getLocationLatitude(), tag.getLocationLongitude()));
        }
    });

    public RouteTagViewModel(@NonNull BaseViewModel viewModel, RouteTagListBean tag) {
        super(viewModel);
        bean.set(tag);
    }
}
