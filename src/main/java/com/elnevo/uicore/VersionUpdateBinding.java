/*
 * Data-binding class for a version update dialog layout with no bound variables. It maps eight
 * views plus the root into an array once and passes the title, tips, confirm container, confirm,
 * loading, cancel and exit views to the base class. The dirty flag only records whether a rebind
 * is pending, and executeBindings just clears it, since there are no expressions to evaluate.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VersionUpdateBinding extends VersionUpdateBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Indexes start at 1 because slot 0 of the bindings array holds the root layout.
        idIndexMap.put(com.galbedor.base.R.id.version_title, 1);
        idIndexMap.put(com.galbedor.base.R.id.version_tips, 2);
        idIndexMap.put(com.galbedor.base.R.id.must_updata_tips, 3);
        idIndexMap.put(com.galbedor.base.R.id.confirm_container, 4);
        idIndexMap.put(com.galbedor.base.R.id.confirm, 5);
        idIndexMap.put(com.galbedor.base.R.id.loading, 6);
        idIndexMap.put(com.galbedor.base.R.id.cancel, 7);
        idIndexMap.put(com.galbedor.base.R.id.exit, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public VersionUpdateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, idIndexMap));
    }
    private VersionUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; views are passed in the base constructor's
        // parameter order, which differs from their index order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.galbedor.base.widget.LoadingView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
