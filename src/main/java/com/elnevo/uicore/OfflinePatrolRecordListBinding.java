/*
 * Binds a record list screen to OfflinePatrolRecordListViewModel. mapBindings finds the views, and
 * executeBindings pushes the view model's values into them. Bits in mDirtyFlags record what
 * changed. setViewModel, invalidateAll and list notifications set bits and request a rebind.
 * executeBindings reads and clears the bits under the object lock, then runs only the steps whose
 * masks match.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.OfflinePatrolRecordListViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the view model's adapter, item list, item binding and back command to the recycler view
 * and image view.
 */
public class OfflinePatrolRecordListBinding extends OfflinePatrolRecordListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title bar id to slot 3; slots 0 to 2 are the root, image view and recycler view,
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public OfflinePatrolRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, so the array runs from index 0 (root) to 3 (title bar).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflinePatrolRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the item list, watched as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleBarContainerLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: viewModel.observableList, 0x2: viewModel, 0x4: initial binding
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, because 0x4 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((OfflinePatrolRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings;
        // no other ids are watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OfflinePatrolRecordListViewModel ViewModel) {
        // Bit 0x2 matches masks 0x7 and 0x6 but not 0x4, so swapping view models rebinds the
        // adapter and the back command but keeps the existing layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflinePatrolRecordListViewModel viewModelObj = mViewModel;
        BindingCommand viewModelClickCommand = null;
        RecyclerItemBinding viewModelAdapter = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;

        // Mask 0x7 means the list, the view model or the initial binding changed. For example, a
        // list change alone (0x1) rereads the adapter, items and item binding and sets the adapter
        // again, but skips the back command and the layout manager.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelObj != null) {
                    viewModelAdapter = viewModelObj.adapterBinding;
                    viewModelObservableList = viewModelObj.items;
                    viewModelItemBinding = viewModelObj.itemBinding;
                }
                
                // Moves the field-0 listener onto the current list, so its later changes reach
                // onChangeViewModelObservableList; with no view model the registration is given
                // null.
                updateRegistration(0, viewModelObservableList);
        }
        // Mask 0x6 means the view model or the initial binding changed. A null view model clears
        // the back command to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModelObj != null) {
                    viewModelClickCommand = viewModelObj.backCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the initial binding sets the layout manager: a vertical linear layout that is
            // not reversed.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }

}
