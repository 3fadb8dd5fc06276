/*
 * Binds a layout containing a title bar, tabs, a search field, month and year radio buttons, a
 * custom time row and a view pager. Only logoImage receives data: the BaseViewModel's backCommand
 * becomes its click handler. Every other view is only looked up and handed to the superclass
 * constructor. setViewModel sets bit 0x1 and invalidateAll bit 0x2; executeBindings takes and
 * clears both under the lock and reattaches the click command when either is set.
 */
package com.elnevo.uicore;

import android.view.View;

public class RecordFilterBinding extends TargetListActivityBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to an index in the bindings array. Indices 0 and 1, the root and logoImage,
        // are not in this map.
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.title, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.tabs, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.coordinator_layout, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_bar, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_container, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.search, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.search_btn, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.time_filter, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.month, 12);
        sViewsWithIds.put(com.galbedor.visit.R.id.year, 13);
        sViewsWithIds.put(com.galbedor.visit.R.id.custom_time_container, 14);
        sViewsWithIds.put(com.galbedor.visit.R.id.custom_time_icon, 15);
        sViewsWithIds.put(com.galbedor.visit.R.id.custom_time_text, 16);
        sViewsWithIds.put(com.galbedor.visit.R.id.view_pager, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecordFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the bindings array size, covering indices 0 to 17, where 17 is the highest index
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecordFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            );
        // Clearing the tag removes the binding marker once mapBindings has read it.
        this.logoImage.setTag(null);
        // The root RelativeLayout is not among the views passed to the superclass, so this class
        // keeps its own reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass attaches the click handler even
                // before a view model is set.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted; other ids return false, and a value of the wrong
            // type throws ClassCastException.
            if (com.galbedor.visit.BR.viewModel == variableId) {
                setViewModel((com.galbedor.base.base.BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.base.base.BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rereads backCommand from the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galbedor.visit.BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel arriving during this pass sets a
        // new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel is read after the lock is released. A new value set in between is applied now
        // and again on the rebind its own flag schedules.
        com.galbedor.base.base.BaseViewModel viewModelViewModel = viewModel;
        BindingCommand viewModelClickCommand = null;
        // backCommand is the command attached below; with a null view model the command stays
        // null.
        if ((dirtyFlags & 0x3L) != 0 && viewModelViewModel != null) {
            // read viewModel.clickCommand
            viewModelClickCommand = viewModelViewModel.backCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every pass with either bit set, so clearing the view model hands a null
            // command to the adapter.
            ClickBindingAdapter.onClickCommand(this.logoImage, viewModelClickCommand
                , false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
