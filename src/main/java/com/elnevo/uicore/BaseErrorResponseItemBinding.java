/*
 * On every bind pass triggered by setting the view model or by invalidation, attaches the model's
 * onDropDownURLClick to the root through ClickBindingAdapter, or null when there is no model. One
 * dirty-flag word, guarded by the instance lock, drives this.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbedor.entrance.BR;
import com.galbedor.base.R;

/**
 * Binding of base_error_response_item: a tap on the item runs the view model's
 * onDropDownURLClick (retry). Dirty bits: 0x1 view model, 0x2 full invalidation.
 */
public class BaseErrorResponseItemBinding extends ErrorResponseItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_image, 1);
    }

    /**
     * The initializer runs after the superclass constructor. invalidateAll in the constructor body
     * then replaces it with 0x2, so a new binding starts with one pending full pass.
     */
    private long mDirtyFlags = -1L;

    public BaseErrorResponseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BaseErrorResponseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ErrorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((ErrorItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock. A setViewModel that lands while
            // this pass runs therefore sets its bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the click is
        // rebound. After a pass the flags are 0, and nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ErrorItemViewModel viewModel = mViewModel;
            ClickBindingAdapter.onClickCommand(getRoot(), viewModel == null ? null : viewModel.onDropDownURLClick, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
