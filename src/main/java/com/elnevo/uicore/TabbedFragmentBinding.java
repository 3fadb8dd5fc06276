/*
 * Hand-written binding that finds the tabs, pager and publish button by id and otherwise does
 * nothing. No field is observed, executeBindings is empty, and a view model is only stored.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.visit.BR;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of visit_task_list_activity: tabs over a pager of task lists and the publish button.
 * The layout binds no expression, so the view model is only kept.
 */
public class TabbedFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the tagged view
     * whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.tabs, 1);
        sViewsWithIds.put(com.galbedor.visit.R.id.view_pager, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.publish, 3);
    }
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Button publishButton;
    @androidx.databinding.Bindable
    protected BaseViewModel mViewModel;

    public TabbedFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the tagged view, and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabbedFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.publishButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The layout tag on bindings[0] is cleared before setRootTag records this binding on the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; with executeBindings empty, nothing on screen changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no dirty state is kept.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Stored without notifyPropertyChanged or requestRebind, so observers of the binding
            // are not told of the new model.
            mViewModel = (BaseViewModel) variable;
            return true;
        }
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
