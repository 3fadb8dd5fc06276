/*
 * Abstract binding that keeps three TextViews as final fields, set once by the subclass
 * constructor. It also holds a nullable RouteItemViewModel, written only through the subclass's
 * setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding of patrol_route_list_item: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class BaseRouteBinding extends ViewDataBinding {
    @NonNull
    public final TextView routeNameText;
    @NonNull
    public final TextView tagCountText;
    @NonNull
    public final TextView dutyTagCountText;

    @Nullable
    protected RouteItemViewModel viewModel;

    /**
     * All three views are TextViews, so swapping two arguments compiles and binds the wrong text.
     * The subclass must keep this order.
     */
    protected BaseRouteBinding(Object bindingComponent, View root, int localFieldCount,
            TextView routeNameText, TextView tagCountText, TextView dutyTagCountText) {
        super(bindingComponent, root, localFieldCount);
        this.routeNameText = routeNameText;
        this.tagCountText = tagCountText;
        this.dutyTagCountText = dutyTagCountText;
    }

    public abstract void setViewModel(@Nullable RouteItemViewModel viewModel);
}
