/*
 * Keeps one department row of a task list in step with its TaskPublishDeptItemViewModel: a
 * checkbox, a name text, two click targets and a nested RecyclerView of child items. Five
 * observables of the view model are registered in slots 0 to 4. Their change callbacks,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the values whose
 * bits are set and pushes them to the views. The bits are 0x1 selected, 0x2 deptInfo, 0x4 items,
 * 0x8 itemVisibility, 0x10 expandVisibility, 0x20 new view model and 0x40 full invalidation.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.TaskPublishDeptRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemTaskDeptBindingImpl extends ViewDataBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_2, 7);
    }
    
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces that with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.CheckBox checkBox;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView deptRecyclerView;
    
    public ItemTaskDeptBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 8 views that the private constructor reads and casts by
        // index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
    }

    /**
     * Each listener marks only its own bit. A fieldId other than BR._all returns false and
     * schedules no rebind.
     */
    private boolean onChangeViewModelAllChildrenVzb(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 belongs to mask 0x70, which rereads expandVisibility and sets the
                // visibility of allChildrenView.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<TaskPublishDeptRB> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 belongs to mask 0x62, which rereads deptInfo and rewrites the short name
                // text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 belongs to mask 0x64, which rereads the item bindings and the list and
                // sets the RecyclerView adapter again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRcyVzb(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 belongs to mask 0x68, which rereads itemVisibility and sets the
                // visibility of deptRecyclerView.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 belongs to mask 0x61, which rereads selected and updates both the name
                // text's selected state and the checkbox.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // case numbers and slots must stay paired; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<TaskPublishDeptRB>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRcyVzb((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAllChildrenVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing because 0x40 alone is enough: every mask in
                // executeBindings contains it, so one pass rereads and rebinds everything. It is
                // also the only bit that reapplies the layout manager.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false; a value that is not a
        // TaskPublishDeptItemViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TaskPublishDeptItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TaskPublishDeptItemViewModel viewModel) {
        // 0x20 is in every mask except the layout-manager one, so swapping the model reruns every
        // read and re-registers all five observables against the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ItemTaskDeptBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 matches the registration slots 0 to 4. bindings[6] and [7] are the anchor views
        // from sViewsWithIds, and [4] and [2] become allChildrenView and shortNameText.
        super(bindingComponent, view, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (com.galbedor.base.widget.MarqueeTextView) bindings[2]
            );
        // Clears the tags of every view this class binds, leaving the anchor views at indices 6
        // and 7 untouched.
        this.allChildrenView.setTag(null);
        this.shortNameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        this.deptRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.deptRecyclerView.setTag(null);
        setRootTag(view);
        // Ends construction with only 0x40 set and a rebind requested, so the first
        // executeBindings fills every view, including the layout manager.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults are what the views get when viewModel or an observable is null:
            // unchecked, null text, and 0 for visibility, which is View.VISIBLE.
            boolean selectedGetValue = false;
            ItemBinding<ItemViewModel> itemBindingOfDeptItemBinding = null;
            BindingCommand itemClickCommand = null;
            TaskPublishDeptItemViewModel viewModel = mViewModel;
            ObservableList<ItemViewModel> itemsViewModelDeptItems = null;
            java.lang.String nameBeanName = null;
            RecyclerItemBinding deptItemBindingOfDeptItemBinding = null;
            TaskPublishDeptRB bean = null;
            int expandVisibilityGetValue = 0;
            androidx.databinding.ObservableInt allChildrenVzb = null;
            BindingCommand toggleExpand = null;
            androidx.databinding.ObservableBoolean Selected = null;
            androidx.databinding.ObservableField<TaskPublishDeptRB> Bean = null;
            androidx.databinding.ObservableInt rcyVzb = null;
            int rcyVzbGetValue = 0;
        // 0x7f covers bits 0x1 through 0x40; if none is set, nothing is read.
        if (((dirtyFlags & (0x7fL))) != 0) {
                if (((dirtyFlags & (0x61L))) != 0) {
                        if (viewModel != null) {
                            Selected = viewModel.selected;
                        }
                    // Called even when viewModel is null, in which case slot 0 receives null; the
                    // slot number must match case 0 in onFieldChange.
                    updateRegistration(0, Selected);


                    if (Selected != null) {
                        // read viewModel.selected.get()
                        selectedGetValue = Selected.get();
                    }
                }

                // items is registered in slot 2, but itemBinding and deptItemBinding are read here
                // without a slot, so replacing only those does not by itself schedule a rebind.
                if (((dirtyFlags & (0x64L))) != 0) {
                    if (viewModel != null) {
                        itemBindingOfDeptItemBinding = viewModel.itemBinding;
                    }
                    if (viewModel != null) {
                        deptItemBindingOfDeptItemBinding = viewModel.deptItemBinding;
                    }

                        if (viewModel != null) {
                            itemsViewModelDeptItems = viewModel.items;
                        }
                    updateRegistration(2, itemsViewModelDeptItems);


                }

                // The two click commands have no slot either, so they are reread only when a view
                // model is set or everything is invalidated.
                if (((dirtyFlags & (0x60L))) != 0) {
                        if (viewModel != null) {
                            itemClickCommand = viewModel.onItemClick;
                        }

                        if (viewModel != null) {
                            toggleExpand = viewModel.onToggleExpand;
                        }
                }

                if (((dirtyFlags & (0x62L))) != 0) {
                        if (viewModel != null) {
                            Bean = viewModel.deptInfo;
                        }
                    updateRegistration(1, Bean);

                    // Two separate null checks: a null ObservableField and a null bean inside it
                    // both leave nameBeanName null.
                    if (Bean != null) {
                        // read viewModel.deptInfo.get()
                        bean = Bean.get();
                    }


                        if (bean != null) {
                            // read bean.getShortName()
                            nameBeanName = bean.getShortName();
                        }
                }

                if (((dirtyFlags & (0x68L))) != 0) {
                        if (viewModel != null) {
                            rcyVzb = viewModel.itemVisibility;
                        }
                    updateRegistration(3, rcyVzb);


                    if (rcyVzb != null) {
                        // read viewModel.itemVisibility.get()
                        rcyVzbGetValue = rcyVzb.get();
                    }
                }

                if (((dirtyFlags & (0x70L))) != 0) {
                        if (viewModel != null) {
                            allChildrenVzb = viewModel.expandVisibility;
                        }
                    updateRegistration(4, allChildrenVzb);


                    if (allChildrenVzb != null) {
                        // read viewModel.expandVisibility.get()
                        expandVisibilityGetValue = allChildrenVzb.get();
                    }
                }
        }
        // View updates use the same masks as the reads above, so a view is only touched when the
        // value it shows was reread in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            this.allChildrenView.setVisibility(expandVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.shortNameText.setSelected(selectedGetValue);
            // The same selected value drives the name text's selected state and the checkbox, so
            // the two move together.
            CheckBindingAdapter.setChecked(this.checkBox, selectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.shortNameText, nameBeanName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.frameLayout, toggleExpand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.deptRecyclerView.setVisibility(rcyVzbGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on 0x40, not when the view model changes; orientation 1 is vertical, and
            // false turns off reverse layout.
            RecyclerViewBindingAdapter.setLayoutManager(this.deptRecyclerView, LayoutManagers.linear(1, safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Rebinds the adapter whenever the list or the model may have changed; the last two
            // arguments are passed as null.
            RecyclerViewBindingAdapter.setAdapter(this.deptRecyclerView, itemBindingOfDeptItemBinding, itemsViewModelDeptItems, deptItemBindingOfDeptItemBinding, null, null);
        }
    }
}
