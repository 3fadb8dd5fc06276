/*
 * Pushes a TargetIntroItemViewModel into a row layout: the record's mobile, name and address go to
 * three text views, and the view model's submit command becomes the root's click handler. Changes
 * arrive through setViewModel, through the observed targetRecord field (onFieldChange to
 * onChangeViewModelBean) or through invalidateAll, and each of these only sets bits in dirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the lock and
 * refreshes just the views whose bits are set.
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

import com.galbedor.base.widget.RandomTargetCircleAvatarView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TargetIntroRB;
import com.galbedor.visit.viewmodel.TargetIntroItemViewModel;

public class TargetIntroBinding2 extends VisitTargetSearchTargetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views with no binding expression are found by id; the avatar lands in slot 4 of the
        // five-slot array built by mapBindings.
        sparseIntArray.put(R.id.avatar, 4);
    }

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final TextView mobileView;
    @NonNull
    private final TextView addressView;
    private long dirtyFlags;

    public TargetIntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TargetIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding registers listeners on, matching
        // registration slot 0 used for targetRecord.
        super(bindingComponent, root, 1
                , (RandomTargetCircleAvatarView) bindings[4]
                , (TextView) bindings[1]
        );
        // All bits are set first; invalidateAll just below replaces this with 4, the full-refresh
        // bit.
        this.dirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mobileView = (TextView) bindings[2];
        this.mobileView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks bit 1; any other field id returns false and
     * queues no rebind.
     */
    private boolean onChangeViewModelBean(ObservableField<TargetIntroRB> viewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelBeanMobile = null;
        String viewModelBeanName = null;
        String viewModelBeanAddress = null;
        long dirtyFlags;
        BindingCommand submitCommand = null;
        synchronized (this) {
            // Snapshot and clear under the same lock the setters use, so a flag raised while this
            // method runs survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TargetIntroItemViewModel viewModel = this.viewModel;
        ObservableField<TargetIntroRB> viewModelBean = null;
        TargetIntroRB viewModelBeanGet = null;

        if ((dirtyFlags & 7L) != 0) {


            if ((dirtyFlags & 6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        submitCommand = viewModel.submitCommand;
                    }
            }
            if (viewModel != null) {
                // read viewModel.targetRecord
                viewModelBean = viewModel.targetRecord;
            }
            // Moves the listener in slot 0 to the current targetRecord, dropping it when the view
            // model or field is null.
            updateRegistration(0, viewModelBean);


            if (viewModelBean != null) {
                // read viewModel.targetRecord.get()
                viewModelBeanGet = viewModelBean.get();
            }


            // With no record, all three strings stay null and are passed on as null.
            if (viewModelBeanGet != null) {
                // read viewModel.targetRecord.get().mobile
                viewModelBeanMobile = viewModelBeanGet.getMobile();
                // read viewModel.targetRecord.get().name
                viewModelBeanName = viewModelBeanGet.getName();
                // read viewModel.targetRecord.get().address
                viewModelBeanAddress = viewModelBeanGet.getAddress();
            }
        }
        // Mask 6 is bits 2 and 4, so the click command is rebound only on setViewModel or
        // invalidateAll. A targetRecord change sets bit 1 only, so 1 & 6 = 0 and just the texts
        // are refreshed in the next block.
        if ((dirtyFlags & 6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootView, submitCommand, false);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextBindingAdapter.setText(this.mobileView, viewModelBeanMobile);
            TextBindingAdapter.setText(this.addressView, viewModelBeanAddress);
            TextBindingAdapter.setText(this.nameText, viewModelBeanName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<TargetIntroRB>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TargetIntroItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TargetIntroItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
