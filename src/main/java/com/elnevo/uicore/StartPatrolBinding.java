/*
 * Binds the start-patrol screen layout to a StartPatrolViewModel. The only view that receives data
 * is the RecyclerView, fed from the view model's items list, item binding and adapter. The other
 * 45 id-mapped views are handed to the base class by slot index, and this class writes to none of
 * them. dirtyFlags bits mark an items change (1), a new view model (2) and a full invalidation
 * (4); executeBindings reads and clears them, registers for items changes and reconfigures the
 * list.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.CircleProgressBar;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.viewmodel.activity.StartPatrolViewModel;
import com.galbedor.base.widget.photoview.SquareImageView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class StartPatrolBinding extends BaseStartPatrolBindingImpl {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Begins with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 2 to 46 in the 47-slot array filled by mapBindings; slots
        // 0 and 1, read for the root and the RecyclerView, are not in this table.
        viewsWithIds.put(R.id.map, 2);
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.setting, 4);
        viewsWithIds.put(R.id.goto_list, 5);
        viewsWithIds.put(R.id.anchor_3, 6);
        viewsWithIds.put(R.id.anchor_4, 7);
        viewsWithIds.put(R.id.tv_goto_list, 8);
        viewsWithIds.put(R.id.stand_guard_container, 9);
        viewsWithIds.put(R.id.anchor_111, 10);
        viewsWithIds.put(R.id.stand_guard_progress, 11);
        viewsWithIds.put(R.id.stand_guard_text, 12);
        viewsWithIds.put(R.id.stand_guard_time, 13);
        viewsWithIds.put(R.id.special_check_in_container, 14);
        viewsWithIds.put(R.id.anchor_112, 15);
        viewsWithIds.put(R.id.special_check_in_progress, 16);
        viewsWithIds.put(R.id.special_check_in_text, 17);
        viewsWithIds.put(R.id.special_check_in_time, 18);
        viewsWithIds.put(R.id.sheet, 19);
        viewsWithIds.put(R.id.mileage_and_duration_container, 20);
        viewsWithIds.put(R.id.mileage, 21);
        viewsWithIds.put(R.id.duration, 22);
        viewsWithIds.put(R.id.duration_just, 23);
        viewsWithIds.put(R.id.locate_me, 24);
        viewsWithIds.put(R.id.my_route, 25);
        viewsWithIds.put(R.id.anchor_1, 26);
        viewsWithIds.put(R.id.anchor_16, 27);
        viewsWithIds.put(R.id.start, 28);
        viewsWithIds.put(R.id.stop, 29);
        viewsWithIds.put(R.id.event_clock, 30);
        viewsWithIds.put(R.id.event_upload, 31);
        viewsWithIds.put(R.id.question_search, 32);
        viewsWithIds.put(R.id.patrol_intro, 33);
        viewsWithIds.put(R.id.task_name, 34);
        viewsWithIds.put(R.id.task_can_select, 35);
        viewsWithIds.put(R.id.route_name, 36);
        viewsWithIds.put(R.id.route_can_select, 37);
        viewsWithIds.put(R.id.patrol_type_container, 38);
        viewsWithIds.put(R.id.patrol_type, 39);
        viewsWithIds.put(R.id.type_can_select, 40);
        viewsWithIds.put(R.id.patrol_aim_container, 41);
        viewsWithIds.put(R.id.patrol_aim, 42);
        viewsWithIds.put(R.id.aim_can_select, 43);
        viewsWithIds.put(R.id.edit_police_container, 44);
        viewsWithIds.put(R.id.edit_police, 45);
        viewsWithIds.put(R.id.selected_police_names, 46);
    }

    public StartPatrolBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, includes, viewsWithIds));
    }

    /**
     * Called for slot 0, the items list registration; only BR._all marks bit 1, and any other
     * field id is reported as unhandled.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> items, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that installs the layout manager and line manager, so it must
            // be set for the first pass. It replaces any pending bits here, which loses nothing
            // because mask 7 covers them all.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((StartPatrolViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable StartPatrolViewModel startPatrolViewModel) {
        viewModel = startPatrolViewModel;
        synchronized (this) {
            // Sets only bit 2: a new view model re-registers items and replaces the adapter data
            // but keeps the existing layout manager and line manager.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private StartPatrolBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 46 each go to the base class in the order its constructor expects; reordering
        // these casts would hand views to the wrong fields or throw ClassCastException.
        super(bindingComponent, view, 1, (View) bindings[43], (FrameLayout) bindings[26], (View) bindings[10], (View) bindings[15], (LinearLayout) bindings[27], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[45], (RelativeLayout) bindings[44], (SquareImageView) bindings[30], (SquareImageView) bindings[31], (RelativeLayout) bindings[5], (FrameLayout) bindings[24], (TextureMapView) bindings[2], (TextView) bindings[21], (RelativeLayout) bindings[20], (FrameLayout) bindings[25], (TextView) bindings[42], (LinearLayout) bindings[41], (LinearLayout) bindings[33], (TextView) bindings[39], (LinearLayout) bindings[38], (SquareImageView) bindings[32], (RecyclerView) bindings[1], (View) bindings[37], (TextView) bindings[36], (TextView) bindings[46], (FrameLayout) bindings[4], (RelativeLayout) bindings[19], (RelativeLayout) bindings[14], (CircleProgressBar) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (RelativeLayout) bindings[9], (CircleProgressBar) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (SquareImageView) bindings[28], (SquareImageView) bindings[29], (View) bindings[35], (TextView) bindings[34], (TitleBarContainerLayout) bindings[3], (TextView) bindings[8], (View) bindings[40]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the binding tags of the two views found by tag rather than by id.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets bit 4 so the first pass fully configures the list.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so changes made during the pass set new bits instead
        // of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StartPatrolViewModel startPatrolViewModel = this.viewModel;
        // Example: invalidateAll gives flags 4, so all three steps run. A later items notification
        // gives flags 1, which skips the layout manager setup but still re-registers items and
        // calls setAdapter.
        if ((7 & flags) != 0) {
            ItemBinding itemBinding = startPatrolViewModel != null ? startPatrolViewModel.itemBinding : null;
            ObservableList items = startPatrolViewModel != null ? startPatrolViewModel.items : null;
            // Registering slot 0 on each pass follows the current items list, so replacing the
            // view model moves the listener to its list; with a null list the slot is dropped.
            updateRegistration(0, items);
            RecyclerItemBinding adapter = startPatrolViewModel != null ? startPatrolViewModel.adapter : null;
            if ((4 & flags) != 0) {
                // Runs only on full invalidation, so the RecyclerView keeps its layout manager
                // across view model swaps and list updates.
                RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
                LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
            }
            // Called on every pass with the current item binding, list and adapter; when there is
            // no view model, all three are passed as null.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null);
        }
    }
}
