/*
 * Binds a patrol executor row to a PatrolExecutorViewModel. The executor's getValue fills the
 * title, getNextDeptVzb sets the icon's visibility, selected drives the separator, and the
 * children list feeds a nested RecyclerView. Each of the four watched observables sets its own bit
 * in mDirtyFlags, and executeBindings later snapshots and clears those bits and refreshes only the
 * views whose mask they hit. A new model sets 0x10; invalidateAll sets 0x20, the only bit that
 * also resets the layout manager.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.AllPatrolExecutorRB;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PatrolItemBinding extends PatrolExecutorDeptItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two untagged anchor views to binding slots 5 and 6. Slots 0 to 4 hold the
        // tagged views cast in the constructor, seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_1, 5);
        sViewsWithIds.put(R.id.anchor_2, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * One bit per source: 0x1 selected, 0x2 executor, 0x4 children, 0x8 childrenVisibility, 0x10
     * view model replaced, 0x20 full refresh. It is written by the change callbacks and read by
     * executeBindings, always under this object's lock.
     */
    private long mDirtyFlags;

    public PatrolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PatrolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observables, matching the registration ids 0 to 3 used in
        // executeBindings().
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (View) bindings[6], (ImageView) bindings[3],
                (MarqueeTextView) bindings[2], (View) bindings[1], (RecyclerView) bindings[4]);
        // Setting -1 marks every bit dirty until invalidateAll narrows it. Clearing the tags
        // removes the layout markers mapBindings used to find these views.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.separator.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deptList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelBean(ObservableField<AllPatrolExecutorRB> viewModelBean, int fieldId) {
        // Only whole-object changes (BR._all) mark the executor dirty; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRcyVzb(ObservableInt viewModelRcyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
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
        // localFieldId is the index passed to updateRegistration in executeBindings(). The unchecked casts rely
        // on that pairing: 0 selected, 1 executor, 2 children, 3 childrenVisibility.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelBean((ObservableField<AllPatrolExecutorRB>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRcyVzb((ObservableInt) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is set, including right after construction, until
            // executeBindings clears them.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. It still refreshes everything, because every mask
            // tested in executeBindings() includes 0x20.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PatrolExecutorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatrolExecutorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every refresh mask except the bare 0x20 one. A new model therefore
            // re-reads all fields and re-registers all four observables, but it keeps the layout
            // manager.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during the refresh sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllPatrolExecutorRB allPatrolExecutorRB = null;
        String viewModelBeanValue = null;
        boolean viewModelSelected = false;
        ObservableBoolean viewModelSelected2 = null;
        RecyclerItemBinding recyclerItemBinding = null;
        ObservableList viewModelObservableList = null;
        final PatrolExecutorViewModel Viewmodel = this.viewModel;
        int viewModelRcyVzb1 = 0;
        ItemBinding itemBinding = null;
        ObservableField<AllPatrolExecutorRB> viewModelBean2 = null;
        int viewModelRcyVzb2 = 0;
        BindingCommand selectCommand = null;
        BindingCommand toggleCommand = null;
        // 0x3F covers all six bits, so this block is entered whenever anything is dirty; the inner
        // masks decide which fields to read.
        if ((0x3FL & dirtyFlags) != 0L) {
            // Example: toggling selected sets only 0x1. 0x1 & 0x31 is nonzero, but 0x1 meets none
            // of 0x34, 0x30, 0x32, 0x38 or 0x20, so only the separator's selected state is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (Viewmodel != null) {
                    viewModelSelected2 = Viewmodel.selected;
                }
                // Registering even when the value is null drops the listener on any previous
                // observable, so an old model's changes stop arriving.
                updateRegistration(0, viewModelSelected2);
                if (viewModelSelected2 != null) {
                    viewModelSelected = viewModelSelected2.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (Viewmodel != null) {
                    itemBinding = Viewmodel.childItemBinding;
                    recyclerItemBinding = Viewmodel.itemBinding;
                    viewModelObservableList = Viewmodel.children;
                }
                updateRegistration(2, viewModelObservableList);
            }
            // Commands are not observable, so they are re-read only when the model itself changes
            // or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0L && Viewmodel != null) {
                selectCommand = Viewmodel.selectCommand;
                toggleCommand = Viewmodel.toggleCommand;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (Viewmodel != null) {
                    viewModelBean2 = Viewmodel.executor;
                }
                updateRegistration(1, viewModelBean2);
                if (viewModelBean2 != null) {
                    allPatrolExecutorRB = viewModelBean2.get();
                }
                // With no model, no executor or an empty field, the title gets null and the icon
                // visibility stays 0, which is View.VISIBLE.
                if (allPatrolExecutorRB != null) {
                    viewModelRcyVzb2 = allPatrolExecutorRB.getNextDeptVzb();
                    viewModelBeanValue = allPatrolExecutorRB.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableInt viewModelRcyVzb3 = null;
                if (Viewmodel != null) {
                    viewModelRcyVzb3 = Viewmodel.childrenVisibility;
                }
                updateRegistration(3, viewModelRcyVzb3);
                if (viewModelRcyVzb3 != null) {
                    viewModelRcyVzb1 = viewModelRcyVzb3.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The int goes straight to setVisibility, so getNextDeptVzb must return one of View's
            // visibility constants.
            this.icon.setVisibility(viewModelRcyVzb2);
            TextBindingAdapter.setText(this.titleText, viewModelBeanValue);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Tapping the icon fires toggleCommand, while tapping the rest of the row fires
            // selectCommand.
            ClickBindingAdapter.onClickCommand(this.icon, toggleCommand, false);
            ClickBindingAdapter.onClickCommand(this.rootLayout, selectCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.separator.setSelected(viewModelSelected);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.deptList.setVisibility(viewModelRcyVzb1);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs only on a full refresh, so the vertical, non-reversed LinearLayoutManager is
            // created once per invalidateAll rather than on every model change.
            RecyclerViewBindingAdapter.setLayoutManager(this.deptList, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Reattaches the adapter source when the children list, the model or everything is
            // dirty. Bit 0x4 comes from list changes reported through
            // onChangeViewModelObservableList.
            RecyclerViewBindingAdapter.setAdapter(this.deptList, itemBinding, viewModelObservableList, recyclerItemBinding, null, null);
        }
    }
}
