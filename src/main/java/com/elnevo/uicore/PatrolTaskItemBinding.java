/*
 * Binds one patrol-task list row: it takes views from the inflated layout, watches the view
 * model's bean field, and copies the PatrolRecord's texts and visibility values into the row.
 * Changes are recorded as bits in dirtyFlags (1 for a bean change, 2 for a new view model, 4 for a
 * full invalidation), and executeBindings later reads and clears them to decide which views to
 * refresh. setViewModel and bean notifications only mark bits and request a rebind; the view
 * writes happen in executeBindings.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;

public class PatrolTaskItemBinding extends BaseBindingImpl {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final TextView taskPatrolView;
    @androidx.annotation.NonNull
    private final TextView selfPatrolView;
    @androidx.annotation.NonNull
    private final TextView offlinePatrolView;
    @androidx.annotation.NonNull
    private final TextView taskNameView;
    @androidx.annotation.NonNull
    private final TextView routeNameView;
    @androidx.annotation.NonNull
    private final TextView patrolMemberListView;

    static {
        viewsWithIds = new SparseIntArray();
        // The anchors land in slots 9 and 10 of the 11-slot array that mapBindings fills; the
        // constructor reads slots 0 to 8 for the bound views.
        viewsWithIds.put(R.id.anchor_1, 9);
        viewsWithIds.put(R.id.anchor_2, 10);
    }

    public PatrolTaskItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    /**
     * Only a whole-object notification (BR._all) marks the bean dirty; any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModelBean(ObservableField<PatrolRecord> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone is enough, because both masks checked in
            // executeBindings (6 and 7) include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PatrolTaskItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PatrolTaskItemViewModel patrolTaskItemViewModel) {
        // Bit 2 refreshes both the click command and the row contents on the next executeBindings.
        viewModel = patrolTaskItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private PatrolTaskItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the two anchors and three bound views, and the setTag(null)
        // calls below clear the tags that mapBindings used to find the views.
        super(bindingComponent, view, 1, (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[1]);
        this.itemLayout.setTag(null);
        this.taskPatrolView = (TextView) bindings[2];
        this.taskPatrolView.setTag(null);
        this.selfPatrolView = (TextView) bindings[3];
        this.selfPatrolView.setTag(null);
        this.offlinePatrolView = (TextView) bindings[4];
        this.offlinePatrolView.setTag(null);
        this.taskNameView = (TextView) bindings[5];
        this.taskNameView.setTag(null);
        this.routeNameView = (TextView) bindings[6];
        this.routeNameView.setTag(null);
        this.patrolMemberListView = (TextView) bindings[8];
        this.patrolMemberListView.setTag(null);
        this.mileageText.setTag(null);
        this.offlineCreateTimeText.setTag(null);
        setRootTag(view);
        // Sets bit 4 so the first executeBindings attaches the click command and fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        int taskPatrolVzb;
        int patrolMemberListVzb;
        int offlinePatrolVzb;
        String offlineCreateTimeStr;
        String mileage;
        String taskName;
        int selfPatrolVzb;
        String patrolMemberList;
        String routeName;
        BindingCommand bindingCommand;
        long flags;
        // Flags are copied and cleared under the lock, so changes arriving during the view writes
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatrolTaskItemViewModel patrolTaskItemViewModel = this.viewModel;
        if ((7 & flags) != 0) {
            // The click command is re-read only when bit 2 or 4 is set. After a bean-only change
            // (flags = 1) it stays null here, but the write at the end is skipped too, so the
            // attached handler is kept.
            if ((flags & 6) != 0) {
                if (patrolTaskItemViewModel != null) {
                    bindingCommand = patrolTaskItemViewModel.clickCommand;
                } else {
                    bindingCommand = null;
                }
            } else {
                bindingCommand = null;
            }
            ObservableField<PatrolRecord> observableField = patrolTaskItemViewModel != null ? patrolTaskItemViewModel.bean : null;
            // Registering on each pass moves observation to the current view model's bean, or
            // drops it when there is none.
            updateRegistration(0, observableField);
            PatrolRecord patrolRecord = observableField != null ? observableField.get() : null;
            if (patrolRecord != null) {
                selfPatrolVzb = patrolRecord.getSelfPatrolVzb();
                mileage = patrolRecord.getMileage();
                offlinePatrolVzb = patrolRecord.getOfflinePatrolVzb();
                taskPatrolVzb = patrolRecord.getTaskPatrolVzb();
                taskName = patrolRecord.getTaskName();
                offlineCreateTimeStr = patrolRecord.getOfflineCreateTimeStr();
                routeName = patrolRecord.getRouteName();
                patrolMemberListVzb = patrolRecord.getPatrolMemberListVzb();
                patrolMemberList = patrolRecord.getPatrolMemberList();
            } else {
                routeName = null;
                taskPatrolVzb = 0;
                patrolMemberListVzb = 0;
                offlinePatrolVzb = 0;
                offlineCreateTimeStr = null;
                mileage = null;
                selfPatrolVzb = 0;
                patrolMemberList = null;
                taskName = null;
            }
        } else {
            offlineCreateTimeStr = null;
            patrolMemberList = null;
            bindingCommand = null;
            routeName = null;
            mileage = null;
            taskName = null;
            taskPatrolVzb = 0;
            patrolMemberListVzb = 0;
            offlinePatrolVzb = 0;
            selfPatrolVzb = 0;
        }
        // This uses the same mask that chose bindingCommand, so null is pushed only when there is
        // no view model or it has no clickCommand.
        if ((flags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.itemLayout, bindingCommand, false);
        }
        if ((flags & 7) != 0) {
            this.taskPatrolView.setVisibility(taskPatrolVzb);
            this.selfPatrolView.setVisibility(selfPatrolVzb);
            this.offlinePatrolView.setVisibility(offlinePatrolVzb);
            TextBindingAdapter.setText(this.taskNameView, taskName);
            TextBindingAdapter.setText(this.routeNameView, routeName);
            TextBindingAdapter.setText(this.patrolMemberListView, patrolMemberList);
            this.patrolMemberListView.setVisibility(patrolMemberListVzb);
            TextBindingAdapter.setText(this.mileageText, mileage);
            TextBindingAdapter.setText(this.offlineCreateTimeText, offlineCreateTimeStr);
        }
    }
}
