/*
 * Binds a layout without fetching any of its children. The binding claims the root view, accepts
 * no variables and treats every rebind as empty work.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;

/**
 * Binding of base_sign_for_count_dialog. Only the base mapper names it; no view is looked up.
 */
public class BaseSignForCountDialogBinding extends ViewDataBinding {

    /**
     * Left empty, so the lookup returns only the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public BaseSignForCountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 covers the root alone. Keep it one above any slot added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BaseSignForCountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The queued pass reaches an executeBindings with no statements.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
