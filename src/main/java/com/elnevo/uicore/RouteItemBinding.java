/*
 * Data binding implementation for a route list row. It copies the route name, tag counts, disabled
 * label, disabled colour and length from RouteItemViewModel.routeBean into five TextViews, and
 * attaches viewModel.command as the root's click handler. dirtyFlags records what changed: 0x1
 * means the routeBean field reported a change, 0x2 means a new view model was set, and 0x4 means a
 * full invalidation. executeBindings takes and clears those bits under the lock, then reads and
 * applies only the parts whose masks match. Observing the routeBean field depends on
 * executeBindings re-registering it under local id 0 on each matching pass.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.RouteBean;

public class RouteItemBinding extends BaseRouteBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds all six views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView disableText;

    @NonNull
    private final TextView routeLengthText;

    // bits of the bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    public RouteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns a six-slot array of the tagged views by index; the private
        // constructor takes them from there.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private boolean onChangeViewModelBean(ObservableField<RouteBean> observableField, int fieldId) {
        // Only BR._all marks the row dirty; any specific property id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the routeBean field registered in executeBindings; no other ids are
        // registered here.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBean((ObservableField<RouteBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a freshly built binding reports pending work before its
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because a full pass redoes everything; bit 0x4 falls
            // inside both the 0x7 and 0x6 masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Returning false for any other id tells the caller this binding does not own that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.elnevo.uicore.RouteItemViewModel) viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnevo.uicore.RouteItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 reruns both the text block and the click-handler block.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private RouteItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of observed fields. The base receives the views at indices 1, 3 and 4;
        // the rest are kept here.
        super(bindingComponent, view, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that the layout used to locate each view.
        this.routeNameText.setTag(null);
        this.tagCountText.setTag(null);
        this.dutyTagCountText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disableText = (android.widget.TextView) bindings[2];
        this.disableText.setTag(null);
        this.routeLengthText = (android.widget.TextView) bindings[5];
        this.routeLengthText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock: a change that arrives during the pass sets new bits
            // and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRouteLengthGa = null;
        ObservableField<com.galbedor.patrol.http.responseBean.RouteBean> viewModelRouteBean = null;
        int viewModelIsDisableColor = 0;
        java.lang.String viewModelIsDisableStr = null;
        java.lang.String viewModelDutyTagCountGa = null;
        com.elnevo.uicore.BindingCommand viewModelCommand = null;
        java.lang.String viewModelRouteNameGa = null;
        java.lang.String viewModelTagCountGa = null;
        com.galbedor.patrol.http.responseBean.RouteBean viewModelRouteBeanGet = null;
        com.elnevo.uicore.RouteItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // The command is read only on bits 0x2 or 0x4. On a bean-only change (0x1) it
                    // stays null, but the click block is skipped in that case too.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.command
                        viewModelCommand = viewModel.command;
                    }
                    // read viewModel.routeBean
                    viewModelRouteBean = viewModel.routeBean;
                }
                // Moves the change listener for local id 0 to the current field. When the view
                // model is null this registers null and drops the old listener.
                updateRegistration(0, viewModelRouteBean);


                if (viewModelRouteBean != null) {
                    // read viewModel.routeBean.get()
                    viewModelRouteBeanGet = viewModelRouteBean.get();
                }


                // A null bean leaves every text null and the colour at 0.
                if (viewModelRouteBeanGet != null) {
                    // read viewModel.routeBean.get().isDisableColor
                    viewModelIsDisableColor = viewModelRouteBeanGet.getIsDisableColor();
                    // read viewModel.routeBean.get().isDisableStr
                    viewModelIsDisableStr = viewModelRouteBeanGet.getIsDisableStr();
                    // read viewModel.routeBean.get().dutyTagCount
                    viewModelDutyTagCountGa = viewModelRouteBeanGet.getDutyTagCount();
                    // read viewModel.routeBean.get().routeName
                    viewModelRouteNameGa = viewModelRouteBeanGet.getRouteName();
                    // read viewModel.routeBean.get().tagCount
                    viewModelTagCountGa = viewModelRouteBeanGet.getTagCount();
                    // read viewModel.routeBean.get().routeLength
                    viewModelRouteLengthGa = viewModelRouteBeanGet.getRouteLength();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.routeNameText, viewModelRouteNameGa);
            TextBindingAdapter.setText(this.tagCountText, viewModelTagCountGa);
            TextBindingAdapter.setText(this.dutyTagCountText, viewModelDutyTagCountGa);
            TextBindingAdapter.setText(this.disableText, viewModelIsDisableStr);
            // With no bean the colour stays 0, which as an ARGB int is fully transparent.
            this.disableText.setTextColor(viewModelIsDisableColor);
            TextBindingAdapter.setText(this.routeLengthText, viewModelRouteLengthGa);
        }
        // Mask 0x6 leaves out bit 0x1, so a change to the bean alone never rebinds the click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelCommand, false);
        }
    }
}
