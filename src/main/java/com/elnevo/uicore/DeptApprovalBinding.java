/*
 * Binds a department approval screen to its view model: two vertical lists, an empty-state
 * container and a back image. Each source of change owns one bit in mDirtyFlags: 0x1 for the
 * approval list, 0x2 for the common list, 0x4 for the visibility int, 0x8 for the view model and
 * 0x10 for full invalidation. Observable callbacks and setViewModel set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and re-reads only the parts whose
 * masks match. Registration slots 0 to 2 tie each observed object to its bit through
 * onFieldChange.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.me.BR;
import com.galbedor.me.viewmodel.DeptApprovalViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DeptApprovalBinding extends DeptApprovalActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have only an id get fixed slots 5 and 6 in the array that mapBindings fills;
        // slots 0 to 4 are the tagged views taken in the constructor.
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 5);
        sViewsWithIds.put(com.galbedor.me.R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    @NonNull
    private final RecyclerView approvalList;
    @NonNull
    private final RecyclerView commonList;
    /**
     * Starts with every bit set, so a pass is pending at once; the constructor's invalidateAll
     * then narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DeptApprovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the five tagged views plus the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeptApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three registration slots used in executeBindings. Slot
        // 1 is the back image, and slots 6 and 5 are the refresh layout and the title bar.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[5]
        );
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.approvalList = (RecyclerView) bindings[3];
        this.approvalList.setTag(null);
        this.commonList = (RecyclerView) bindings[4];
        this.commonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone is part of every mask in executeBindings,
            // so it re-runs all the bindings, including the layout managers, which only this bit
            // sets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for approval items, 1 for common
        // items and 2 for the visibility int. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelCommonObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelApprovalListVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Each observable marks its own bit only when fieldId equals BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommonObservableList(ObservableList<ItemViewModel> ViewModelCommonObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApprovalListVzb(ObservableInt ViewModelApprovalListVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the variable id. Any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.me.viewmodel.DeptApprovalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.me.viewmodel.DeptApprovalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask except the lone 0x10 check. A new view model therefore re-reads
            // both lists, the back command and the visibility, but keeps the layout managers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeptApprovalViewModel viewModel = this.viewModel;
        ItemBinding viewModelCommonItemBinding = null;
        ObservableList<ItemViewModel> viewModelCommonObservableList = null;
        RecyclerItemBinding viewModelCommonAdapter = null;
        BindingCommand viewModelBackCommand = null;
        int viewModelApprovalListVzbGet = 0;
        ItemBinding viewModelItemBinding = null;
        RecyclerItemBinding viewModelAdapter = null;
        ObservableList<ItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 or 0x1. Example: an approval list change sets 0x1, which matches
            // here and at 0x1f but not at 0x1a, 0x18 or 0x1c, so only the approval adapter is
            // rebuilt.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding, viewModel.adapter and viewModel.observableList
                    viewModelItemBinding = viewModel.approvalItemBinding;
                    viewModelAdapter = viewModel.approvalPoliceAdapter;
                    viewModelObservableList = viewModel.approvalItems;
                }
                // Slot 0 is re-pointed at the current list, or at null when there is no view
                // model, in which case the adapter is set with null items.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.commonItemBinding, viewModel.commonObservableList and viewModel.commonAdapter
                    viewModelCommonItemBinding = viewModel.deptPoliceItemBinding;
                    viewModelCommonObservableList = viewModel.deptPoliceItems;
                    viewModelCommonAdapter = viewModel.deptPoliceAdapter;
                }
                updateRegistration(1, viewModelCommonObservableList);
            }
            // The back command is a plain field, not an observable, so it is re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelApprovalListVzb = null;
                if (viewModel != null) {
                    // read viewModel.approvalListVzb
                    viewModelApprovalListVzb = viewModel.emptyVisibility;
                }
                // Slot 2 follows the visibility int, so a change to its value sets 0x4 and re-runs
                // only the 0x1c and 0x1f paths.
                updateRegistration(2, viewModelApprovalListVzb);


                // With no view model or no int, the value stays 0 and is passed as the visibility
                // of both views.
                if (viewModelApprovalListVzb != null) {
                    // read viewModel.approvalListVzb.get()
                    viewModelApprovalListVzbGet = viewModelApprovalListVzb.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both views get the same value, so the empty container and the approval list are
            // shown or hidden together.
            this.emptyContainer.setVisibility(viewModelApprovalListVzbGet);
            this.approvalList.setVisibility(viewModelApprovalListVzbGet);
        }
        // Only a full invalidation sets the layout managers: once at construction and again on
        // later invalidateAll calls.
        if ((dirtyFlags & 0x10L) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.approvalList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.commonList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.approvalList, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The common list has no visibility binding, and its items use registration slot 1.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.commonList, viewModelCommonItemBinding, viewModelCommonObservableList, viewModelCommonAdapter, null, null);
        }
    }
}
