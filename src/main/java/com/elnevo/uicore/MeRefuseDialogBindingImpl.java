/*
 * Maps the dialog's views into the bindings array and hands them to MeRefuseDialogBinding. With no
 * variables or observed fields, every binding method does nothing or reports that nothing is
 * pending.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of me_refuse_dialog; it has no variables.
 */
public class MeRefuseDialogBindingImpl extends MeRefuseDialogBinding {
    /**
     * Reason, cancel and confirm go to indices 1 to 3, the order in which the superclass
     * constructor takes them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.me.R.id.reason, 1);
        sViewsWithIds.put(com.galbedor.me.R.id.cancel, 2);
        sViewsWithIds.put(com.galbedor.me.R.id.confirm, 3);
    }

    public MeRefuseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 4 sizes the array: the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MeRefuseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never asked about one.
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
