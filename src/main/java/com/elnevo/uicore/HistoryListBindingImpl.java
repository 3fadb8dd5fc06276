/*
 * Binds a HistoryListViewModel to a relative layout holding a back image, a title bar, a refresh
 * layout and a recycler list. Setters and list callbacks only set bits in dirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * view-model values into the views. Bit 0x1 marks a change of the observed items list, 0x2 a new
 * view model, and 0x4 a full refresh that also applies the fixed layout settings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.HistoryListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HistoryListBindingImpl extends HistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the title bar goes to slot 3 and
        // the refresh layout to slot 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.refreshLayout, 4);
    }

    public HistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into five slots: 0 root layout, 1 image view, 2 recycler view, 3
        // title bar, 4 refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, matching the single slot 0
        // used for the items list.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[4]
                , (TitleBarContainerLayout) bindings[3]
        );
        imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass binds everything, including the
        // fixed layout manager and divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings; a true result makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only change id BR._all marks the list dirty; other ids return false and schedule
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: after construction the flags are 0x4; this call makes them 0x6, so the next
        // pass reads all view-model fields, binds the back command, applies the layout settings
        // and sets the adapter.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by changes arriving during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<ItemViewModel> viewModelObservableList = null;
        ItemBinding<ItemViewModel> viewModelItemBinding = null;
        HistoryListViewModel viewModel = mViewModel;
        RecyclerItemBinding viewModelAdapter = null;
        BindingCommand closeCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
            // Moves the list listener to the current items list and drops any previous one; a null
            // list only unregisters.
            updateRegistration(0, viewModelObservableList);

            // Only a new view model or a full refresh rereads backCommand; a list-only change
            // (0x1) leaves closeCommand null, and the click binding below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    closeCommand = viewModel.backCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.imageView, closeCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The vertical, non-reversed layout and the divider never depend on the view model, so
            // they are applied only on a full refresh.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }
}
