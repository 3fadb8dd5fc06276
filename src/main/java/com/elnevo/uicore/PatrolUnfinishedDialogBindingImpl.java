/*
 * Wraps the unfinished-patrol dialog layout, locating six text views by id and passing them to the
 * base constructor. With no variables and no observed fields, every binding hook is a no-op. As a
 * result, the texts keep whatever the dialog code writes into them directly.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds patrol_unfinished_dialog. It has no variables; UnfinishedRecordDialog fills the texts.
 */
public class PatrolUnfinishedDialogBindingImpl extends PatrolUnfinishedDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six text ids to slots 1 to 6; slot 0 is the root, found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.first_text, 1);
        sViewsWithIds.put(com.galbedor.patrol.R.id.second_text, 2);
        sViewsWithIds.put(com.galbedor.patrol.R.id.third_text, 3);
        sViewsWithIds.put(com.galbedor.patrol.R.id.fourth_text, 4);
        sViewsWithIds.put(com.galbedor.patrol.R.id.fifth_text, 5);
        sViewsWithIds.put(com.galbedor.patrol.R.id.sixth_text, 6);
    }

    public PatrolUnfinishedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PatrolUnfinishedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll is empty here, so this call schedules no rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so generic setVariable callers get false.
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
