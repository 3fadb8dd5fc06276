/*
 * Data binding for a RelativeLayout root that holds a back image, title bar, tabs and view pager.
 * The constructor maps five views into an array, hands four to the base class, clears the view
 * tags and calls invalidateAll. setViewModel stores the view model and sets bit 0x1, and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, wires the back image's click to the view
 * model's backCommand.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;

public class MainTabBinding extends VisitQualityListBinding  {

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flags
    private long dirtyFlags = -1L;

    static {
        // Views without binding expressions are looked up by id into slots 2 to 4 of the bindings
        // array; slot 0 is the root and slot 1 the back image.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.galbedor.visit.R.id.title_bar, 2);
        sparseIntArray.put(com.galbedor.visit.R.id.tabs, 3);
        sparseIntArray.put(com.galbedor.visit.R.id.view_pager, 4);
    }

    public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, so onFieldChange is
        // never reached with a live field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root as owned
        // by this binding.
        backImage.setTag(null);
        android.widget.RelativeLayout layout = (android.widget.RelativeLayout) bindings[0];
        rootLayout = layout;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int flag, Object obj, int localFieldId) {
    
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so a binding counts as pending from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setViewModel that races in
        // afterwards sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.galbedor.base.base.BaseViewModel viewModel = this.viewModel;
        BindingCommand viewModelIconClickCommand = null;

        // Mask 0x3 covers both a new view model (0x1) and a full rebind (0x2); with a null view
        // model the command stays null and null is passed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelIconClickCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backImage, viewModelIconClickCommand, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.galbedor.base.base.BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.base.base.BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
