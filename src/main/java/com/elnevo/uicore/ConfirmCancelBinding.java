/*
 * Connects a two-button dialog layout, cancel and confirm, to the text views declared by
 * MeDeleteAccountDialogBinding. mapBindings walks the root once and fills a three-slot array: slot
 * 0 is the root LinearLayout, and slots 1 and 2 come from sViewsWithIds. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind has been requested.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmCancelBinding extends MeDeleteAccountDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots, and the slot numbers must match the indexes read in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.me.R.id.cancel, 1);
        sViewsWithIds.put(com.galbedor.me.R.id.confirm, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ConfirmCancelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so the layout tag no longer sits on
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change updates
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
