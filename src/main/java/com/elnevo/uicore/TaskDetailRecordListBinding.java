/*
 * Binds a view model's items, item binding and adapter to a single RecyclerView that is also the
 * layout root. A change to the observed list, a new view model or invalidateAll sets a bit in
 * mDirtyFlags. executeBindings takes and clears the bits, re-reads all three fields and resets the
 * adapter, installing the layout manager only on a full pass.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.TaskDetailRecordListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskDetailRecordListBinding extends TaskDetailRecordListBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the one view in this layout is reached through the root, not by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 observableList, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    public TaskDetailRecordListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The bindings array has a single slot, holding the RecyclerView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        // Only fieldId BR._all flags a change. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, registered in executeBindings, is the only observed object, so any other
     * localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing, since 0x4 is inside every mask
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the variable id.
        if (BR.viewModel == variableId) {
            setViewModel((TaskDetailRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TaskDetailRecordListViewModel ViewModel) {
        // The field is set before flagging 0x2, so the scheduled rebind reads the new view model;
        // null passes null adapter inputs and unregisters the list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private TaskDetailRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; bindings[0] is both the root and the RecyclerView.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so bits set during the pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        TaskDetailRecordListViewModel viewModel = mViewModel;
        RecyclerItemBinding viewModelItemViewAdapter = null;

        // 0x7 covers all three bits, so even a list change re-reads itemViewAdapter and
        // itemBinding as well.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemViewAdapter
                            viewModelItemViewAdapter = viewModel.itemViewAdapter;
                            // read viewModel.items
                            viewModelObservableList = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Passing a null list, when the view model is null, drops the earlier
                        // listener.
                        updateRegistration(0, viewModelObservableList);
        }
        // Full pass only: vertical, non-reversed linear layout.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelItemViewAdapter, null, null);
        }
    }
}
