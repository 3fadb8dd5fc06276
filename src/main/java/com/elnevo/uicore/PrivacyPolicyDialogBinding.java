/*
 * Wraps the privacy policy dialog layout and exposes the content text and the cancel and confirm
 * buttons, which it finds by id. It declares no variables and observes no fields. Its only state
 * is a dirty flag, which invalidateAll sets to 0x1 and executeBindings clears. The dialog code
 * writes to the views directly and attaches its own click listeners.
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
 * Binding for app_privacy_policy_dialog. It has no variable; its views are found by id.
 */
public class PrivacyPolicyDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the three ids to slots 1 to 3; slot 0 is the root, located through its binding tag.
        sViewsWithIds.put(com.galbedor.entrance.R.id.content, 1);
        sViewsWithIds.put(com.galbedor.entrance.R.id.cancel_button, 2);
        sViewsWithIds.put(com.galbedor.entrance.R.id.confirm_button, 3);
    }

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * Starts at -1, so that bindings count as pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PrivacyPolicyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivacyPolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0);
        this.content = (TextView) bindings[1];
        this.cancelButton = (TextView) bindings[2];
        this.confirmButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 is only there so that hasPendingBindings reports true until the
            // scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the pass's only effect; after it, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
