/*
 * Binds an ErrorItemViewModel's click command to a button that sits inside a relative layout. The
 * constructor maps three views from the inflated tree and marks everything dirty. setViewModel and
 * invalidateAll set bits in the shared dirtyFlags word under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, and it pushes
 * viewModel.onDropDownURLClick to the button when either bit is set.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.entrance.BR;

public class DataBindingImpl extends BindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Maps the anchor view id to slot 2 of the bindings array, and the constructor casts that
        // slot to the ImageView passed to BindingBase.
        viewsWithIds.put(com.galbedor.base.R.id.anchor, 2);
    }
    // views
    @NonNull
    private final Button clickButton;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;
    public DataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root layout, slot 1 the button and slot 2 the
        // anchor image, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DataBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared once the view has been captured from the bindings array.
        this.rootLayout.setTag(null);
        this.clickButton = (Button) bindings[1];
        this.clickButton.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass and replaces the starting value of -1 with bit 0x2.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything dirty, while bit 0x1 comes from setViewModel.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted, and any other id returns false; a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ErrorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ErrorItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits that are already pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change made during binding sets fresh bits
            // and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorItemViewModel viewModel = this.viewModel;

        BindingCommand viewModelOnDropDownURLClickAndroidViewView = null;
        // Mask 3 covers both bits. After construction the flags are 2, and 3 & 2 = 2; after
        // setViewModel alone, 3 & 1 = 1. In both cases the button is rebound.
        long viewModelUserNamePropertyName = 3 & dirtyFlags;
        if (viewModelUserNamePropertyName != 0) {
            if (viewModel != null) {
                // read viewModel.onDropDownURLClick
                viewModelOnDropDownURLClickAndroidViewView = viewModel.onDropDownURLClick;
            }
        }
        // batch finished
        if (viewModelUserNamePropertyName != 0) {
            // With a null viewModel the command stays null, and null is passed to the adapter.
            ClickBindingAdapter.onClickCommand(this.clickButton, viewModelOnDropDownURLClickAndroidViewView, false);
        }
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
}
