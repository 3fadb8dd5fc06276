/*
 * Binds one patrol record row to a PatrolRecordItemViewModel, in one direction only. The view
 * model's record ObservableField is the only registered observable. A change to it, a new view
 * model, or invalidateAll each sets a bit in dirtyFlags and leads to executeBindings. That pass
 * reads the whole record and writes texts and visibilities into the row. The open-detail command
 * is attached to detailLayout only when the view model itself is replaced or everything is
 * invalidated.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;

public class PatrolTaskDetailBinding extends PatrolTaskDetailBindingBase  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 and 10 of the bindings array are filled by id; slots 0 to 8 come from tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_3, 9);
        sViewsWithIds.put(com.galbedor.patrol.R.id.invalid, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final TextView equipTypeView;
    @androidx.annotation.NonNull
    private final TextView durationView;
    @androidx.annotation.NonNull
    private final TextView patrolIngView;

    public PatrolTaskDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PatrolTaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding registers, the record field at local
        // id 0.
        super(bindingComponent, root, 1
                , (View) bindings[9]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        // Tags are cleared after mapping so the views do not keep the tags used to find them.
        this.detailLayout.setTag(null);
        this.memberListView.setTag(null);
        this.invalidReasonView.setTag(null);
        this.invalidReasonGroup.setTag(null);
        this.equipTypeView = (TextView) bindings[2];
        this.equipTypeView.setTag(null);
        this.durationView = (TextView) bindings[3];
        this.durationView.setTag(null);
        this.patrolIngView = (TextView) bindings[8];
        this.patrolIngView.setTag(null);
        this.kmView.setTag(null);
        this.startTimeView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which the first executeBindings treats as a full refresh.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 record field changed, 0x2 view model replaced, 0x4 invalidateAll.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PatrolRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PatrolRecordItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the record and reattach the open-detail command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the record field, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<PatrolTaskDetailRecordListRB> modelBean
            , int fieldId) {
        // Only changes reported under BR._all mark the row dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change during the pass schedules a new one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelBeanPatrolMemberListStrGet = null;
        int modelBeanInvalidReasonVzb = 0;
        java.lang.String modelBeanKmGet = null;
        java.lang.String modelBeanInvalidReasonGet = null;
        BindingCommand viewModelOpenDetailCommand = null;
        int modelBeanPatrolIngVzb = 0;
        java.lang.String modelBeanStartTimeStr3Get = null;
        PatrolRecordItemViewModel viewModel = this.viewModel;
        int modelBeanPatrolMemberListStrVzb = 0;

        java.lang.String viewModelBeanVehicleEquipGetEquipTypeStrWithPlateNo = null;
        java.lang.String modelBeanDurationStr2Get = null;
        androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB> modelBean = null;
        com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB modelBeanGet = null;
        com.galbedor.patrol.http.responseBean.VehicleEquipBean viewModelBeanVehicleEquip = null;

        // Any of the three bits re-reads the record and every value in it, so a record change
        // refreshes the same views as a new view model.
        if ((dirtyFlags & 0x7L) != 0) {

                // The command is read only for bits 0x2 or 0x4. With only 0x1 set, it stays null,
                // and the matching setter below is skipped too.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openDetailCommand
                        viewModelOpenDetailCommand = viewModel.openDetailCommand;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.bean
                    modelBean = viewModel.record;
                }
                // Registers the record field at id 0 so its changes reach onChangeViewModelBean.
                // This happens on every pass, even with a null field.
                updateRegistration(0, modelBean);

                if (modelBean != null) {
                    // read viewModel.bean.get()
                    modelBeanGet = modelBean.get();
                }


                // If the record is null, every string stays null and the three visibility ints
                // stay 0, which is View.VISIBLE. The member list, invalid-reason group and
                // in-progress view are then shown, with null text.
                if (modelBeanGet != null) {
                    // read viewModel.bean.get().patrolIngVzb
                    modelBeanPatrolIngVzb = modelBeanGet.getPatrolIngVzb();
                    // read viewModel.bean.get().km
                    modelBeanKmGet = modelBeanGet.getKm();
                    // read viewModel.bean.get().patrolMemberListStr
                    modelBeanPatrolMemberListStrGet = modelBeanGet.getPatrolMemberListStr();
                    // read viewModel.bean.get().durationStr2
                    modelBeanDurationStr2Get = modelBeanGet.getDurationStr2();
                    // read viewModel.bean.get().patrolMemberListStrVzb
                    modelBeanPatrolMemberListStrVzb = modelBeanGet.getPatrolMemberListStrVzb();
                    // read viewModel.bean.get().invalidReasonVzb
                    modelBeanInvalidReasonVzb = modelBeanGet.getInvalidReasonVzb();
                    // read viewModel.bean.get().vehicleEquip
                    viewModelBeanVehicleEquip = modelBeanGet.getVehicleEquip();
                    // read viewModel.bean.get().startTimeStr3
                    modelBeanStartTimeStr3Get = modelBeanGet.getStartTimeStr3();
                    // read viewModel.bean.get().invalidReason
                    modelBeanInvalidReasonGet = modelBeanGet.getInvalidReason();
                }


                // The equipment text needs both the record and its vehicleEquip to be non-null;
                // otherwise it is null.
                if (viewModelBeanVehicleEquip != null) {
                    // read viewModel.bean.get().vehicleEquip.equipTypeStrWithPlateNo
                    viewModelBeanVehicleEquipGetEquipTypeStrWithPlateNo = viewModelBeanVehicleEquip.getEquipTypeStrWithPlateNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.detailLayout, viewModelOpenDetailCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.memberListView, modelBeanPatrolMemberListStrGet);
            // The Vzb getters' ints go straight to setVisibility, so they have to be View.VISIBLE,
            // INVISIBLE or GONE.
            this.memberListView.setVisibility(modelBeanPatrolMemberListStrVzb);
            TextBindingAdapter.setText(this.invalidReasonView, modelBeanInvalidReasonGet);
            this.invalidReasonGroup.setVisibility(modelBeanInvalidReasonVzb);
            TextBindingAdapter.setText(this.equipTypeView, viewModelBeanVehicleEquipGetEquipTypeStrWithPlateNo);
            TextBindingAdapter.setText(this.durationView, modelBeanDurationStr2Get);
            this.patrolIngView.setVisibility(modelBeanPatrolIngVzb);
            TextBindingAdapter.setText(this.kmView, modelBeanKmGet);
            TextBindingAdapter.setText(this.startTimeView, modelBeanStartTimeStr3Get);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
