/*
 * Hand-written binding that feeds the view model's items into the RecyclerView through
 * RecyclerViewBindingAdapter. setViewModel and a reported list change set bits in dirtyFlags.
 * executeBindings reads and clears those bits under the lock, re-registers the list as observed
 * field 0, and applies only the steps the bits call for.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.StatisticsFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding of visit_statistics_fragment: a refresh layout (root) around a vertical list of the view model's items.
 * Dirty bits: 0x1 list changed, 0x2 view model replaced, 0x4 full invalidate.
 */
public class StatisticsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.databinding.Bindable
    protected StatisticsFragmentViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public StatisticsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two slots: slot 0 is the root refresh layout and slot 1 the
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private StatisticsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed items list.
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so earlier bits are dropped; nothing is lost, because
            // 0x4 alone makes every step in executeBindings run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StatisticsFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for the whole list (the _all id) marks it dirty; returning true
        // lets ViewDataBinding schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<ItemViewModel> items = null;
        ItemBinding<ItemViewModel> itemBinding = null;
        RecyclerItemBinding<ItemViewModel> itemBinder = null;
        StatisticsFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
                itemBinder = viewModel.itemBinder;
            }
            // Re-registering field 0 each time moves the listener from the old list to the new
            // one, or drops it when the model is null.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate sets the layout manager, so a new model or a list change
            // keeps the existing one.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel on a fresh binding gives 0x4|0x2 = 0x6, so both steps run. A
            // later list change gives 0x1, so only the adapter is set again, with nulls if the
            // model is null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, itemBinding, items, itemBinder, null, null);
        }
    }
}
