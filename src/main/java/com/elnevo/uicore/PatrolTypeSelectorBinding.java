/*
 * Binds the patrol type selector screen to a PatrolTypeSelectorViewModel. The model's items list
 * feeds a vertical RecyclerView, and its backCommand handles taps on the back icon. Only the items
 * list is observed: its changes set bit 0x1, a new model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits to decide which views to refresh.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.PatrolTypeSelectorViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PatrolTypeSelectorBinding extends PatrolPatrolTypeSelectorActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six untagged views get slots 3 to 8. Slots 0 to 2 hold the tagged root, back icon and
        // list, for nine slots in total.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.select_category, 6);
        sViewsWithIds.put(R.id.selected_category, 7);
        sViewsWithIds.put(R.id.triangle, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public PatrolTypeSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PatrolTypeSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observables, matching registration id 0 for the items
        // list.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (CollapsingToolbarLayout) bindings[5],
                (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[4], (RelativeLayout) bindings[6],
                (TextView) bindings[7], (TitleBarContainerLayout) bindings[3], (View) bindings[8]);
        // -1 marks everything dirty until invalidateAll narrows it to 0x4. The cleared tags were
        // only markers for mapBindings.
        this.mDirtyFlags = -1L;
        this.ivBack.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        // Whole-list notifications (BR._all) set 0x1; other field ids are left unhandled and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the items list, is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone drives every branch in executeBindings(), because the masks 0x7, 0x6 and 0x4 all include
            // it.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((PatrolTypeSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatrolTypeSelectorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside masks 0x7 and 0x6 but not 0x4. A new model therefore refreshes the
            // adapter and the back click without rebuilding the layout manager.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps a list change that lands
            // mid-refresh for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PatrolTypeSelectorViewModel Viewmodel = this.viewModel;
        RecyclerItemBinding recyclerItemBinding = null;
        ObservableList viewModelObservableList = null;
        ItemBinding itemBinding = null;
        BindingCommand bindingCommand = null;
        // With no model the three adapter inputs stay null, and registering null detaches the
        // listener from the previous items list.
        if ((0x7L & dirtyFlags) != 0L) {
            if (Viewmodel != null) {
                recyclerItemBinding = Viewmodel.adapter;
                viewModelObservableList = Viewmodel.items;
                itemBinding = Viewmodel.itemBinding;
            }
            updateRegistration(0, viewModelObservableList);
            // backCommand is not observable, so it is re-read only on a new model or a full
            // refresh, not on list changes.
            if ((dirtyFlags & 0x6L) != 0L && Viewmodel != null) {
                bindingCommand = Viewmodel.backCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.ivBack, bindingCommand, false);
        }
        // Only a full refresh creates the vertical, non-reversed layout manager.
        if ((dirtyFlags & 0x4L) != 0L) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        // Example: a list change reaching onChangeViewModelObservableList with BR._all sets 0x1.
        // 0x1 & 0x7 is nonzero while 0x1 & 0x6 and 0x1 & 0x4 are zero, so only the adapter source
        // is re-applied.
        if ((dirtyFlags & 0x7L) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, recyclerItemBinding, null, null);
        }
    }
}
