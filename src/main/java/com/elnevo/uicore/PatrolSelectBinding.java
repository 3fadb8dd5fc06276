/*
 * A data-binding class for a layout with task, route and executor rows plus finish and continue
 * buttons. The public constructor maps the ten views of the inflated layout into an array, and the
 * private constructor hands slots 1–9 to the base binding and keeps slot 0 as the root. No
 * variables or observed fields are handled, so a rebind only clears the dirty flag and never
 * writes to a view.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.R;

public class PatrolSelectBinding extends PatrolOfflineRecordUploadDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to the slot in the bindings array that the private constructor reads.
        // Slot 0 is the root, so the slots run 0–9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_name_container, 1);
        sViewsWithIds.put(R.id.task_name, 2);
        sViewsWithIds.put(R.id.route_name_container, 3);
        sViewsWithIds.put(R.id.route_name, 4);
        sViewsWithIds.put(R.id.route_can_select, 5);
        sViewsWithIds.put(R.id.executor_name_container, 6);
        sViewsWithIds.put(R.id.executor_name, 7);
        sViewsWithIds.put(R.id.select_finish, 8);
        sViewsWithIds.put(R.id.select_continue, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public PatrolSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the number of slots, 0 through 9. If a new id is added above, this
        // count must grow to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PatrolSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts must follow the base constructor's
        // parameter order, so slot numbers and view types have to stay paired.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags the root with this binding after the root's own tag is cleared, so the layout can
        // later find its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so any field change is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock, because this layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
