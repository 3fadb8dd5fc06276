/*
 * Looks up the tips text and the cancel and confirm buttons once at construction and passes them
 * to CenterTransparentSimpleTipsDialogBinding. There are no variables or expressions, so
 * setVariable rejects every id and the bind pass has nothing to do.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.R;

/**
 * Binding of base_center_transparent_simple_tips_dialog. No expressions, only views with ids.
 */
public class BaseCenterTransparentSimpleTipsDialogBinding extends CenterTransparentSimpleTipsDialogBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tips_view, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public BaseCenterTransparentSimpleTipsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and the three ids mapped above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BaseCenterTransparentSimpleTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later. The
        // layout tag was cleared off the root just before this call.
        setRootTag(root);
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
