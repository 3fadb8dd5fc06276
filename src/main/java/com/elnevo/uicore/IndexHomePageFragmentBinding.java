/*
 * Concrete binding of the index homepage fragment. The constructor maps the layout's views into a
 * nine-slot array, hands them to IndexHomepageBinding and schedules a full bind. setViewModel and
 * changes to the tenant name set dirty bits, which executeBindings consumes. The tenant text
 * depends on the view model and its observable tenantName, while the two buttons' commands and the
 * menu RecyclerView's adapter depend only on which view model is set.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.entrance.BR;
import com.galbedor.entrance.viewmodel.IndexHomepageViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds IndexHomepageViewModel to app_index_home_page_fragment. Dirty bits: 0x1 tenant name,
 * 0x2 view model, 0x4 full rebind.
 */
public class IndexHomePageFragmentBinding extends IndexHomepageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 5 to 8 of the bindings array; slots 0 to 4 are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.entrance.R.id.header_background, 5);
        sViewsWithIds.put(com.galbedor.entrance.R.id.footer_background, 6);
        sViewsWithIds.put(com.galbedor.entrance.R.id.content_panel, 7);
        sViewsWithIds.put(com.galbedor.entrance.R.id.banner, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public IndexHomePageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IndexHomePageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the tenantName observable, registered in executeBindings as field 0.
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (com.galbedor.thirdparty.banner.Banner) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // The tags only served to locate these views in mapBindings, so they are cleared.
        this.tenantText.setTag(null);
        this.visitButton.setTag(null);
        this.patrolButton.setTag(null);
        this.menuContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x4 alone falls inside both the 0x7 and 0x6 masks, so the
            // next pass runs every branch.
            mDirtyFlags = 0x4L;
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
        // Any other variable id returns false; an object of another type throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IndexHomepageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IndexHomepageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the tenantName observable; only a change reported with BR._all marks it
        // dirty, which reruns the tenant text alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexHomepageViewModel viewModel = this.viewModel;
        String tenantName = null;
        // Example: a tenant name change leaves 0x1, so only this branch runs; setViewModel leaves
        // 0x2, which also passes the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> tenantObs = viewModel != null ? viewModel.tenantName : null;
            // Moves the listener to the current model's observable, or drops it when there is no
            // model, so an old model's changes stop arriving.
            updateRegistration(0, tenantObs);
            if (tenantObs != null) {
                tenantName = tenantObs.get();
            }
            TextBindingAdapter.setText(this.tenantText, tenantName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommand visitCommand = null;
            BindingCommand patrolCommand = null;
            ItemBinding<ItemViewModel> itemBinding = null;
            ObservableList<ItemViewModel> items = null;
            RecyclerItemBinding<ItemViewModel> adapter = null;
            if (viewModel != null) {
                visitCommand = viewModel.visitCommand;
                patrolCommand = viewModel.patrolCommand;
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
                adapter = viewModel.menuItemBinding;
            }
            ClickBindingAdapter.onClickCommand(this.visitButton, visitCommand, false);
            ClickBindingAdapter.onClickCommand(this.patrolButton, patrolCommand, false);
            RecyclerViewBindingAdapter.setAdapter(this.menuContainer, itemBinding, items, adapter, null, null);
        }
    }
}
