/*
 * Binds the route list screen to a RouteListViewModel. It watches two observables, filterTitle in
 * slot 0 and items in slot 1. It sets a vertical linear layout manager and a horizontal line
 * manager once on the list. It then pushes the title text, the back click and the item adapter on
 * every bind. mDirtyFlags holds one bit per cause: 0x1 means filterTitle changed, 0x2 items
 * changed, 0x4 a new model was set, and 0x8 everything was invalidated. Only bit 0x8 is checked;
 * the others just ensure that a rebind is requested.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.RouteListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds patrol_route_list_activity: the title (filterTitle), back, and the route rows.
 */
public class PatrolRouteListActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until setViewModel runs; executeBindings then skips all model-driven views.
     */
    @Nullable
    protected RouteListViewModel viewModel;
    /**
     * Starts at -1 so that bindings count as pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PatrolRouteListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout, the title, back, list, title bar and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PatrolRouteListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two updateRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 2);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.backImage = (View) bindings[2];
        this.backImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleBar = (TitleBarContainerLayout) bindings[4];
        // The title bar and the refresh layout are found by id, so their tags are not cleared.
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the only flag that makes executeBindings reinstall the layout and line
            // managers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RouteListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RouteListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Turns the slot index into its bit: slot 0 (filterTitle) gives 0x1 and slot 1 (items)
            // gives 0x2. Returning true for any property id means every change triggers a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteListViewModel viewModel = this.viewModel;
        // Setting a new model alone (bit 0x4) leaves the existing layout manager in place. The
        // managers are installed only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.VERTICAL, false));
            LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
        }
        // With a null model nothing is written, so the title, click handler and adapter keep what
        // they had before.
        if (viewModel != null) {
            // Registering both observables before reading them makes later set() calls or list
            // changes route back through onFieldChange.
            updateRegistration(0, viewModel.filterTitle);
            updateRegistration(1, viewModel.items);
            TextBindingAdapter.setText(this.titleText, viewModel.filterTitle.get());
            ClickBindingAdapter.onClickCommand(this.backImage, viewModel.backCommand, false);
            // The model provides the item binding, the items list and the adapter instance, so the
            // same adapter is reused across rebinds.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, viewModel.adapter, null, null);
        }
    }
}
