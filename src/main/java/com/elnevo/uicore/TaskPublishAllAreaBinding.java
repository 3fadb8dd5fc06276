/*
 * Binds a TaskPublishAllAreaViewModel to a layout with a back icon, a RecyclerView and two text
 * views. Three observables are watched under local slots 0 to 2: searchKeyword (shown in
 * selectedText), items (fed to the RecyclerView adapter) and selectedSummary (shown in
 * mboundView3). A change in each sets bit 0x1, 0x2 or 0x4; setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings takes and clears the bits under the lock and updates a view only when
 * its mask matches. The layout manager is set only on a full rebind.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the area list, the selected names and count, and the back icon's click to
 * TaskPublishAllAreaViewModel.
 */
public class TaskPublishAllAreaBinding extends TaskPublishAllAreaBindingBase  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take indices 5 to 8. Indices 0 to 4 go to views not in this map, including the
        // root at 0, the RecyclerView at 2 and mboundView3 at 3.
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.confirm, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.selected_total, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public TaskPublishAllAreaBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the bindings array size, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskPublishAllAreaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local ids 0 to 2 used by
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[5]
            );
        this.anchorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView and mboundView3 are not passed to the superclass, so they are held here.
        // anchorLayout, backIcon and selectedText are reached through inherited fields.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so a full rebind refreshes all
                // views and also installs the layout manager.
                mDirtyFlags = 0x10L;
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



    private boolean onChangeViewModelSelectedNames(androidx.databinding.ObservableField<String> ViewModelSelectedNames, int fieldId) {
        // Only the _all field id sets the bit; any other id returns false.
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the adapter branch, which passes the list to setAdapter
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(androidx.databinding.ObservableField<String> ViewModelSelectedCount, int fieldId) {
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 searchKeyword, 1 items, 2 selectedSummary.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedNames((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCount((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted; other ids return false, and a value of the wrong
            // type throws ClassCastException.
            if (com.galbedor.visit.BR.viewModel == variableId) {
                setViewModel((com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the layout manager's, so a new view model rereads all
            // three observables and backCommand.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galbedor.visit.BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelSelectedNamesGet = null;
        com.galbedor.visit.viewmodel.activity.TaskPublishAllAreaViewModel viewModelViewModel = viewModel;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelSelectedCountGet = null;
        RecyclerItemBinding viewModelRecyclerItemBinding = null;
        BindingCommand viewModelClickCommand = null;
        ObservableList viewModelObservableList = null;

        synchronized(this) {
            // Flags are copied and zeroed under the lock; changes during this pass set fresh bits
            // and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a matches the items bit, a new view model or a full rebind. itemBinding and
            // itemViewBinding are not registered, so they are re-read only when this mask matches.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelViewModel != null) {
                    viewModelItemBinding = viewModelViewModel.itemBinding;
                    viewModelRecyclerItemBinding = viewModelViewModel.itemViewBinding;
                    viewModelObservableList = viewModelViewModel.items;
                }
                // With a null view model a null list is registered, which drops any listener on
                // slot 1.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelSelectedNames = null;
                if (viewModelViewModel != null) {
                    // searchKeyword is observed on slot 0, and its text ends up in selectedText.
                    viewModelSelectedNames = viewModelViewModel.searchKeyword;
                }
                updateRegistration(0, viewModelSelectedNames);
                if (viewModelSelectedNames != null) {
                    viewModelSelectedNamesGet = viewModelSelectedNames.get();
                }
            }
            // backCommand is a plain field and is not observed. It is re-read only for a new
            // viewModel or a full rebind.
            if ((dirtyFlags & 0x18L) != 0 && viewModelViewModel != null) {
                viewModelClickCommand = viewModelViewModel.backCommand;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelSelectedCount = null;
                if (viewModelViewModel != null) {
                    // Example: a selectedSummary change sets 0x4, which matches 0x1c but not 0x1a,
                    // 0x19 or 0x18, so only mboundView3 is redrawn.
                    viewModelSelectedCount = viewModelViewModel.selectedSummary;
                }
                updateRegistration(2, viewModelSelectedCount);
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // LayoutManagers.linear gives a vertical, non-reversed linear layout manager. It runs
            // only when bit 0x10 is set, not when the view model changes.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model passes nulls for the item binding, list and item view binding; the
            // last two arguments are always null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelRecyclerItemBinding, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When the observable or its value is null, the adapter receives null text.
            TextBindingAdapter.setText(this.mboundView3, viewModelSelectedCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.selectedText, viewModelSelectedNamesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.selectedSummary
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
