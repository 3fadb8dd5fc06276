/*
 * Binds one task row to a TaskItemViewModel by watching its patrolTask observable in slot 0. It
 * writes the task's title and route name into two text views and attaches the model's item click
 * command to the row layout. mDirtyFlags marks why a rebind was requested: 0x1 means patrolTask
 * changed, 0x2 a new model was set, and 0x4 everything was invalidated. executeBindings clears the
 * flags without reading them and redoes every view on each pass. Each request goes through
 * requestRebind, so the views change on the next frame rather than immediately.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;

/**
 * Binds one task row (patrol_task_list_item): title, route and the item click.
 */
public class PatrolTaskListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView routeText;
    @Nullable
    private TaskItemViewModel viewModel;
    /**
     * Starts at -1 so that the row reports pending bindings even before the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PatrolTaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the row layout and indexes 1 and 2 are the title and route
        // texts; none are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PatrolTaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single updateRegistration slot used for
        // patrolTask.
        super(bindingComponent, root, 1);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.routeText = (TextView) bindings[2];
        this.routeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Any value passed under BR.viewModel that is not a TaskItemViewModel throws
            // ClassCastException. Other variable ids return false.
            setViewModel((TaskItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TaskItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every property change on the watched task marks 0x1, and returning true schedules a
        // rebind whatever the fieldId.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the views are read, so a change that lands during binding
        // sets a new bit and triggers another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TaskItemViewModel viewModel = this.viewModel;
        PatrolTaskDetailRB task = null;
        if (viewModel != null) {
            // Re-registering on each bind moves the listener to whatever patrolTask the current
            // model holds.
            updateRegistration(0, viewModel.patrolTask);
            task = viewModel.patrolTask.get();
            // With a null model the click handler is not reset, so a previous model's command
            // stays attached.
            ClickBindingAdapter.onClickCommand(this.itemLayout, viewModel.onItemClickCommand, false);
        }
        // A null task clears both texts, so a row with no task shows empty text views.
        TextBindingAdapter.setText(this.titleText, task == null ? null : task.getTitle());
        TextBindingAdapter.setText(this.routeText, task == null ? null : task.getRouteName());
    }
}
