/*
 * Data binding for a task list screen that feeds a RecyclerView from MyTaskListViewModel and wires
 * the image view's click to its backCommand. Changes reach the binding as bits in dirtyFlags: bit
 * 1 when the registered items list changes, bit 2 when setViewModel runs, and bit 4 on
 * invalidateAll. Each setter or change requests a rebind, and executeBindings takes and clears the
 * bits under the lock, then reapplies only the views those bits touch. The constructor must end
 * with invalidateAll so the first pass also sets up the layout and line managers.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.MyTaskListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MyTaskListBinding2 extends MyTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids without binding expressions to their slots in the bindings array; slot 0 is
     * the root, 1 the image view and 2 the recycler, while 3 and 4 are filled from here.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout root;
    private long dirtyFlags = -1L;

    public MyTaskListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    static {
        viewIds.put(R.id.title_bar, 3);
        viewIds.put(R.id.refreshLayout, 4);
    }

    /**
     * Only BR._all marks bit 1 and returns true; any other field id reports no change, so no
     * rebind follows.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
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
            // Bit 4 alone is enough: every mask in executeBindings (7, 6, 4) includes it, so the
            // next pass rebuilds everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyTaskListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTaskListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private MyTaskListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; slot 0 is the items list registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[4]
                , (TitleBarContainerLayout) bindings[3]
        );
        // Clears the tags mapBindings used to find these views before the root is tagged with this
        // binding.
        this.imageView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RecyclerItemBinding<ItemViewModel> recyclerItemBinding0;
        ObservableList<ItemViewModel> recyclerViewBindingAdapterField0;
        ItemBinding<ItemViewModel> recyclerViewBindingAdapterField1;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyTaskListViewModel viewModel = this.viewModel;
        BindingCommand bindingCommand = null;
        // Any bit re-reads the three adapter inputs; updateRegistration(0, ...) moves the list
        // listener to the current items, or drops it when viewModel is null.
        if ((7 & dirtyFlags) != 0L) {
            if (viewModel != null) {
                recyclerItemBinding0 = viewModel.adapter;
                recyclerViewBindingAdapterField0 = viewModel.items;
                recyclerViewBindingAdapterField1 = viewModel.itemBinding;
            } else {
                recyclerItemBinding0 = null;
                recyclerViewBindingAdapterField0 = null;
                recyclerViewBindingAdapterField1 = null;
            }
            updateRegistration(0, recyclerViewBindingAdapterField0);
            // backCommand is read only for bits 2 or 4; a lone list change (flags 1) leaves it
            // null but also skips the click binding below.
            if ((dirtyFlags & 6) != 0L) {
                if (viewModel != null) {
                    bindingCommand = viewModel.backCommand;
                }
            }
        } else {
            recyclerItemBinding0 = null;
            recyclerViewBindingAdapterField0 = null;
            recyclerViewBindingAdapterField1 = null;
        }
        if ((dirtyFlags & 6) != 0L) {
            ClickBindingAdapter.onClickCommand(this.imageView, bindingCommand, false);
        }
        // A vertical (1), non-reversed linear layout and the horizontal line manager never change,
        // so they are set only on the full rebind.
        if ((dirtyFlags & 4) != 0L) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
        }
        // The adapter is reset for every dirty bit, including a plain list change, with null for
        // the last two arguments.
        if ((dirtyFlags & 7) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, recyclerViewBindingAdapterField1, recyclerViewBindingAdapterField0, recyclerItemBinding0, null, null);
        }
    }
}
