/*
 * Concrete binding for a layout whose root is a RelativeLayout holding five views with ids, handed
 * to the SignForCountDialogItemBinding parent constructor. Like the other item bindings, it
 * observes no fields, and its only state is one dirty bit that executeBindings clears without
 * updating any view.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PoliceItemBinding extends SignForCountDialogItemBinding  {

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and has no id here. Five ids plus the root give the array size of 6
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.base.R.id.anchor_1, 1);
        sViewsWithIds.put(com.galbedor.base.R.id.dept_name, 2);
        sViewsWithIds.put(com.galbedor.base.R.id.status, 3);
        sViewsWithIds.put(com.galbedor.base.R.id.name, 4);
        sViewsWithIds.put(com.galbedor.base.R.id.sign_time, 5);
    }
    public PoliceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PoliceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 1, 2, 4, 5, 3. Adding or moving an id means
        // changing these indexes too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        // All bits start set, then invalidateAll reduces them to the single bit that matters.
        mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
