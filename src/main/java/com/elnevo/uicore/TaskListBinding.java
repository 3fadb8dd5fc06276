/*
 * Binds a task list screen to a TaskListViewModel: a vertical linear layout manager, and the view
 * model's item binding, item list and item view adapter, are passed to RecyclerViewBindingAdapter
 * for a RecyclerView inside a SmartRefreshLayout. Dirty bits follow the same scheme: bit 1 when
 * the observed item list reports a change, bit 2 for a new view model, bit 4 for a full
 * invalidation.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskListBinding extends TaskListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    public TaskListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the refresh layout and 1 the recycler view, per the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all event from the registered item list sets bit 1; other ids return false.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>
                                                               ) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that also resets the layout manager in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskListViewModel ViewModel) {
        // Stored before bit 2 is set so the requested rebind sees the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set while binding carry over to the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskListViewModel viewModel = this.viewModel;
        ObservableList<ItemViewModel> viewModelObservableList = null;
        RecyclerItemBinding viewModelItemViewAdapter = null;
        ItemBinding<ItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelItemViewAdapter = viewModel.itemViewAdapter;
                viewModelObservableList = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Slot 0 observes the current items list, so later list change events reach
            // onFieldChange.
            updateRegistration(0, viewModelObservableList);
        }
        // Runs only for bit 4, that is on the first pass and after invalidateAll, not when just
        // the view model or list changes; safeUnbox(false) yields false, so the layout is not
        // reversed.
        if ((dirtyFlags & 4) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear((int) RecyclerView.VERTICAL, safeUnbox(false)));
        }
        // Any of bits 1, 2 or 4 passes the adapter data again; with a null view model all three
        // arguments are null.
        if ((dirtyFlags & 7) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemViewAdapter, null, null);
        }
    }

    private TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by slot 0 for the items list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
