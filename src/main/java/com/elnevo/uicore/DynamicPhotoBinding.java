/*
 * Binds an ExpandableItemViewModel to a layout: its toggleCommand becomes the click handler of
 * clickLayout, and the int in its expandedVisibility observable sets the visibility of
 * mboundView2. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the views
 * whose masks match.
 */
package com.elnevo.uicore;

import android.view.View;

public class DynamicPhotoBinding extends DynamicPhotoBindingBase  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives dynamic_photo_container index 3 in the bindings array, which the private
        // constructor passes to the superclass as the last view.
        sViewsWithIds.put(com.galbedor.visit.R.id.dynamic_photo_container, 3);
    }

    public DynamicPhotoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-slot array indexed as the layout and the map above assign; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register; expandedVisibility
        // uses local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the binding markers from these views after mapBindings has
        // read them.
        this.clickLayout.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings runs every branch,
        // because both masks it tests (0x7 and 0x6) contain 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits, and 0x4 alone still
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value that the
            // constructor later replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    private boolean onChangeViewModelRecordDetailVzb(androidx.databinding.ObservableInt ViewModelRecordDetailVzb, int fieldId) {
        // Only the _all field id marks the observable dirty; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == com.galbedor.visit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 (expandedVisibility)
        // is used, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordDetailVzb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted; other ids return false. A value of the
            // wrong type throws ClassCastException.
            if (com.galbedor.visit.BR.viewModel == variableId) {
                setViewModel((com.galbedor.visit.viewmodel.ExpandableItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.ExpandableItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 selects the toggleCommand branch and, through the 0x7 mask, also rereads
            // expandedVisibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galbedor.visit.BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableInt viewModelRecordDetailVzb = null;
        com.galbedor.visit.viewmodel.ExpandableItemViewModel viewModelViewModel = viewModel;
        BindingCommand viewModelToggleCommand = null;
        int viewModelRecordDetailVzbInt0 = 0;

        // Flags are copied and zeroed under the lock, so changes arriving while views update set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // toggleCommand is not registered, so it is re-read only for a new view model or a
                // full rebind, not when expandedVisibility changes.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModelViewModel != null) {
                            // read viewModel.toggleCommand
                            viewModelToggleCommand = viewModelViewModel.toggleCommand;
                        }
                }
                if (viewModelViewModel != null) {
                    // read viewModel.expandedVisibility
                    viewModelRecordDetailVzb = viewModelViewModel.expandedVisibility;
                }
                // Re-registering slot 0 moves the listener to the current observable, or drops it
                // when the view model is null.
                updateRegistration(0, viewModelRecordDetailVzb);
                // Without an observable the value stays 0, which is View.VISIBLE, so mboundView2
                // is shown.
                if (viewModelRecordDetailVzb != null) {
                    // read viewModel.expandedVisibility.get()
                    viewModelRecordDetailVzbInt0 = viewModelRecordDetailVzb.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, the adapter receives a null command.
            ClickBindingAdapter.onClickCommand(this.clickLayout, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView2.setVisibility(viewModelRecordDetailVzbInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expandedVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
