/*
 * Binds a list screen to a view model that supplies an observable item list, an item binding and
 * an item binder, all handed to the recycler view through RecyclerViewBindingAdapter.setAdapter.
 * Three dirty bits record a list change, a new view model and a full refresh. executeBindings
 * takes and clears them, re-registers the list listener and reapplies the adapter whenever any bit
 * is set. The vertical layout manager is installed only on a full refresh, which the constructor
 * triggers.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class QualityListBinding2 extends QualityListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id. Slots 0 and 1 (root layout and recycler view) are absent from
     * this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.filter_layout, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.refreshLayout, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * 0x1 marks the item list, 0x2 a new view model and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QualityListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size and covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QualityListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the single observable slot, used for the item list.
        super(bindingComponent, root, 1

                , (com.galbedor.base.widget.FilterLayout) bindings[2]

                , (androidx.recyclerview.widget.RecyclerView) bindings[1]

                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    /**
     * When the list in slot 0 reports a change with BR._all, this marks 0x1 so the next pass calls
     * setAdapter again with the list.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelObservableList((ObservableList) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside 0x7, so a full refresh sets both the layout manager and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false. A wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.visit.viewmodel.fragment.QualityListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.visit.viewmodel.fragment.QualityListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside 0x7 but not 0x4, so a new model rebinds the adapter but keeps the
            // layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbedor.visit.viewmodel.fragment.QualityListViewModel viewModel = this.viewModel;
        // Starts as null, so with a null model the list stays null and setAdapter gets null for
        // list, item binding and adapter.
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding;
        RecyclerItemBinding viewModelAdapter;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // The adapter value comes from the model's itemBinder field.
                viewModelAdapter = viewModel.itemBinder;
                viewModelObservableList = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            } else {
                viewModelItemBinding = null;
                viewModelAdapter = null;
            }
            // Registering a different list drops the listener on the old one; null simply
            // unregisters.
            updateRegistration(0, viewModelObservableList);
        } else {
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelAdapter = null;
        }

        // Runs only on a full refresh, so the vertical manager is normally built once. The boolean
        // handed to LayoutManagers.linear is false.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean viewBindingAdapterRecyclerViewLayoutHasFixedSizeRecyclerViewArg = safeUnbox((java.lang.Boolean) false);
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, viewBindingAdapterRecyclerViewLayoutHasFixedSizeRecyclerViewArg));
        }
        // Any bit, including a list-only change, reapplies the adapter with the current list.
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
