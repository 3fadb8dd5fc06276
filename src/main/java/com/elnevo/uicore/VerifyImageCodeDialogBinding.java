/*
 * Concrete binding for the verify-image-code dialog. mapBindings walks the root and fills a
 * four-slot array, with the root at 0 and the three id-mapped views at 1 to 3, which the private
 * constructor passes to LoginVerifyImageCodeDialogBinding. With no variables or observed fields, a
 * rebind only clears the dirty flags.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.VerificationEditText;

/**
 * Binding for login_verify_image_code_dialog. It has no variable; its views are found by id.
 */
public class VerifyImageCodeDialogBinding extends LoginVerifyImageCodeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. A new view needs the next index, and the
        // size 4 passed to mapBindings must be raised with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.login.R.id.iv_close, 1);
        sViewsWithIds.put(com.galbedor.login.R.id.iv_refresh, 2);
        sViewsWithIds.put(com.galbedor.login.R.id.verification_input, 3);
    }

    /**
     * -1 marks everything pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public VerifyImageCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerifyImageCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The three casts follow slot
        // order 1, 2, 3 and must match the superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (VerificationEditText) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
