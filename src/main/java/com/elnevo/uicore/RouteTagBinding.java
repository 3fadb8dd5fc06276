/*
 * Fills one route-tag row from a RouteTagViewModel. The view model's ObservableField of
 * RouteTagListBean supplies the texts, a visibility for the duty-point layout and a color for the
 * status text. Its click command goes on the root layout. Changes only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits and updates
 * the views they select: bit 1 means the bean field changed, bit 2 a new view model, and bit 4 a
 * full invalidate. The bean field is registered as observable 0 on each pass, so onFieldChange is
 * told when it changes.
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
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.RouteTagListBean;

public class RouteTagBinding extends BaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the anchor is found by id; it lands in slot 8 and is passed to the base class as a
        // plain View.
        sViewsWithIds.put(R.id.anchor_4, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvDisableStatus;
    @NonNull
    private final TextView tvDutyTime;
    @NonNull
    private final TextView tvLocation;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RouteTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array to slots 0 to 8, matching the indices the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBean(ObservableField<RouteTagListBean> ObservableField, int fieldId) {
        // Only BR._all marks the row dirty. Changes to any other field id are ignored and report
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 matches updateRegistration(0, ...) in executeBindings; any other id belongs to nothing
     * here and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField) object, fieldId);
            default:
                return false;
        }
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
            // Bit 4 alone matches both masks in executeBindings, so this forces every text, color,
            // visibility and the click command to be rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RouteTagViewModel) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RouteTagViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        // The property notice goes out before the rebind is scheduled, and bit 2 makes that rebind
        // include the click command.
        super.requestRebind();
    }

    private RouteTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (View) bindings[8]
                , (TextView) bindings[1]
        );
        tvTagName.setTag(null);
        tvTagDesc.setTag(null);
        layoutDutyPoint.setTag(null);
        tvDutyPoint.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvDisableStatus = (TextView) bindings[4];
        tvDisableStatus.setTag(null);
        tvDutyTime = (TextView) bindings[6];
        tvDutyTime.setTag(null);
        tvLocation = (TextView) bindings[7];
        tvLocation.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass fills every view instead of leaving layout
        // defaults.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive mid-pass set new bits
            // for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both ints stay 0 when the view model or bean is null. A visibility of 0 is View.VISIBLE
        // and a color of 0 is fully transparent, so the duty-point layout shows and the status
        // text becomes invisible.
        int isDisableStatusInfo = 0;
        int isDutyPointInfoVzb = 0;
        BindingCommand rootLayoutClickCommand = null;
        String tagName = null;
        String tagDesc = null;
        String isDisableStr = null;
        String dutyTimeStr = null;
        String isDutyPointStr = null;
        String locationAddress = null;
        ObservableField<RouteTagListBean> viewModelBean = null;
        RouteTagViewModel viewModel = mViewModel;
        RouteTagListBean viewModelBeanGet = null;
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                rootLayoutClickCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                //用于绑定 RouteTagListBean
                viewModelBean = viewModel.bean;
            }
            // Passing the current field moves the listener onto it; a null field drops the
            // listener, so a stale bean stops causing rebinds.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            if (viewModelBeanGet != null) {
                isDisableStatusInfo = viewModelBeanGet.getIsDisableColor();
                tagName = viewModelBeanGet.getTagName();
                tagDesc = viewModelBeanGet.getTagDesc();
                isDisableStr = viewModelBeanGet.getIsDisableStr();
                dutyTimeStr = viewModelBeanGet.getDutyTime();
                isDutyPointStr = viewModelBeanGet.getIsDutyPointStr();
                locationAddress = viewModelBeanGet.getLocationAddress();
                // 是否显示打卡信息
                isDutyPointInfoVzb = viewModelBeanGet.getIsDutyPointInfoVzb();
            }
        }
        // Example: after setViewModel, flags = 2, and 2 & 7 = 2, so all of these run; 2 & 6 = 2,
        // so the click command below runs as well.
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(tvTagName, tagName);
            // 描述
            TextBindingAdapter.setText(tvTagDesc, tagDesc);
            // 是否显示打卡信息
            layoutDutyPoint.setVisibility(isDutyPointInfoVzb);
            // 是否打卡
            TextBindingAdapter.setText(tvDutyPoint, isDutyPointStr);
            // 状态值
            TextBindingAdapter.setText(tvDisableStatus, isDisableStr);
            // 状态值颜色
            tvDisableStatus.setTextColor(isDisableStatusInfo);
            TextBindingAdapter.setText(tvDutyTime, dutyTimeStr);
            // 地点
            TextBindingAdapter.setText(tvLocation, locationAddress);
        }

        // 绑定布局点击事件
        if ((dirtyFlags & 6) != 0) {
            // A change to the bean alone gives flags = 1, and 1 & 6 = 0, so the existing click
            // command stays in place.
            ClickBindingAdapter.onClickCommand(rootLayout, rootLayoutClickCommand, false);
        }
    }
}
