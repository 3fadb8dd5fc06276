/*
 * Binds a screen with a back icon and a vertical record list to a view model that supplies an
 * observable item list, an item binding, an adapter and a back command. mDirtyFlags tracks three
 * bits: a list change, a new view model and a full refresh. setViewModel or a list change marks
 * bits and asks for a rebind. executeBindings then takes and clears the bits, re-registers the
 * list listener and hands list, item binding and adapter to RecyclerViewBindingAdapter.setAdapter.
 * The layout manager is set only on a full refresh, the back command only on a full refresh or a
 * new model.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.patrol.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PatrolRecordListBinding2 extends PatrolRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 are found by id. Slots 0 to 2 (root layout, back icon, recycler view) are
     * absent from this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.title_bar, 3);
        sViewsWithIds.put(com.galbedor.patrol.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.galbedor.patrol.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(com.galbedor.patrol.R.id.task_name, 6);
        sViewsWithIds.put(com.galbedor.patrol.R.id.task_can_select, 7);
        sViewsWithIds.put(com.galbedor.patrol.R.id.route_name, 8);
        sViewsWithIds.put(com.galbedor.patrol.R.id.route_can_select, 9);
        sViewsWithIds.put(com.galbedor.patrol.R.id.start_time, 10);
        sViewsWithIds.put(com.galbedor.patrol.R.id.end_time, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * 0x1 marks the item list, 0x2 a new view model and 0x4 a full refresh. The all-ones start is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PatrolRecordListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
                                 ) {
        // 12 is the bindings array size and covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
                );
    }
    private PatrolRecordListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 1 is the single observable slot, used for the item list; each cast must match the
        // view type at that slot.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]

                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]

                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[3]
                );
        // The three views located without an id entry have their tags cleared once they are in the
        // bindings array.
        this.backIcon.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
        
    }

    /**
     * When the list registered in slot 0 reports a change with BR._all, this marks 0x1, so the
     * next pass hands the list to setAdapter again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelObservableList((ObservableList) object, fieldId);
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x7, so a full refresh also rebinds the back
                // command and the adapter. It is also the only bit that installs the layout
                // manager.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted; other ids return false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x6 and 0x7 but not 0x4. A new model therefore rebinds the adapter and
            // back command but keeps the existing layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        ObservableList viewModelObservableList;
        RecyclerItemBinding viewModelAdapter;
        ItemBinding viewModelItemBinding;
        // Example: a list change leaves only 0x1. The model fields are reread and the list
        // re-registered, but 0x1 & 0x6 is 0, so backCommand stays null and the click binding is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
                viewModelObservableList = viewModel.items;
            } else {
                viewModelItemBinding = null;
                viewModelAdapter = null;
                viewModelObservableList = null;
            }
            // Registering a new list drops the listener on the previous one; a null list simply
            // unregisters.
            updateRegistration(0, viewModelObservableList);
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
            }
        } else {
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelAdapter = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false);
        }
        // Runs only on a full refresh, so the manager is built once at construction unless
        // invalidateAll is called again. The boolean handed to LayoutManagers.linear is false.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean viewBindingAdapterRecyclerViewLayoutHasFixedSizeRecyclerViewArg = safeUnbox((java.lang.Boolean) false);
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, viewBindingAdapterRecyclerViewLayoutHasFixedSizeRecyclerViewArg));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, the item binding, list and adapter passed here are all null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
