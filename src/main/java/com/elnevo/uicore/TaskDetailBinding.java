/*
 * Data binding for a LinearLayout root holding an executor name, start and end times, a duration,
 * a map and finish and continue choices. The constructor maps nine views by id and passes eight to
 * the base class, but no values or commands are bound: executeBindings only clears the dirty
 * flags. invalidateAll sets one flag and requests a rebind, and setVariable accepts any id without
 * storing anything.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaskDetailBinding extends PatrolUnfinishedRecordDialogBinding  {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flags
    private long dirtyFlags = -1L;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Every view other than the root is found by id into slots 1 to 8, since none carries a
        // binding expression.
        sparseIntArray.put(com.galbedor.patrol.R.id.executor_name, 1);
        sparseIntArray.put(com.galbedor.patrol.R.id.anchor_1, 2);
        sparseIntArray.put(com.galbedor.patrol.R.id.start_time, 3);
        sparseIntArray.put(com.galbedor.patrol.R.id.end_time, 4);
        sparseIntArray.put(com.galbedor.patrol.R.id.duration, 5);
        sparseIntArray.put(com.galbedor.patrol.R.id.map, 6);
        sparseIntArray.put(com.galbedor.patrol.R.id.select_finish, 7);
        sparseIntArray.put(com.galbedor.patrol.R.id.select_continue, 8);
    }

    public TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root in slot 0 and the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; the base-class views are passed in a
        // different order from their slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.amap.api.maps.TextureMapView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // The root is slot 0; its tag is cleared and setRootTag marks it as owned by this binding.
        android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[0];
        rootLayout = layout;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int flag, Object obj, int localFieldId) {
    
        // With no observable fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so it reports pending bindings until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, which makes hasPendingBindings false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the requested rebind runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Returns true for every variable id and value without storing or using the variable.
        boolean variableSet = true;
            return variableSet;
    }

}
