/*
 * Data-binding class for a RelativeLayout root holding two TextViews, found by R.id.tips and
 * R.id.confirm, which it passes to the ConfineActionErrorDialogBinding parent. There are no
 * variables or observable fields, so the binding work reduces to a dirty flag. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

import com.galbedor.base.R;

public class TipsConfirmBinding extends ConfineActionErrorDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are positions in the array that mapBindings returns; slot 0 holds the root,
        // so the ids start at 1.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public TipsConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout plus the two text views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private TipsConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (confirm) is passed before slot 1 (tips); this order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled while keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
