/*
 * Abstract data-binding base for the patrol record list screen. It exposes eleven views as public
 * final fields: a back icon, a collapsing toolbar, start and end time labels, a status line, a
 * subtitle, a refreshable list and an empty-state view. It also keeps an optional
 * PatrolRecordListViewModel that the implementing subclass binds. The subclass inflates the
 * layout, passes each view to the constructor in the declared order, and implements setViewModel
 * to store the model and schedule a rebind.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding of patrol_record_list_activity: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class PatrolRecordListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Paired with startTime, these labels show the two ends of the range the list covers.
     */
    @NonNull
    public final TextView endTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * divider and emptyView are plain Views, so callers can only change generic View properties
     * such as visibility without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TitleBarContainerLayout titleBar;

    /**
     * Null until setViewModel runs, so the subclass's bindings must cope with a missing model.
     */
    @Nullable
    protected PatrolRecordListViewModel viewModel;

    protected PatrolRecordListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, CollapsingToolbarLayout collapsingToolbar, TextView endTime, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View divider, TextView subtitleText, TextView startTime, View emptyView, TextView statusText, TitleBarContainerLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.endTime = endTime;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.startTime = startTime;
        this.emptyView = emptyView;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable PatrolRecordListViewModel viewModel);
}
