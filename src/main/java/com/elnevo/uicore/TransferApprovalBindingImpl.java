/*
 * Shows one transfer approval record from a TransferApprovalItemViewModel. It reads the record
 * from the model's transferApproval observable and copies its names, state text, state color and
 * creation time into eight views. Dirty bits in mDirtyFlags come from onFieldChange (record),
 * setViewModel (model) and invalidateAll (everything), and executeBindings consumes them. Any set
 * bit refreshes every view, because all reads and writes sit under the single mask 0x7.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.BR;
import com.galbedor.me.http.responseBean.TransferApprovalRB;
import com.galbedor.me.viewmodel.TransferApprovalItemViewModel;

public class TransferApprovalBindingImpl extends TransferApprovalBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_2, 8);
    }

    // Dirty bits: 0x1 record field, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mContainerLayout;
    @androidx.annotation.NonNull
    private final TextView mStateView;
    @androidx.annotation.NonNull
    private final TextView mDeptNameView;
    @androidx.annotation.NonNull
    private final TextView mTransferDeptView;
    @androidx.annotation.NonNull
    private final TextView mCreateTimeView;


    public TransferApprovalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings fills 9 slots, 0 to 8, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransferApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the transferApproval observable registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.policeNameView.setTag(null);
        this.tenantNameView.setTag(null);
        this.transferTenantNameView.setTag(null);
        this.mContainerLayout = (RelativeLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mStateView = (TextView) bindings[2];
        this.mStateView.setTag(null);
        this.mDeptNameView = (TextView) bindings[4];
        this.mDeptNameView.setTag(null);
        this.mTransferDeptView = (TextView) bindings[6];
        this.mTransferDeptView.setTag(null);
        this.mCreateTimeView = (TextView) bindings[7];
        this.mCreateTimeView.setTag(null);
        // The constructor finishes with invalidateAll, which sets 0x4 and schedules the first full
        // bind.
        setRootTag(root);
        // 更新所有的数据
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        // The flags are taken and cleared under the lock, so a record change arriving during the
        // update sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferApprovalItemViewModel viewModel = this.viewModel;
        ObservableField transferRecordObs = null;
        TransferApprovalRB transferRecord = null;
        int transferRecordStateColor = 0;
        String transferRecordTransferDeptName = null;
        String transferRecordTransferTenantName = null;
        String transferRecordTenantName = null;
        String transferRecordStateStr = null;
        String transferRecordPoliceName = null;
        String transferRecordDeptName = null;
        String transferRecordCreateTime = null;
        // 0x7 covers all three bits. A change of the record, the model or a full invalidate all
        // lead to the same complete re-read.
        if ((dirtyFlag & 0x7L) != 0) {
            if (viewModel != null) {
                transferRecordObs = viewModel.transferApproval;
            }
            // Slot 0 always follows the current model's observable. A null model registers null,
            // which drops the old listener.
            updateRegistration(0, transferRecordObs);
            if (transferRecordObs != null) {
                transferRecord = ((com.galbedor.me.http.responseBean.TransferApprovalRB) transferRecordObs.get());
            }
            // If the model, the observable or the record is null, every string stays null and the
            // color stays 0. The views are then set to null text and color 0, which as an ARGB int
            // is fully transparent.
            if (transferRecord != null) {
                transferRecordTransferTenantName = transferRecord.getTransferTenantName();
                transferRecordStateStr = transferRecord.getStateStr();
                transferRecordDeptName = transferRecord.getDeptName();
                transferRecordTenantName = transferRecord.getTenantName();
                transferRecordTransferDeptName = transferRecord.getTransferDeptName();
                transferRecordPoliceName = transferRecord.getPoliceName();
                transferRecordStateColor = transferRecord.getStateColor();
                transferRecordCreateTime = transferRecord.getCreateTime();
            }
        }

        if ((dirtyFlag & 0x7L) != 0) {
            TextBindingAdapter.setText(this.policeNameView, transferRecordPoliceName);
            TextBindingAdapter.setText(this.tenantNameView, transferRecordTenantName);
            TextBindingAdapter.setText(this.transferTenantNameView, transferRecordTransferTenantName);
            TextBindingAdapter.setText(this.mStateView, transferRecordStateStr);
            // setTextColor treats the record's int as an ARGB color value, not as a resource id.
            this.mStateView.setTextColor(transferRecordStateColor);
            TextBindingAdapter.setText(this.mDeptNameView, transferRecordDeptName);
            TextBindingAdapter.setText(this.mTransferDeptView, transferRecordTransferDeptName);
            TextBindingAdapter.setText(this.mCreateTimeView, transferRecordCreateTime);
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
            // Assigning 0x4 is enough to refresh everything, because executeBindings tests every
            // bit with the same 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelBean((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField viewModelBean, int fieldId) {
        // Only field id BR._all marks the record dirty. Any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TransferApprovalItemViewModel viewModel) {
        // Setting 0x2 makes the next executeBindings register the new model's observable and
        // redraw every view from its record.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        // Notifies with BR.viewModel, the same id setVariable accepts for the view
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException, while null is
            // accepted and clears the model.
            setViewModel((TransferApprovalItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
