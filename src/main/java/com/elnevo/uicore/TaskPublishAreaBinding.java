/*
 * Pushes a TaskPublishAreaItemViewModel into a town row: a checkbox and marquee title driven by
 * selected and area, a divider and nested RecyclerView driven by two visibility ints and the items
 * list, and two click commands. Five observable fields are watched in registration slots 0 to 4,
 * each mapped by onFieldChange to its own dirtyFlags bit (1, 2, 4, 8, 16); setViewModel adds 32
 * and invalidateAll sets 64. executeBindings snapshots the flags and refreshes each view group
 * whose mask, its own bit plus 32 and 64, overlaps them, so one field change touches only its
 * views.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.MarqueeTextView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskPublishAreaBinding extends VisitTaskPublishAreaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // anchor_1 and anchor_2 have no binding expressions, so they are found by id and placed in
        // slots 6 and 7 of the eight-slot array.
        sparseIntArray.put(R.id.anchor_1, 6);
        viewsWithIds.put(R.id.anchor_2, 7);
    }

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final CheckBox selectedCheckBox;
    @NonNull
    private final FrameLayout childrenContainer;
    @NonNull
    private final RecyclerView childrenList;
    private long dirtyFlags;

    public TaskPublishAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TaskPublishAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots; slots 6, 7, 4 and 2 of the bindings
        // array are passed positionally to the parent constructor.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[6]
                , (View) bindings[7]
                , (View) bindings[4]
                , (MarqueeTextView) bindings[2]
        );
        // All bits set here are immediately replaced by invalidateAll with 64.
        this.dirtyFlags = -1L;
        this.bottomDivider.setTag(null);
        this.marqueeText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.selectedCheckBox = (CheckBox) bindings[1];
        this.selectedCheckBox.setTag(null);
        this.childrenContainer = (FrameLayout) bindings[3];
        this.childrenContainer.setTag(null);
        this.childrenList = (RecyclerView) bindings[5];
        this.childrenList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to BR._all; other field ids return false so no rebind is
     * queued.
     */
    private boolean onChangeViewModelAllChildrenVzb(ObservableInt viewModelAllChildrenVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<TaskPublishAreaRB> viewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRcyVzb(ObservableInt viewModelRcyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean viewModelSelectedGet = false;
        String viewModelBeanTownName = null;
        ObservableList<ItemViewModel> viewModelObservableList = null;
        ItemBinding<ItemViewModel> viewModelItemBinding = null;
        RecyclerItemBinding<ItemViewModel> viewModelItemAdapter = null;
        int viewModelRcyVzbGet = 0;
        long dirtyFlags = 0;
        int viewModelAllChildrenVzbGet = 0;
        BindingCommand viewModelSelect = null;
        BindingCommand viewModelToggleCommand = null;
        synchronized (this) {
            // Read and reset under the lock shared with the setters and change handlers, so bits
            // raised during this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskPublishAreaItemViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelSelected = null;
        ObservableField<TaskPublishAreaRB> viewModelBean = null;
        TaskPublishAreaRB viewModelBeanGet = null;
        ObservableInt viewModelRcyVzb = null;
        ObservableInt viewModelAllChildrenVzb = null;

        // 127 is the sum of all seven bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 127L) != 0) {


            // 97 = 64 + 32 + 1: selected is re-read on a full refresh, a new view model, or a
            // change to selected.
            if ((dirtyFlags & 97L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                // Registration runs even when the view model is null so that the old
                // ObservableBoolean stops triggering this binding.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
            // 100 = 64 + 32 + 4; item binding, adapter and list are read together because
            // setAdapter at the end needs all three.
            if ((dirtyFlags & 100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // 96 = 64 + 32: the two commands are plain fields, not observables, so only a new view
            // model or a full refresh rereads them.
            if ((dirtyFlags & 96L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelect = viewModel.selectCommand;
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                    }
            }
            if ((dirtyFlags & 98L) != 0) {


                if (viewModel != null) {
                    // read viewModel.area
                    viewModelBean = viewModel.area;
                }
                updateRegistration(1, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.area.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // A null area leaves townName null, which is then handed to the marquee text.
                if (viewModelBeanGet != null) {
                    // read viewModel.area.get().townName
                    viewModelBeanTownName = viewModelBeanGet.getTownName();
                }
            }
            // 104 = 64 + 32 + 8; the int is later passed straight to setVisibility, so it must
            // hold a View visibility constant.
            if ((dirtyFlags & 104L) != 0) {


                if (viewModel != null) {
                    // read viewModel.childrenVisibility
                    viewModelRcyVzb = viewModel.childrenVisibility;
                }
                updateRegistration(3, viewModelRcyVzb);


                if (viewModelRcyVzb != null) {
                    // read viewModel.childrenVisibility.get()
                    viewModelRcyVzbGet = viewModelRcyVzb.get();
                }
            }
            // 112 = 64 + 32 + 16; expandVisibility is read here and applied to bottomDivider.
            if ((dirtyFlags & 112L) != 0) {


                if (viewModel != null) {
                    // read viewModel.expandVisibility
                    viewModelAllChildrenVzb = viewModel.expandVisibility;
                }
                updateRegistration(4, viewModelAllChildrenVzb);


                if (viewModelAllChildrenVzb != null) {
                    // read viewModel.expandVisibility.get()
                    viewModelAllChildrenVzbGet = viewModelAllChildrenVzb.get();
                }
            }
        }
        if ((dirtyFlags & 112L) != 0) {
            // Uses the view model's expandVisibility value, not childrenVisibility.
            this.bottomDivider.setVisibility(viewModelAllChildrenVzbGet);
        }
        if ((dirtyFlags & 97L) != 0) {
            // One boolean drives both the marquee's selected state and the checkbox, keeping them
            // in step.
            this.marqueeText.setSelected(viewModelSelectedGet);
            CheckBindingAdapter.setChecked(this.selectedCheckBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 98L) != 0) {
            TextBindingAdapter.setText(this.marqueeText, viewModelBeanTownName);
        }
        if ((dirtyFlags & 96L) != 0) {
            // Clicks on the whole row run selectCommand; clicks on childrenContainer run
            // toggleCommand.
            ClickBindingAdapter.onClickCommand(this.rootView, viewModelSelect, false);
            ClickBindingAdapter.onClickCommand(this.childrenContainer, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 104L) != 0) {
            this.childrenList.setVisibility(viewModelRcyVzbGet);
        }
        // Bit 64 alone: the vertical, non-reversed linear layout manager is installed only on
        // invalidateAll, which the constructor runs, not on later view model changes.
        if ((dirtyFlags & 64L) != 0) {

            RecyclerViewBindingAdapter.setLayoutManager(this.childrenList, LayoutManagers.linear(OrientationHelper.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 100L) != 0) {

            // Rebinds the adapter whenever the items list or the view model changes; the two
            // trailing arguments are passed as null.
            RecyclerViewBindingAdapter.setAdapter(this.childrenList, viewModelItemBinding, viewModelObservableList, viewModelItemAdapter, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is included in every mask, so a full refresh redraws all views and also sets up
            // the layout manager.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings: 0
        // selected, 1 area, 2 items, 3 childrenVisibility, 4 expandVisibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelBean((ObservableField<TaskPublishAreaRB>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelRcyVzb((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelAllChildrenVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskPublishAreaItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskPublishAreaItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 32 is part of every mask except the bare 64, so a new view model rebinds everything
            // but the layout manager.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
