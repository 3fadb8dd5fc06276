/*
 * Binds a family member row to a FamilyMemberItemViewModel. Four text views show the kinship,
 * name, mobile and ID card text of viewModel.family, the row root runs editCommand on click, and a
 * RelativeLayout takes its visibility from editVisibility. setViewModel and changes to the two
 * observed fields set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * refreshes only the views they cover.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.viewmodel.activity.FamilyMemberItemViewModel;

public class FamilyItemBinding extends FamilyItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the anchor_3 view in slot 6 of the seven-slot array from mapBindings; it goes only
        // to the base class, and no binding writes to it.
        sViewsWithIds.put(R.id.anchor_3, 6);
    }

    /**
     * Pending-change bits, guarded by synchronized(this); the value is -1 until invalidateAll sets
     * 0x8 at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;

    public FamilyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FamilyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.kinshipText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings (0xf, 0xd, 0xc and 0xe), so the
                // next pass refreshes all views.
                mDirtyFlags = 0x8L;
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
            setViewModel((FamilyMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyMemberItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in the 0xd, 0xc and 0xe masks, so a new view model refreshes the
            // visibility, the click command and all four texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnVzb((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBean((ObservableField<FamilyAB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnVzb(ObservableInt ViewModelBtnVzb, int fieldId) {
        // Only a change reported as BR._all sets the flag; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<FamilyAB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // during the pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBeanKinship = null;
        String viewModelBeanName = null;
        ObservableInt viewModelBtnVzb = null;
        int viewModelBtnVzbGet = 0;
        BindingCommand viewModelChooseCommand = null;
        FamilyMemberItemViewModel viewModel = this.viewModel;
        FamilyAB viewModelBean = null;
        ObservableField<FamilyAB> viewModelBeanGet = null;
        String viewModelBeanMobile = null;
        String viewModelBeanIdCardStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. A lone editVisibility change gives 0x1, which passes only
            // this test and the visibility update below, so the texts and click handler are left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editVisibility
                        viewModelBtnVzb = viewModel.editVisibility;
                    }
                    // Registering even a null value drops the listener on a previous view model's
                    // observable, so that observable can no longer dirty this row.
                    updateRegistration(0, viewModelBtnVzb);


                    if (viewModelBtnVzb != null) {
                        // read viewModel.editVisibility.get()
                        viewModelBtnVzbGet = viewModelBtnVzb.get();
                    }
            }
            // editCommand is a plain field, so it is reread only when the view model is set or on
            // a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelChooseCommand = viewModel.editCommand;
                    }
            }
            // A null view model, family field or family value leaves all four strings null for the
            // text updates below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.family
                        viewModelBeanGet = viewModel.family;
                    }
                    updateRegistration(1, viewModelBeanGet);


                    if (viewModelBeanGet != null) {
                        // read viewModel.family.get()
                        viewModelBean = viewModelBeanGet.get();
                    }


                    if (viewModelBean != null) {
                        // read viewModel.family.kinship
                        viewModelBeanKinship = viewModelBean.getKinship();
                        // read viewModel.family.name
                        viewModelBeanName = viewModelBean.getName();
                        // read viewModel.family.mobile
                        viewModelBeanMobile = viewModelBean.getMobile();
                        // read viewModel.family.idCardStr
                        viewModelBeanIdCardStr = viewModelBean.getIdCardStr();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.kinshipText, viewModelBeanKinship);
            TextBindingAdapter.setText(this.nameText, viewModelBeanName);
            TextBindingAdapter.setText(this.mboundView3, viewModelBeanMobile);
            TextBindingAdapter.setText(this.mboundView4, viewModelBeanIdCardStr);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelChooseCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no editVisibility, the value stays 0, which is View.VISIBLE.
            this.mboundView5.setVisibility(viewModelBtnVzbGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editVisibility
        flag 1 (0x2L): viewModel.family
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
