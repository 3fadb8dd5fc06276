/*
 * Data binding for a visit dialog layout that has no variables and no observable fields: it only
 * locates nine views and hands them to the base class. The initial -1 and invalidateAll mark it
 * dirty, and executeBindings just clears the flag so that hasPendingBindings turns false.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.visit.R;

public class VisitDialogBinding extends BaseVisitDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 are filled by id here; slot 0 is the root, giving the nine views mapBindings is
     * asked for.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout root;
    private long dirtyFlags = -1L;

    public VisitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    static {
        viewIds.put(R.id.tips, 1);
        viewIds.put(R.id.radio_group, 2);
        viewIds.put(R.id.yes, 3);
        viewIds.put(R.id.no, 4);
        viewIds.put(R.id.anchor_1, 5);
        viewIds.put(R.id.edit_text, 6);
        viewIds.put(R.id.cancel, 7);
        viewIds.put(R.id.confirm, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered in any executeBindings pass, so every case reports no change.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since executeBindings ignores which bits are set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private VisitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; slot order and argument order differ, so each cast must match
        // its slot from viewIds above.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[6]
                , (UncheckableRadioButton) bindings[4]
                , (RadioGroup) bindings[2]
                , (TextView) bindings[1]
                , (UncheckableRadioButton) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
