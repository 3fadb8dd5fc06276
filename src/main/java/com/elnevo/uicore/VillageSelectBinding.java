/*
 * Binds a VillageItemViewModel to a village row: a check box and a selectable name text, the
 * village name, two click targets, two visibility switches and a nested RecyclerView of items.
 * Each of the five observable fields has a local id and a dirty bit, and the view-model setter and
 * invalidateAll have one bit each. executeBindings rereads only the groups whose mask matches the
 * bits it takes. The layout manager is applied only on a full refresh, while the adapter is
 * rebound whenever the items list or the view model changes, and the constructor's invalidateAll
 * triggers the first complete pass.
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
import com.galbedor.visit.http.responseBean.TaskPublishAreaRB;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VillageSelectBinding extends VillageSelectBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two anchors are found by id and fill slots 6 and 7 of the eight-slot binding array;
        // the base class receives them together with slots 4 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_1, 6);
        sViewsWithIds.put(R.id.anchor_2, 7);
    }
    /**
     * Dirty bits: 1 selected, 2 village, 4 items list, 8 expandVisibility, 16
     * targetListVisibility, 32 view model replaced, 64 full refresh. Every bit is set at first,
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CheckBox selectCheckBox;
    @NonNull
    private final FrameLayout addContainer;
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Each of the five change handlers marks its own bit only for BR._all and otherwise returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBean(ObservableField<TaskPublishAreaRB.VillageListBean> viewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 reruns only the mask-100 group, which passes the list to the RecyclerView adapter
     * again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRcyVzb(ObservableInt viewModelRcyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllTargetVzb(ObservableInt viewModelAllTargetVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public VillageSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VillageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
        , (LinearLayout) bindings[6]
        , (View) bindings[7]
        , (View) bindings[4]
        , (MarqueeTextView) bindings[2]
        );
        this.expandLayout.setTag(null);
        this.villageNameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCheckBox = (CheckBox) bindings[1];
        this.selectCheckBox.setTag(null);
        this.addContainer = (FrameLayout) bindings[3];
        this.addContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 selected, 1 village, 2 items, 3
        // expandVisibility, 4 targetListVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<TaskPublishAreaRB.VillageListBean>) object, fieldId);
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
            // Bit 64 alone matches every mask below, including the bare mask 64 that sets the
            // layout manager, so only this path installs the layout manager.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VillageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VillageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 matches masks 96 through 112 but not the bare 64, so a new view model rebinds
            // everything except the layout manager.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock; bits set during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelRcyVzbGet = 0;
        int viewModelAllTargetVzbGet = 0;
        boolean viewModelSelectedGet = false;
        VillageItemViewModel viewModel = this.viewModel;
        RecyclerItemBinding viewModelTargetItemBinding = null;
        ObservableList<ItemViewModel> viewModelObservableList = null;
        String villageNameTextGetVillageName = null;
        ObservableBoolean viewModelSelected = null;
        BindingCommand viewModelSelectCommand = null;
        BindingCommand viewModelToggleCommand = null;
        ObservableField<TaskPublishAreaRB.VillageListBean> viewModelBean = null;
        ItemBinding viewModelItemBinding = null;
        ObservableInt viewModelRcyVzb = null;
        TaskPublishAreaRB.VillageListBean villageNameTextGet = null;
        ObservableInt viewModelAllTargetVzb = null;

        if ((dirtyFlags & 127L) != 0) {



                // Mask 97 = 64|32|1. Example: toggling selected gives flags = 1; of the masks here
                // only 97 and the outer 127 match, so only the name text's selected state and the
                // check box change.
                if ((dirtyFlags & 97L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Passing null when the view model or field is missing unregisters the old
                    // listener for local id 0, so a previous view model's field no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                }
                // The item binding, the target item binding and the list are read together because
                // the adapter call needs all three from the same view model.
                if ((dirtyFlags & 100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.targetItemBinding
                        viewModelTargetItemBinding = viewModel.targetItemBinding;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // Only the list is observed; the two item bindings are reread only when the
                    // view model is replaced or everything is refreshed.
                    updateRegistration(2, viewModelObservableList);
                }
                // Mask 96 = 64|32: the two commands have no listener, so they change only with the
                // view model.
                if ((dirtyFlags & 96L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                    }
                }
                if ((dirtyFlags & 98L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.village
                        viewModelBean = viewModel.village;
                    }
                    updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.village.get()
                        villageNameTextGet = viewModelBean.get();
                    }


                    // A null village record leaves the name null, and setText receives that null.
                    if (villageNameTextGet != null) {
                        // read viewModel.village.get().getVillageName()
                        villageNameTextGetVillageName = villageNameTextGet.getVillageName();
                    }
                }
                // Mask 104 = 64|32|8 for expandVisibility, which drives the RecyclerView's
                // visibility, not expandLayout.
                if ((dirtyFlags & 104L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expandVisibility
                        viewModelRcyVzb = viewModel.expandVisibility;
                    }
                    updateRegistration(3, viewModelRcyVzb);


                    if (viewModelRcyVzb != null) {
                        // read viewModel.expandVisibility.get()
                        viewModelRcyVzbGet = viewModelRcyVzb.get();
                    }
                }
                // Mask 112 = 64|32|16 for targetListVisibility, which drives expandLayout.
                if ((dirtyFlags & 112L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.targetListVisibility
                        viewModelAllTargetVzb = viewModel.targetListVisibility;
                    }
                    updateRegistration(4, viewModelAllTargetVzb);


                    if (viewModelAllTargetVzb != null) {
                        // read viewModel.targetListVisibility.get()
                        viewModelAllTargetVzbGet = viewModelAllTargetVzb.get();
                    }
                }
        }
        if ((dirtyFlags & 112L) != 0) {

            // The int stays 0 when the view model or the field is null, and 0 is View.VISIBLE, so
            // a missing source shows the view rather than hiding it; the RecyclerView below
            // follows the same rule.
            this.expandLayout.setVisibility(viewModelAllTargetVzbGet);
        }
        if ((dirtyFlags & 97L) != 0) {

            // One boolean drives both the name text's selected state and the check box, so the two
            // cannot disagree after a pass.
            this.villageNameText.setSelected(viewModelSelectedGet);
            CheckBindingAdapter.setChecked(this.selectCheckBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 98L) != 0) {

            TextBindingAdapter.setText(this.villageNameText, villageNameTextGetVillageName);
        }
        if ((dirtyFlags & 96L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
            ClickBindingAdapter.onClickCommand(this.addContainer, viewModelToggleCommand, false);
        }
        if ((dirtyFlags & 104L) != 0) {

            this.recyclerView.setVisibility(viewModelRcyVzbGet);
        }
        if ((dirtyFlags & 64L) != 0) {

            // Vertical, non-reversed linear layout; safeUnbox(false) yields false. It is set once
            // per full refresh, because only bit 64 matches the bare mask.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(false)));
        }
        if ((dirtyFlags & 100L) != 0) {

            // Reruns whenever bit 4, 32 or 64 is set, using the item bindings and the list read in
            // the same pass.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelTargetItemBinding, null, null);
        }
    }
}
