/*
 * Binds one visit-task row to a VisitTaskItemViewModel, with the row data read from the observable
 * visitTask field. Bit 0x1 is set when that field changes, 0x2 by setViewModel and 0x4 by
 * invalidateAll. executeBindings re-reads the field's value and applies alpha, text and visibility
 * for any set bit. It re-binds the two click commands only when 0x2 or 0x4 is set, so a field
 * change alone leaves the commands as they were.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel;

public class VisitTaskItemBinding extends TaskDetailTargetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, at slot 7, and slots 0 to 6 are the root and the views
        // found by their tags.
        sViewsWithIds.put(com.galbedor.visit.R.id.avatar, 7);
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.galbedor.visit.widget.SlantedTextView mboundView6;

    public VisitTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VisitTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field: viewModel.visitTask, local id 0.
        super(bindingComponent, root, 1
            , (com.galbedor.base.widget.RandomTargetCircleAvatarView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.galbedor.visit.widget.SlantedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it enables every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VisitTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitTaskItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new view model, so both the commands and the row data are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // visitTask is the only registered observable, under local id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB> ViewModelBean, int fieldId) {
        // Only the field id BR._all marks the row dirty. Other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, field or value is null: alpha 0.0F makes the
        // row transparent, null text is passed, and visibility 0 equals View.VISIBLE, so the
        // buttons and badge show.
        float viewModelBeanTargetEnable = 0.0F;
        VisitTaskDetailChildListRB viewModelBeanValue = null;
        BindingCommand viewModelRevisitCommand = null;
        BindingCommand viewModelRecordVisitCommand = null;
        String viewModelBeanTargetName = null;
        String viewModelBeanFullAddressStr = null;
        String viewModelBeanTargetMobile = null;
        int viewModelBeanIsAssignVzb = 0;
        int viewModelBeanVisitBtnVzb = 0;
        int viewModelBeanReVisitBtnVzb = 0;

        VisitTaskItemViewModel viewModel = this.viewModel;
        ObservableField<VisitTaskDetailChildListRB> viewModelBean = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.recordVisitCommand
                    viewModelRecordVisitCommand = viewModel.recordVisitCommand;
                    // read viewModel.revisitCommand
                    viewModelRevisitCommand = viewModel.revisitCommand;
                }

                // This read sits outside the 0x6 check because a field change (0x1) alone also
                // needs the current value.
                if (viewModel != null) {
                    // read viewModel.visitTask
                    viewModelBean = viewModel.visitTask;
                }
                // Registers the current field under local id 0 in place of the previous one. A
                // null field detaches the old one, so an earlier view model's field no longer
                // marks this row dirty.
                updateRegistration(0, viewModelBean);

                if (viewModelBean != null) {
                    // read viewModel.visitTask.get()
                    viewModelBeanValue = viewModelBean.get();
                }

                // getTargetEnable sets the row's alpha, and each Vzb getter is passed straight
                // through as a View visibility value.
                if (viewModelBeanValue != null) {
                    viewModelBeanTargetMobile = viewModelBeanValue.getTargetMobile();
                    viewModelBeanTargetName = viewModelBeanValue.getTargetName();
                    viewModelBeanVisitBtnVzb = viewModelBeanValue.getVisitBtnVzb();
                    viewModelBeanFullAddressStr = viewModelBeanValue.getFullAddressStr();
                    viewModelBeanReVisitBtnVzb = viewModelBeanValue.getReVisitBtnVzb();
                    viewModelBeanTargetEnable = viewModelBeanValue.getTargetEnable();
                    viewModelBeanIsAssignVzb = viewModelBeanValue.getIsAssignVzb();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

        // setAlpha exists from API 11 on, and on older builds the row keeps its alpha.
        if (getBuildSdkInt() >= 11) {
            this.container.setAlpha(viewModelBeanTargetEnable);
        }
            TextBindingAdapter.setText(this.mboundView2, viewModelBeanTargetMobile);
            TextBindingAdapter.setText(this.mboundView3, viewModelBeanFullAddressStr);
            this.mboundView4.setVisibility(viewModelBeanVisitBtnVzb);
            this.mboundView5.setVisibility(viewModelBeanReVisitBtnVzb);
            this.mboundView6.setVisibility(viewModelBeanIsAssignVzb);
            TextBindingAdapter.setText(this.nameText, viewModelBeanTargetName);
        }
        // Example: a visitTask update sets only 0x1. Since 0x1 & 0x7 is nonzero the row data
        // refreshes, but 0x1 & 0x6 is 0, so the click commands stay bound from before.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelRecordVisitCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelRevisitCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
