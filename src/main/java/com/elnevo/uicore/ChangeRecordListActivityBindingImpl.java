/*
 * Binds the record RecyclerView of the change record screen to its view model. Setting the view
 * model marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the flags
 * under the lock. It sets a vertical linear layout manager only on a full invalidate, and it
 * attaches the view model's item binding, records and adapter whenever either bit is set and a
 * view model exists. No observable is registered, so this binding reruns only after setViewModel
 * or invalidateAll.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.me.BR;
import com.galbedor.me.viewmodel.ChangeRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of me_change_record_list_activity: the record list follows the view model's records.
 */
public class ChangeRecordListActivityBindingImpl extends ChangeRecordListActivityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only refreshLayout is located by id, at slot 2, while the constructor reads slot 1 as
        // the record list.
        sViewsWithIds.put(com.galbedor.me.R.id.refreshLayout, 2);
    }

    private final RecyclerView recordList;
    // 0x1 view model, 0x2 invalidate all
    private long dirtyFlags = -1L;

    public ChangeRecordListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The three slots are the root, the record list and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChangeRecordListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recordList = (RecyclerView) bindings[1];
        this.recordList.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so the first executeBindings installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does no harm because the 0x3
            // mask in executeBindings also fires on 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChangeRecordListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangeRecordListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes close together share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and resetting under one lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ChangeRecordListViewModel viewModel = this.viewModel;
        // Only a full invalidate sets the layout manager: flags 0x2 install it, while a later
        // setViewModel alone (0x1) keeps the one already there.
        if ((flags & 0x2L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recordList, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        // For example, flags 0x1 & 0x3 is nonzero, so a new view model rebinds the adapter, but
        // with a null view model the previously attached adapter stays.
        if ((flags & 0x3L) != 0 && viewModel != null) {
            RecyclerViewBindingAdapter.setAdapter(this.recordList, viewModel.recordItemBinding, viewModel.records, viewModel.recordAdapter, null, null);
        }
    }
}
