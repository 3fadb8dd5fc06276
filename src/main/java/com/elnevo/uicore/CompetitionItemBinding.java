/*
 * Concrete binding for a layout whose root is a FrameLayout holding six views with ids, handed to
 * the GoalToastBinding parent constructor. It observes no fields, so its only state is one dirty
 * bit: the constructor and invalidateAll set it, and executeBindings clears it without writing
 * anything to the views.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompetitionItemBinding extends GoalToastBinding  {

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which has no id entry, so the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.base.R.id.root, 1);
        sViewsWithIds.put(com.galbedor.base.R.id.competition_time, 2);
        sViewsWithIds.put(com.galbedor.base.R.id.competition_name, 3);
        sViewsWithIds.put(com.galbedor.base.R.id.team_name, 4);
        sViewsWithIds.put(com.galbedor.base.R.id.home_team_score, 5);
        sViewsWithIds.put(com.galbedor.base.R.id.visit_team_score, 6);
    }
    public CompetitionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompetitionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in the order 3, 2, 5, 1, 4, 6, not slot order, so any change
        // to the id table must be matched in these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
        );
        // Starts with every bit set, and invalidateAll then narrows it to the single bit this
        // binding uses.
        mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag left on the root, which is slot 0, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
