/*
 * Maps the ten id-bearing views of the dialog layout into the fields of its binding base and binds
 * nothing else. The constructor asks mapBindings for an 11-slot array, with the root in slot 0 and
 * each view at the slot given in sViewsWithIds. It then casts each slot to the type the base
 * constructor expects. Every rebinding hook is inert, so the views change only through code that
 * holds the binding.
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

/**
 * Binds base_verify_location_permission_dialog. It has no variables; CheckConfigDialog fills it.
 */
public class BaseVerifyLocationPermissionDialogBindingImpl extends BaseVerifyLocationPermissionDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the cast order in the private constructor: title_text lands in
     * bindings[1] and is passed as the first TextView, and center_divider lands in bindings[10]
     * and is passed as the last View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.title_text, 1);
        sViewsWithIds.put(com.galbedor.patrol.R.id.subtitle_text, 2);
        sViewsWithIds.put(com.galbedor.patrol.R.id.top_divider, 3);
        sViewsWithIds.put(com.galbedor.patrol.R.id.bottom_divider, 4);
        sViewsWithIds.put(com.galbedor.patrol.R.id.left_button, 5);
        sViewsWithIds.put(com.galbedor.patrol.R.id.right_button, 6);
        sViewsWithIds.put(com.galbedor.patrol.R.id.content_container, 7);
        sViewsWithIds.put(com.galbedor.patrol.R.id.left_divider, 8);
        sViewsWithIds.put(com.galbedor.patrol.R.id.right_divider, 9);
        sViewsWithIds.put(com.galbedor.patrol.R.id.center_divider, 10);
    }

    public BaseVerifyLocationPermissionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is one slot for the root plus the ten mapped ids, so the array reaches
        // slot 10, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BaseVerifyLocationPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (View) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
                (View) bindings[8], (View) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables and no observables, no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, and false tells the caller that nothing was applied.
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
