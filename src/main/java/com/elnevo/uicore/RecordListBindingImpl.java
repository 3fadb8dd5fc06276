/*
 * Binds a RecordListViewModel to a refresh layout whose only bound child is a recycler list.
 * Setters and list callbacks only set dirty bits under the lock and request a rebind, and
 * executeBindings applies them. The bits are 0x1 for a change of the observed items list, 0x2 for
 * a new view model, and 0x4 for a full refresh that also sets the fixed vertical layout manager.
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

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.RecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

 public class RecordListBindingImpl extends RecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id; both bound views carry binding tags.
        sViewsWithIds = null;
    }

    public RecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root refresh layout and 1 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observable fields, which is the items list in slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 in place of the initial -1, so the first pass applies the layout manager as
        // well as the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result from slot 0, the registered items list, makes the framework
                // schedule a rebind.
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only change id BR._all marks the list dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: flags of 0x4 after construction become 0x6, and the next pass reads items,
        // itemBinding and itemBinder and then sets the layout manager and the adapter.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<ItemViewModel> viewModelObservableList = null;
        ItemBinding<ItemViewModel> viewModelItemBinding = null;
        RecordListViewModel viewModel = mViewModel;
        RecyclerItemBinding viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Without a view model, the adapter is applied with null items, item binding and
            // adapter.
            if (viewModel != null) {
                // read viewModel.items
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.itemBinder
                viewModelAdapter = viewModel.itemBinder;
            }
            // Points the slot 0 listener at the current list; a null list only unregisters the old
            // one.
            updateRegistration(0, viewModelObservableList);

        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A list-only change (0x1) skips the layout manager and just re-applies the adapter.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }
}
