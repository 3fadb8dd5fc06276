/*
 * Abstract data-binding base for the route detail screen, which combines a TextureMapView, a
 * bottom sheet holding a list, the route name, an edit label and an enable switch. A concrete
 * subclass inflates the layout and passes all ten views to the constructor in the declared order.
 * It also implements setViewModel, which stores a RouteDetailViewModel in the protected field for
 * its bindings. Callers such as the activity use these fields to reach the map and the bottom
 * sheet directly.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel;

/**
 * Base binding of patrol_route_detail_activity: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class PatrolRouteDetailActivityBinding extends ViewDataBinding {
    /**
     * anchor1 and anchor16 are kept under these names as they stand in the mapping.
     */
    @NonNull
    public final FrameLayout anchor1;
    @NonNull
    public final FrameLayout anchor16;
    @NonNull
    public final TextView edit;
    @NonNull
    public final FrameLayout locateRouteButton;
    @NonNull
    public final TitleBarContainerLayout locateRouteContainer;
    /**
     * A TextureMapView has lifecycle methods that its owner must forward; nothing in the binding
     * does this.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView routeNameText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The bottom sheet contains recyclerView, whose rows are the route's points.
     */
    @NonNull
    public final RelativeLayout bottomSheet;
    /**
     * The switch starts out unbound here; how it is toggled or observed is up to the subclass and
     * the activity.
     */
    @NonNull
    public final Switch routeEnableSwitch;

    /**
     * Null until setViewModel runs.
     */
    @Nullable
    protected RouteDetailViewModel viewModel;

    /**
     * The map view arrives already inflated, so creating the map itself is left to whoever owns
     * this binding.
     */
    protected PatrolRouteDetailActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout anchor1, FrameLayout anchor16, TextView edit, FrameLayout locateRouteButton, TitleBarContainerLayout locateRouteContainer, TextureMapView mapView, TextView routeNameText, RecyclerView recyclerView, RelativeLayout bottomSheet, Switch routeEnableSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.anchor1 = anchor1;
        this.anchor16 = anchor16;
        this.edit = edit;
        this.locateRouteButton = locateRouteButton;
        this.locateRouteContainer = locateRouteContainer;
        this.mapView = mapView;
        this.routeNameText = routeNameText;
        this.recyclerView = recyclerView;
        this.bottomSheet = bottomSheet;
        this.routeEnableSwitch = routeEnableSwitch;
    }

    public abstract void setViewModel(@Nullable RouteDetailViewModel viewModel);
}
