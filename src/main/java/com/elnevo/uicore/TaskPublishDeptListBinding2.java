/*
 * Binds a department-list layout to a TaskPublishDeptListViewModel: a back click command, a
 * vertical RecyclerView fed from the view model's items, and two text views fed from observable
 * strings. Three observables are registered under local ids 0, 1 and 2, and each change sets its
 * own dirty bit, while setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes
 * the bits and re-reads only the view-model members whose mask overlaps them. It re-registers
 * those observables and then pushes values to the views under the same masks. The layout manager
 * is installed only on a full invalidation.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.activity.TaskPublishDeptListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskPublishDeptListBinding2 extends TaskPublishDeptListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come from view ids, and slots 0 to 4 are the root and the views found by
        // their tags.
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.confirm, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.selected_total, 8);
    }
    /**
     * Root at slot 0, with deptList at slot 2 and selectedCountText at slot 3.
     */
    @NonNull
    private final RelativeLayout rootLayout6;
    @NonNull
    private final RecyclerView deptList;
    @NonNull
    private final TextView selectedCountText;

    public TaskPublishDeptListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskPublishDeptListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2, and those are the ids onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[5]
            );
        this.backImage.setTag(null);
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.deptList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.deptList.setTag(null);
        this.selectedCountText = (android.widget.TextView) bindings[3];
        this.selectedCountText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that enables the layout-manager step, so this call from the
                // constructor is what installs it.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TaskPublishDeptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskPublishDeptListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, and every mask except 0x10 includes it, so all
            // members are re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 is
        // searchKeyword, 1 is items and 2 is selectedSummary.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNames(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedNames, int fieldId) {
        // Only BR._all marks the field dirty, and other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedNamesGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelSelectedNames = null;
        String viewModelSelectedCountGet = null;
        RecyclerItemBinding viewModelItemViewBinding = null;
        ObservableList viewModelObservableList = null;
        ObservableField<String> viewModelSelectedCount = null;
        BindingCommand viewModelBackCommand = null;

        TaskPublishDeptListViewModel viewModel = this.viewModel;

        // Bit layout: 0x1 searchKeyword, 0x2 items, 0x4 selectedSummary, 0x8 view model, 0x10
        // invalidate, and 0x1f means any of them.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1a covers items, the view model or invalidate. The item binding, item view
                // binding and list are read together so the adapter gets a matching set.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewBinding
                        viewModelItemViewBinding = viewModel.itemViewBinding;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // Re-registering moves the listener to the current list. With a null view
                    // model the list is null, which drops the old registration.
                    updateRegistration(1, viewModelObservableList);
                }

                // Example: a searchKeyword change sets only 0x1. Since 0x1 & 0x19 is nonzero, this
                // block and the confirmText update run, while the 0x1a, 0x18 and 0x1c blocks are
                // skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSelectedNames = viewModel.searchKeyword;
                    }
                    updateRegistration(0, viewModelSelectedNames);
                    if (viewModelSelectedNames != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelSelectedNamesGet = viewModelSelectedNames.get();
                    }
                }

                // backCommand is not observable, so it is re-read only when the view model changed
                // or everything was invalidated.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedSummary
                        viewModelSelectedCount = viewModel.selectedSummary;
                    }
                    // Same pattern under local id 2: with a null view model the registration is
                    // dropped and the text below becomes null.
                    updateRegistration(2, viewModelSelectedCount);
                    if (viewModelSelectedCount != null) {
                        // read viewModel.selectedSummary.get()
                        viewModelSelectedCountGet = viewModelSelectedCount.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Linear, vertical and not reversed.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.deptList, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.deptList, viewModelItemBinding, viewModelObservableList, viewModelItemViewBinding, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // selectedCountText shows the value of selectedSummary.
            TextBindingAdapter.setText(this.selectedCountText, viewModelSelectedCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // confirmText shows the value of searchKeyword, which is null when the view model or
            // the field is null.
            TextBindingAdapter.setText(this.confirmText, viewModelSelectedNamesGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
