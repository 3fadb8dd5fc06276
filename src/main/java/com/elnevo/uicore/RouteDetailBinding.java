/*
 * Binds the route detail layout to a RouteDetailViewModel. It copies the route's name, tag counts
 * and length into four text views, and it feeds the view model's item list into a RecyclerView.
 * Setters and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and it refreshes only the views whose
 * bits are set. The constructor ends with invalidateAll, so the first pass sets up every view,
 * including the one-time layout and divider managers.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;

public class RouteDetailBinding extends PatrolRouteDetailActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6–13 of the bindings array. Slots 0–5 are filled with the views
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.sheet, 7);
        sViewsWithIds.put(R.id.locate_route_container, 8);
        sViewsWithIds.put(R.id.locate_route, 9);
        sViewsWithIds.put(R.id.anchor_1, 10);
        sViewsWithIds.put(R.id.anchor_16, 11);
        sViewsWithIds.put(R.id.switch_route, 12);
        sViewsWithIds.put(R.id.edit, 13);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TextView dutyTagCountText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs. The bits mean: 0x1 route changed, 0x2 item list changed, 0x4 view model replaced, 0x8
     * full refresh.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final TextView routeLengthText;
    @NonNull
    private final TextView tagCountText;

    public RouteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0–13 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RouteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks. It matches local field ids
        // 0 (route) and 1 (items) in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.FrameLayout) bindings[9]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[8]
                , (com.amap.api.maps.TextureMapView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.Switch) bindings[12]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view is held in its own field.
        this.coordinatorLayout.setTag(null);
        this.tagCountText = (android.widget.TextView) bindings[2];
        this.tagCountText.setTag(null);
        this.dutyTagCountText = (android.widget.TextView) bindings[3];
        this.dutyTagCountText.setTag(null);
        this.routeLengthText = (android.widget.TextView) bindings[4];
        this.routeLengthText.setTag(null);
        this.routeNameText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x8, so the first executeBindings configures the RecyclerView and fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. That is enough, because 0x8 lies inside both the 0xd and
            // 0xe masks used in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognized. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model rebinds the texts and the
            // adapter but not the layout manager.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.RouteBean>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.RouteBean> ViewModelBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the route dirty. Notifications for other
        // property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelObservableList, int fieldId) {
        // The item list follows the same rule: a BR._all notification sets bit 0x2, and anything
        // else returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBeanRouteLength = null;
        java.lang.String viewModelBeanDutyTagCount = null;
        java.lang.String viewModelBeanTagCount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItems = null;
        java.lang.String viewModelBeanRouteName = null;
        androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> viewModelObservableList = null;
        com.galbedor.patrol.http.responseBean.RouteBean viewModelBeanGet = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding viewModelRecyclerItemBinding = null;
        com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.RouteBean> viewModelBean = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItems = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelRecyclerItemBinding = viewModel.adapter;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // Runs even when the view model is null. Passing null drops the listener on a
                    // previous list, and a non-null list routes later changes to onFieldChange
                    // with id 1.
                    updateRegistration(1, viewModelObservableList);


            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.route
                        viewModelBean = viewModel.route;
                    }
                    // Likewise moves the route listener to the current ObservableField under local
                    // field id 0, or removes it when there is none.
                    updateRegistration(0, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.route.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // If the view model, its route field or the route itself is null, all four
                    // strings stay null and the text views are cleared.
                    if (viewModelBeanGet != null) {
                        // read viewModel.route.get().tagCount
                        viewModelBeanTagCount = viewModelBeanGet.getTagCount();
                        // read viewModel.route.get().dutyTagCount
                        viewModelBeanDutyTagCount = viewModelBeanGet.getDutyTagCount();
                        // read viewModel.route.get().routeName
                        viewModelBeanRouteName = viewModelBeanGet.getRouteName();
                        // read viewModel.route.get().routeLength
                        viewModelBeanRouteLength = viewModelBeanGet.getRouteLength();
                    }
            }
        }
        // Example: route.set(newRoute) sets 0x1. Since 0x1 & 0xd is nonzero, the texts refresh.
        // Since 0x1 & 0xe is zero, the adapter is left alone, and since 0x8 is clear, the layout
        // manager is not rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.tagCountText, viewModelBeanTagCount);
            TextBindingAdapter.setText(this.dutyTagCountText, viewModelBeanDutyTagCount);
            TextBindingAdapter.setText(this.routeLengthText, viewModelBeanRouteLength);
            TextBindingAdapter.setText(this.routeNameText, viewModelBeanRouteName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh and sets a vertical, non-reversed linear layout.
            // safeUnbox(false) simply yields the primitive false.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, androidx.databinding.ViewDataBinding.safeUnbox(false)));
            com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings.setLineManager(this.recyclerView, com.galbedor.base.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds when the view model, its list or a full refresh is flagged (bits 0x2, 0x4,
            // 0x8). It passes the item binding, the observable list and the view model's adapter
            // object read above.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItems, viewModelObservableList, viewModelRecyclerItemBinding, null, null);
        }
    }
}
