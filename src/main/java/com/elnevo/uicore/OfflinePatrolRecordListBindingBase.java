/*
 * Declares the three views and the view-model slot of the offline patrol record list screen's
 * binding; a concrete subclass passes in the views it found and implements setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.viewmodel.activity.OfflinePatrolRecordListViewModel;

/**
 * Base binding of patrol_offline_record_list_activity: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class OfflinePatrolRecordListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarContainerLayout titleBar;

    /**
     * Null until setViewModel runs; the concrete binding reads its fields from here when it binds.
     */
    @Nullable
    protected OfflinePatrolRecordListViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass registers; the three views
     * come already found in the inflated root.
     */
    protected OfflinePatrolRecordListBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, RecyclerView recyclerView, TitleBarContainerLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable OfflinePatrolRecordListViewModel viewModel);
}
