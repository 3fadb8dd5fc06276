/*
 * Binds a TargetIntroItemViewModel to four text views and a clickable root layout, rebinding only
 * the views whose inputs changed. Change sources set bits in mDirtyFlags: observable callbacks
 * arrive through onFieldChange, setViewModel sets the view-model bit and invalidateAll sets the
 * full-refresh bit, and each then requests a rebind. executeBindings later takes and clears the
 * bits, rereads the view model, re-registers its two observable fields and writes values into the
 * views. The constructor must call invalidateAll so the first pass writes every view.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.TargetIntroRB;
import com.galbedor.visit.viewmodel.TargetIntroItemViewModel;

public class TargetIntroBinding extends VisitBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag; R.id.time goes into slot 5 of the array
        // that mapBindings fills, and the constructor hands that slot to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
    }
    /**
     * Dirty bits: 1 is the visit time field, 2 the target record field, 4 a replaced view model, 8
     * a full refresh. Every bit is set at first, until the constructor's invalidateAll narrows the
     * value to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView visitTimeText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView mobileText;
    @NonNull
    private final TextView addressText;

    /**
     * Runs for local field id 1. Only the whole-object change id BR._all marks the record bit
     * dirty; any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelBean(ObservableField<TargetIntroRB> viewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisitTime(ObservableField<String> viewModelVisitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public TargetIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 are the tagged views below and index 5 is the time view found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TargetIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitTimeText = (TextView) bindings[1];
        this.visitTimeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so every view is
        // written once even before a view model arrives.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is visitTime and 1 is
        // targetRecord. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<TargetIntroRB>) object, fieldId);
        }
        return false;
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
            // Assigns rather than ORs, because bit 8 alone matches every mask in executeBindings
            // (12, 13 and 14), so a full pass follows.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TargetIntroItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TargetIntroItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in masks 12, 13 and 14, so swapping the view model refreshes the click
            // command and all four texts.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelString = null;
        String viewModelTargetRecordMobileString = null;
        ObservableField<TargetIntroRB> viewModelBean = null;
        TargetIntroItemViewModel viewModel = this.viewModel;
        String viewModelTargetRecordAddressString = null;
        String viewModelTargetRecordNameString = null;
        ObservableField<String> viewModelVisitTime = null;
        BindingCommand viewModelSubmitCommand = null;
        TargetIntroRB viewModelBeanGet = null;

        if ((dirtyFlags & 15L) != 0) {



                // Mask 12 = 4|8: the click command is reread only when the view model is replaced
                // or everything is invalidated, because no listener is registered for it.
                if ((dirtyFlags & 12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
                }
                if ((dirtyFlags & 13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visitTime
                        viewModelVisitTime = viewModel.visitTime;
                    }
                    // Registers a listener on the current visitTime field under local id 0. When
                    // the field or the view model is null the listener is dropped, so a stale
                    // field stops driving this row.
                    updateRegistration(0, viewModelVisitTime);


                    if (viewModelVisitTime != null) {
                        // read viewModel.visitTime.get()
                        viewModelString = viewModelVisitTime.get();
                    }
                }
                // Mask 14 = 2|4|8. Example: if only targetRecord changed, flags = 2, so 2&12 and
                // 2&13 are 0 and only name, mobile and address are rewritten.
                if ((dirtyFlags & 14L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.targetRecord
                        viewModelBean = viewModel.targetRecord;
                    }
                    updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.targetRecord.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // A null record leaves all three strings null, and setText receives those
                    // nulls.
                    if (viewModelBeanGet != null) {
                        // read viewModel.targetRecord.get().getAddress()
                        viewModelTargetRecordAddressString = viewModelBeanGet.getAddress();
                        // read viewModel.targetRecord.get().getName()
                        viewModelTargetRecordNameString = viewModelBeanGet.getName();
                        // read viewModel.targetRecord.get().getMobile()
                        viewModelTargetRecordMobileString = viewModelBeanGet.getMobile();
                    }
                }
        }
        if ((dirtyFlags & 12L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelSubmitCommand, false);
        }
        // Example: after a visitTime change, flags = 1, which matches only mask 13, so
        // visitTimeText alone is updated.
        if ((dirtyFlags & 13L) != 0) {

            TextBindingAdapter.setText(this.visitTimeText, viewModelString);
        }
        if ((dirtyFlags & 14L) != 0) {

            TextBindingAdapter.setText(this.nameText, viewModelTargetRecordNameString);
            TextBindingAdapter.setText(this.mobileText, viewModelTargetRecordMobileString);
            TextBindingAdapter.setText(this.addressText, viewModelTargetRecordAddressString);
        }
    }
}
