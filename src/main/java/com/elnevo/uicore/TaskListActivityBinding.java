/*
 * Data binding for a task list activity: binds TaskListViewModel's items to a RecyclerView, its
 * taskTypeName to the title text and its backCommand to the back image. dirtyFlags uses bit 1 for
 * items list changes, bit 2 for title changes, bit 4 for setViewModel and bit 8 for invalidateAll.
 * executeBindings swaps the flags to zero under the lock and applies each group of views only when
 * one of its bits is set: 13 for the adapter, 14 for the title, 12 for the back click and 8 for
 * the fixed layout setup.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.TaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class TaskListActivityBinding extends PatrolTaskListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots: 0 root, 1 title text, 2 back image, 3 recycler; title_bar and refreshLayout have no
     * expressions and are mapped to slots 4 and 5 here.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView titleText;
    private long dirtyFlags = -1L;

    public TaskListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    static {
        viewIds.put(R.id.title_bar, 4);
        viewIds.put(R.id.refreshLayout, 5);
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> list, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Same rule as the list handler: only BR._all marks bit 2, which triggers the title re-read.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list and 1 the title field, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask used below (13, 14, 12, 8), so one pass rebinds all views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13, 14 and 12, so a new view model refreshes the adapter, title
            // and back click but not the layout managers.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private TaskListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: the items list and the title.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[5]
                , (TitleBarContainerLayout) bindings[4]);
        this.backImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RecyclerItemBinding<ItemViewModel> recyclerItemBinding0;
        ItemBinding<ItemViewModel> recyclerViewBindingAdapterField0;
        ObservableList<ItemViewModel> recyclerViewBindingAdapterField1;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskListViewModel viewModel = this.viewModel;
        BindingCommand bindingCommand = null;
        String str = null;
        // 15 covers all four bits; a title-only change (flags 2) skips the adapter inputs, leaving
        // them null, but mask 13 also blocks setAdapter, so nothing is cleared.
        if ((15 & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13) != 0L) {
                if (viewModel != null) {
                    recyclerViewBindingAdapterField0 = viewModel.itemBinding;
                    recyclerItemBinding0 = viewModel.itemAdapter;
                    recyclerViewBindingAdapterField1 = viewModel.items;
                } else {
                    recyclerViewBindingAdapterField0 = null;
                    recyclerItemBinding0 = null;
                    recyclerViewBindingAdapterField1 = null;
                }
                // Registers the items list as local field 0 so its changes come back through
                // onFieldChange as bit 1.
                updateRegistration(0, recyclerViewBindingAdapterField1);
            } else {
                recyclerViewBindingAdapterField0 = null;
                recyclerItemBinding0 = null;
                recyclerViewBindingAdapterField1 = null;
            }
            if ((14 & dirtyFlags) != 0L) {
                // Registers the title field as local field 1 even when it is null, so swapping
                // view models drops the old listener; str stays null if either is missing.
                ObservableField<String> observableField0 = viewModel != null ? viewModel.taskTypeName : null;
                updateRegistration(1, observableField0);
                if (observableField0 != null) {
                    str = observableField0.get();
                }
            }
            if ((dirtyFlags & 12) != 0L) {
                if (viewModel != null) {
                    bindingCommand = viewModel.backCommand;
                }
            }
        } else {
            recyclerViewBindingAdapterField0 = null;
            recyclerItemBinding0 = null;
            recyclerViewBindingAdapterField1 = null;
        }
        if ((dirtyFlags & 12) != 0L) {
            ClickBindingAdapter.onClickCommand(this.backImage, bindingCommand, false);
        }
        if ((dirtyFlags & 14) != 0L) {
            // Runs on title, view model or full changes; a null viewModel passes null text.
            TextBindingAdapter.setText(this.titleText, str);
        }
        if ((dirtyFlags & 8) != 0L) {
            // Fixed setup, applied only on the full rebind: the horizontal line manager and a
            // vertical (1), non-reversed linear layout.
            LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 13) != 0L) {
            // Items, view model or full changes reassign the adapter; the two trailing nulls are
            // passed as is.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, recyclerViewBindingAdapterField0, recyclerViewBindingAdapterField1, recyclerItemBinding0, null, null);
        }
    }
}
