/*
 * Fills one list row from a DeptPoliceItemViewModel. The constructor collects twelve views, and
 * executeBindings copies the current DeptPoliceRB values into seven text views, sets the approval
 * container's visibility and attaches the approve and reject commands to two click containers. A
 * change arrives through setViewModel, invalidateAll or the observed deptPolice field; each sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock. The bits it took decide which part of the row is redone.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.me.BR;
import com.galbedor.me.R;
import com.galbedor.me.http.responseBean.DeptPoliceRB;
import com.galbedor.me.viewmodel.DeptPoliceItemViewModel;

public class DeptPoliceItemBinding extends MeDeptApprovalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the anchor_2 view in slot 11 of the twelve-slot array from mapBindings; the
        // constructor hands that slot to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.anchor_2, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout deptClickContainer;
    @NonNull
    private final TextView mobileText;
    @NonNull
    private final TextView transferTypeText;
    @NonNull
    private final TextView deptNameText;
    @NonNull
    private final TextView transferDeptText;
    @NonNull
    private final LinearLayout approvalContainer;
    @NonNull
    private final RelativeLayout transferClickContainer;

    public DeptPoliceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views from root into an array indexed by slot, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeptPoliceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the deptPolice ObservableField watched as id 0; slots 1,
        // 11, 4 and 6 go to the superclass and the other slots become this class's own views.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Each located view has its tag cleared, first the three held by the superclass, then
        // every view this class stores.
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deptClickContainer = (RelativeLayout) bindings[10];
        this.deptClickContainer.setTag(null);
        this.mobileText = (TextView) bindings[2];
        this.mobileText.setTag(null);
        this.transferTypeText = (TextView) bindings[3];
        this.transferTypeText.setTag(null);
        this.deptNameText = (TextView) bindings[5];
        this.deptNameText.setTag(null);
        this.transferDeptText = (TextView) bindings[7];
        this.transferDeptText.setTag(null);
        this.approvalContainer = (LinearLayout) bindings[8];
        this.approvalContainer.setTag(null);
        this.transferClickContainer = (RelativeLayout) bindings[9];
        this.transferClickContainer.setTag(null);
        // Tags root with this binding so the same binding can be found again from the view.
        this.setRootTag(root);
        // Leaves flag 0x4 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in; 0x4 passes both the 7 and the 6
                // mask in executeBindings, so texts, visibility and click commands are all redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((DeptPoliceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeptPoliceItemViewModel viewModel) {
        // A null view model is accepted and leads to null texts and null commands on the next
        // pass; flag 0x2 passes both masks, so both the texts and the click commands are redone.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField that executeBindings registers with
        // updateRegistration(0, ...), the only local field this binding declares.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((ObservableField<DeptPoliceRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<DeptPoliceRB> ViewModelBean, int fieldId) {
        // Only BR._all marks the bean dirty. Other property ids return false, so they cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1 passes the 7 mask but not the 6 mask, so a bean change redraws texts
                    // and visibility while the click commands stay as they were bound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by another caller while
            // views are being updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null view model or a null bean sends null text to
        // each view and visibility 0, which is View.VISIBLE.
        int viewModelActionApprovalVzb = 0;
        DeptPoliceItemViewModel viewModel = this.viewModel;
        String viewModelDeptPoliceMobile = null;
        String viewModelDeptPoliceTransferTypeStr = null;
        String viewModelBeanPoliceName = null;
        String viewModelBeanTransferTenantName = null;
        BindingCommand viewModelApproveCommand = null;
        String viewModelDeptPoliceDeptName = null;
        BindingCommand viewModelRejectCommand = null;
        ObservableField<DeptPoliceRB> viewModelBean = null;
        DeptPoliceRB viewModelDeptPolice = null;
        String viewModelTransferDeptName = null;
        String viewModelBeanTenantName = null;

        // Example: after only a bean change dirtyFlags is 0x1; 0x1 & 7 is 1, so the bean values
        // are read, while 0x1 & 6 is 0, so the command reads are skipped.
        if ((dirtyFlags & 7) != 0) {


                if (viewModel != null) {
                    // read viewModel.deptPolice
                    viewModelBean = viewModel.deptPolice;
                }
                if ((dirtyFlags & 6) != 0) {

                        if (viewModel != null) {
                            // read viewModel.approveCommand
                            viewModelApproveCommand = viewModel.approveCommand;
                            // read viewModel.rejectCommand
                            viewModelRejectCommand = viewModel.rejectCommand;
                        }
                }
                // Watches the current deptPolice field as local field 0 so its later changes reach
                // onFieldChange; running this on each pass moves the watch to the field of a newly
                // set view model.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.deptPolice.get()
                    viewModelDeptPolice = viewModelBean.get();
                }


                if (viewModelDeptPolice != null) {
                    // read viewModel.deptPolice.get().mobile
                    viewModelDeptPoliceMobile = viewModelDeptPolice.getMobile();
                    // read viewModel.deptPolice.get().transferTypeStr
                    viewModelDeptPoliceTransferTypeStr = viewModelDeptPolice.getTransferTypeStr();
                    // read viewModel.deptPolice.get().policeName
                    viewModelBeanPoliceName = viewModelDeptPolice.getPoliceName();
                    // read viewModel.deptPolice.get().transferTenantName
                    viewModelBeanTransferTenantName = viewModelDeptPolice.getTransferTenantName();
                    // read viewModel.deptPolice.get().deptName
                    viewModelDeptPoliceDeptName = viewModelDeptPolice.getDeptName();
                    // read viewModel.deptPolice.get().transferDeptName
                    viewModelTransferDeptName = viewModelDeptPolice.getTransferDeptName();
                    // read viewModel.deptPolice.get().tenantName
                    viewModelBeanTenantName = viewModelDeptPolice.getTenantName();
                    // read viewModel.deptPolice.get().actionApprovalVzb
                    viewModelActionApprovalVzb = viewModelDeptPolice.getActionApprovalVzb();
                }
        }
        if ((dirtyFlags & 7) != 0) {

            // Goes by the getters used: tvTitle shows policeName, tvStatus shows tenantName and
            // tvDate shows transferTenantName.
            TextBindingAdapter.setText(this.tvTitle, viewModelBeanPoliceName);
            TextBindingAdapter.setText(this.tvStatus, viewModelBeanTenantName);
            TextBindingAdapter.setText(this.tvDate, viewModelBeanTransferTenantName);
            TextBindingAdapter.setText(this.mobileText, viewModelDeptPoliceMobile);
            TextBindingAdapter.setText(this.transferTypeText, viewModelDeptPoliceTransferTypeStr);
            TextBindingAdapter.setText(this.deptNameText, viewModelDeptPoliceDeptName);
            TextBindingAdapter.setText(this.transferDeptText, viewModelTransferDeptName);
            // The bean's actionApprovalVzb value is passed straight to setVisibility as a View
            // visibility constant.
            this.approvalContainer.setVisibility(viewModelActionApprovalVzb);
        }
        if ((dirtyFlags & 6) != 0) {

            // deptClickContainer is wired to approveCommand and transferClickContainer to
            // rejectCommand.
            ClickBindingAdapter.onClickCommand(this.deptClickContainer, viewModelApproveCommand, false);
            ClickBindingAdapter.onClickCommand(this.transferClickContainer, viewModelRejectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): viewModel.deptPolice
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
