/*
 * Finds the main screen's two views by id and tracks a single dirty bit that a rebind clears.
 * Nothing on screen changes with data.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for app_activity_main: the page container and the bottom tab strip. No variable is bound.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids become slots 1 and 2 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.entrance.R.id.view_pager, 1);
        sViewsWithIds.put(com.galbedor.entrance.R.id.tab, 2);
    }

    @NonNull
    public final FrameLayout viewPager;
    @NonNull
    public final LinearLayout tab;

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll runs;
     * invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (FrameLayout) bindings[1];
        this.tab = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the instance lock, so hasPendingBindings sees a
        // consistent value.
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

    /**
     * Returning true for that id makes the framework accept the variable; any other id is
     * rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares the viewModel variable but binds nothing from it.
        return com.galbedor.entrance.BR.viewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
