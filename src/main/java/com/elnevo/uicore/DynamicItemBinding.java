/*
 * Fills one list row from a DynamicItemViewModel: its ObservableField of DynamicListRB supplies
 * five strings for text views, and its click command goes on the root layout. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later refreshes the
 * views those bits cover: bit 1 means the bean field changed, bit 2 a new view model, and bit 4 a
 * full invalidate.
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
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.photoview.MultiPhotoView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.DynamicListRB;
import com.galbedor.visit.viewmodel.DynamicItemViewModel;

public class DynamicItemBinding extends BaseDynamicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and put in fixed slots 6 to 9 of the
        // bindings array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_5, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.photo_list, 8);
        sViewsWithIds.put(R.id.anchor_3, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvDeptName;
    @NonNull
    private final TextView tvCreateTime;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the length of the bindings array, slots 0 to 9, all of which the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBean(ObservableField<DynamicListRB> ObservableField, int fieldId) {
        // Only BR._all marks the row dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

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
            // This assigns rather than ORs, yet bit 4 alone passes both the 7 and 6 masks in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DynamicItemViewModel) variable);
        } else {
            // Unknown ids report false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Bit 2 makes the next pass reread the texts and also rebind the click command.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (FloatLayout) bindings[9]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
                , (MultiPhotoView) bindings[8]
        );
        tvRealName.setTag(null);
        tvContent.setTag(null);
        tvLocation.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvDeptName = (TextView) bindings[2];
        tvDeptName.setTag(null);
        tvCreateTime = (TextView) bindings[5];
        tvCreateTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand rootLayoutClickCommand = null;
        String realName = null;
        String contentStr = null;
        String deptName = null;
        String createTimeStr = null;
        String locationAddress = null;
        ObservableField<DynamicListRB> viewModelBean = null;
        DynamicItemViewModel viewModel = mViewModel;
        DynamicListRB viewModelBeanGet = null;
        // Example: if only the bean changed, flags = 1, 1 & 7 = 1 so the texts are reread, but 1 &
        // 6 = 0 so the click command is kept.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                rootLayoutClickCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                //用于绑定 DynamicListRB
                viewModelBean = viewModel.item;
            }
            // Registering on every pass moves the listener to the current field, or drops it when
            // the view model or its field is null.
            updateRegistration(0, viewModelBean);
            if (viewModelBean != null) {
                viewModelBeanGet = viewModelBean.get();
            }
            // With a null view model or bean, every string stays null and is still passed to the
            // text views below.
            if (viewModelBeanGet != null) {
                deptName = viewModelBeanGet.getDeptName();
                contentStr = viewModelBeanGet.getContent();
                realName = viewModelBeanGet.getRealName();
                createTimeStr = viewModelBeanGet.getCreateTimeStr();
                locationAddress = viewModelBeanGet.getLocation();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(tvRealName, realName);
            TextBindingAdapter.setText(tvContent, contentStr);
            TextBindingAdapter.setText(tvLocation, locationAddress);
            TextBindingAdapter.setText(tvDeptName, deptName);
            TextBindingAdapter.setText(tvCreateTime, createTimeStr);
        }
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(rootLayout, rootLayoutClickCommand, false);
        }
    }
}
