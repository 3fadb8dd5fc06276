/*
 * Binds one batch row's view model to its views: a selected flag drives a checkbox and the marquee
 * text, plus a batch number, two visibility values, two click commands and a nested list. Each
 * observable read is registered in a slot from 0 to 4, and a change in slot n sets dirty bit 1 <<
 * n. setViewModel sets bit 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * those bits under the instance lock, then re-reads and re-applies only the groups whose mask
 * overlaps them, so one observable change touches only its own views.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.MarqueeTextView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishBatchRB;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskBatchBinding extends TaskPublishBatchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anchor_1, 6);
        sViewsWithIds.put(R.id.anchor_2, 7);
    }

    // views
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final CheckBox selectCheckBox;
    @NonNull
    private final FrameLayout actionFrame;
    @NonNull
    private final RecyclerView recyclerView;
    public TaskBatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has eight slots: indices 0–5 come from views that carry bindings and
        // 6–7 from sViewsWithIds, and the private constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Bit map: 0x1 selected, 0x2 batch, 0x4 items, 0x8 batchVisibility, 0x10 contentVisibility,
     * 0x20 view model replaced, 0x40 full rebind. All bits start set, then the constructor's
     * invalidateAll narrows them to 0x40, which every mask below includes.
     */
    private long mDirtyFlags = -1L;

    private TaskBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching updateRegistration indices 0–4 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[6]
                , (View) bindings[7]
                , (View) bindings[4]
                , (MarqueeTextView) bindings[2]
        );
        // Each view that mapBindings located has its tag cleared once it is held in a field.
        this.bottomDivider.setTag(null);
        this.marqueeText.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[1];
        this.selectCheckBox.setTag(null);
        this.actionFrame = (FrameLayout) bindings[3];
        this.actionFrame.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        // invalidateAll comes last, after every view field is assigned, because the rebind it
        // requests writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        ObservableInt viewModelAllTargetVzb = null;
        int viewModelAllTargetVzbGet = 0;
        ObservableField<TaskPublishBatchRB> viewModelBean = null;
        TaskPublishBatchRB viewModelBeanGet = null;
        ObservableInt viewModelRcyVzb = null;
        int viewModelRcyVzbGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        String viewModelBeanBatchNumber = null;
        RecyclerItemBinding viewModelAdapter = null;
        ObservableList<ItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelActionClickCommand = null;
        TaskPublishBatchItemViewModel viewModel = this.viewModel;

        // 0x7f covers every bit. Locals stay null, false or 0 for groups that are not read, and
        // also for every read when viewModel is null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is selected (0x1) | view model (0x20) | full rebind (0x40). For example,
            // flipping selected alone gives dirty 0x1, which enters this block but fails 0x64,
            // 0x62, 0x68 and 0x70, so only the checkbox and the marquee selection are rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Registering in slot 0 sends later changes of this ObservableBoolean to
                // onChangeViewModelSelected through onFieldChange.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            // The item binding, adapter and list are read together because setAdapter below needs
            // all three, and only the list is observable, in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemAdapter
                        viewModelAdapter = viewModel.itemAdapter;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // The two commands are plain fields with no registration, so they are re-read only
            // when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkCommand
                        viewModelItemClickCommand = viewModel.checkCommand;
                        // read viewModel.toggleCommand
                        viewModelActionClickCommand = viewModel.toggleCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batch
                        viewModelBean = viewModel.batch;
                    }
                    updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.batch.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // A null batch value leaves the batch number null, and that null is what gets
                    // passed to setText.
                    if (viewModelBeanGet != null) {
                        // read viewModel.batch.get().getBatchNumber()
                        viewModelBeanBatchNumber = viewModelBeanGet.getBatchNumber();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batchVisibility
                        viewModelRcyVzb = viewModel.batchVisibility;
                    }
                    updateRegistration(3, viewModelRcyVzb);

                    if (viewModelRcyVzb != null) {
                        // read viewModel.batchVisibility.get()
                        viewModelRcyVzbGet = viewModelRcyVzb.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelAllTargetVzb = viewModel.contentVisibility;
                    }
                    updateRegistration(4, viewModelAllTargetVzb);

                    if (viewModelAllTargetVzb != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelAllTargetVzbGet = viewModelAllTargetVzb.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Both visibility values come from ObservableInt.get(), and with no view model they
            // stay 0, which is View.VISIBLE.
            this.bottomDivider.setVisibility(viewModelAllTargetVzbGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same boolean drives the marquee's selected state and the checkbox, so both
            // reflect a single read.
            this.marqueeText.setSelected(viewModelSelectedGet);
            CheckBindingAdapter.setChecked(this.selectCheckBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.marqueeText, viewModelBeanBatchNumber);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.containerLayout, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionFrame, viewModelActionClickCommand, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.recyclerView.setVisibility(viewModelRcyVzbGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full rebind (0x40) sets the layout manager: orientation 1 is vertical and the
            // reverse flag unboxes to false, so replacing the view model does not recreate it.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs when the list reference, the view model or everything changes, while changes
            // inside the list arrive through slot 2 as bit 0x4.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, including the 0x40 left by the constructor
            // until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<TaskPublishBatchRB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRcyVzb(ObservableInt ViewModelRcyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTargetVzb(ObservableInt ViewModelAllTargetVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<TaskPublishBatchRB>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRcyVzb((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAllTargetVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x40 alone is enough: every
                // mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is accepted, and any other id returns false and leaves state
            // untouched.
            if (BR.viewModel == variableId) {
                setViewModel((TaskPublishBatchItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskPublishBatchItemViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model. Bit 0x20 reruns every group except the layout manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
