/*
 * Data-binding class that casts the first mapped view to TextView and hands it to the
 * SelectUnitDialogItemBinding parent. There are no variables or observable fields, so the binding
 * work is just a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding2 extends SelectUnitDialogItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SingleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no id table puts the root in bindings[0], which must be a
        // TextView for the cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );

        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The -1 initializer runs after the parent constructor and before this constructor's body.
     * invalidateAll then replaces it with 1, and executeBindings clears it.
     */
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
     * Reports every variable id as handled while storing nothing, because this layout binds no
     * variables.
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
