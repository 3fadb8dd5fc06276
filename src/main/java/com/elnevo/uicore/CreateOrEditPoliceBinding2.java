/*
 * Binds a create-or-edit form to a CreateOrEditPoliceViewModel, copying its observable fields into
 * the views and writing edits in nameEdit back into the view model. Each source of change sets a
 * bit in mDirtyFlags: observable changes arrive through onFieldChange, a new view model through
 * setViewModel, and a full refresh through invalidateAll. executeBindings then takes and clears
 * those bits and reruns only the view updates whose masks overlap them, re-registering listeners
 * on the current observables as it reads them. Every read and write of the flags synchronizes on
 * the binding, so a change that arrives during a rebind sets bits for the next pass instead of
 * being lost.
 */
package com.elnevo.uicore;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class CreateOrEditPoliceBinding2 extends CreateOrEditPoliceBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 14 to 29 are found by id;
     * slots 0 to 13 are absent here and are located through their tags.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 14);
        sViewsWithIds.put(com.galbedor.me.R.id.title, 15);

        sViewsWithIds.put(com.galbedor.me.R.id.scroll_view, 16);
        sViewsWithIds.put(com.galbedor.me.R.id.img, 17);
        sViewsWithIds.put(com.galbedor.me.R.id.switch_btn, 18);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_1, 19);
        sViewsWithIds.put(com.galbedor.me.R.id.rest_psw, 20);
        sViewsWithIds.put(com.galbedor.me.R.id.edit_account_container, 21);
        sViewsWithIds.put(com.galbedor.me.R.id.edit_account_btn, 22);
        sViewsWithIds.put(com.galbedor.me.R.id.dept_name_click, 23);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_12, 24);
        sViewsWithIds.put(com.galbedor.me.R.id.category_radio_group, 25);
        sViewsWithIds.put(com.galbedor.me.R.id.category_1, 26);
        sViewsWithIds.put(com.galbedor.me.R.id.category_2, 27);
        sViewsWithIds.put(com.galbedor.me.R.id.action_container, 28);
        sViewsWithIds.put(com.galbedor.me.R.id.create_police_btn, 29);

    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Together with rootLayout, these private views come from bindings slots 12, 13, 2, 3, 7 and 8
     * in the constructor.
     */
    @androidx.annotation.NonNull
    private final FrameLayout editModeFrame;
    @androidx.annotation.NonNull
    private final FrameLayout viewModeFrame;
    @androidx.annotation.NonNull
    private final TextView policeIdText;
    @androidx.annotation.NonNull
    private final FrameLayout phoneFrame;
    @androidx.annotation.NonNull
    private final LinearLayout detailContainer;
    @androidx.annotation.NonNull
    private final TextView loginAccountText;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener accountAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the listener handed to TextBindingAdapter.setTextWatcher for nameEdit.
        // The text is stored only when both viewModel and its loginAccount field are non-null;
        // otherwise the edit is dropped without error.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.loginAccount
            java.lang.String value = com.elnevo.uicore.TextBindingAdapter.getTextString(nameEdit);


            // Reads the outer binding's view model at the moment of the edit, so a later
            // setViewModel sends later writes to the new model.
            com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel viewModel = CreateOrEditPoliceBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginAccount != null
            boolean viewModelCreateBtnStringJavaLangObjectNull = false;
            // viewModel.loginAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelCreateBtnString = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCreateBtnString = viewModel.loginAccount;

                viewModelCreateBtnStringJavaLangObjectNull = (viewModelCreateBtnString) != (null);
                if (viewModelCreateBtnStringJavaLangObjectNull) {




                    // Setting the field notifies its observers. While registration slot 1 watches
                    // this field, that marks flag 0x2 and requests a rebind of nameEdit.
                    viewModel.loginAccount.set(((java.lang.String) value));
                }
            }
        }
    };


    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CreateOrEditPoliceBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects the layout's 30 views, slots 0 to 29, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CreateOrEditPoliceBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 3 is the number of observable registration slots and matches ids 0 to 2 used by
        // updateRegistration and onFieldChange. The views go to the superclass in its parameter
        // order, not in slot order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (com.galbedor.base.widget.UncheckableRadioButton) bindings[26]
            , (com.galbedor.base.widget.UncheckableRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.galbedor.me.widget.RoundTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.galbedor.base.widget.DampScrollView) bindings[16]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[14]
            );
        // Clearing the tags of the views found by tag leaves them without the markers mapBindings
        // read.
        this.nameEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.idNumberLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editModeFrame = (android.widget.FrameLayout) bindings[12];
        this.editModeFrame.setTag(null);
        this.viewModeFrame = (android.widget.FrameLayout) bindings[13];
        this.viewModeFrame.setTag(null);
        this.policeIdText = (android.widget.TextView) bindings[2];
        this.policeIdText.setTag(null);
        this.phoneFrame = (android.widget.FrameLayout) bindings[3];
        this.phoneFrame.setTag(null);
        this.detailContainer = (android.widget.LinearLayout) bindings[7];
        this.detailContainer.setTag(null);
        this.loginAccountText = (android.widget.TextView) bindings[8];
        this.loginAccountText.setTag(null);
        this.phoneEdit.setTag(null);
        this.idCardEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.remarkEdit.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c, 0x10) contains it, so the next pass
                // refreshes every view and also installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for visibility, 1 for
        // loginAccount, 2 for police. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditModeVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailBean((androidx.databinding.ObservableField<com.galbedor.base.http.responseBean.PoliceRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditModeVzb(androidx.databinding.ObservableInt ViewModelEditModeVzb, int fieldId) {
        // Only a change reported with BR._all as the field id marks the flag. Any other id is
        // ignored and returns false.
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the visibility handler. Marking 0x2 hits only mask 0x1a (0x2 & 0x19
     * = 0, 0x2 & 0x1a = 0x2), so only nameEdit's text is rebound.
     */
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only mask 0x1c contains, so a new police bean refreshes the seven detail
     * texts and nothing else.
     */
    private boolean onChangeViewModelDetailBean(androidx.databinding.ObservableField<com.galbedor.base.http.responseBean.PoliceRB> ViewModelDetailBean, int fieldId) {
        if (fieldId == com.galbedor.me.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted here. Any other id returns false and
        // leaves the binding unchanged.
        if (com.galbedor.me.BR.viewModel == variableId) {
            setViewModel((com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel ViewModel) {
        // Stores the model before marking 0x8. Because 0x8 lies in masks 0x19, 0x1a, 0x18 and 0x1c
        // but not in 0x10, the next pass re-reads every field and re-registers all three
        // observables without reinstalling the text watcher.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(com.galbedor.me.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by callbacks after this
            // point survive into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccount = null;
        java.lang.String viewModelAccountViewModelAccountjavaLangStringviewModelAccountGet = null;
        java.lang.String viewModelDetailBeanPoliceNo = null;
        java.lang.String viewModelDetailBeanPosition = null;
        java.lang.String viewModelDetailBeanDeptName = null;
        com.elnevo.uicore.BindingCommand viewModelClickCreateCreatePolice = null;
        java.lang.String viewModelDetailBeanRealname = null;
        java.lang.String viewModelDetailBeanPoliceIdStr = null;
        java.lang.String viewModelDetailBeanLoginAccount = null;
        androidx.databinding.ObservableField<com.galbedor.base.http.responseBean.PoliceRB> viewModelDetailBean = null;
        // Stays 0 when viewModel or its visibility field is null. 0 is View.VISIBLE, so the five
        // views are shown in that case.
        int viewModelEditModeVzbVisibility = 0;
        java.lang.String viewModelDetailBeanPhone = null;
        com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountcreateBtnString = null;
        com.galbedor.base.http.responseBean.PoliceRB viewModelDetailBeanGet = null;
        androidx.databinding.ObservableInt viewModelEditModeVzb = null;

        // Mask 0x19 covers bits 0x1, 0x8 and 0x10: the visibility value changed, the model was
        // replaced, or a full refresh was requested.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.visibility
                viewModelEditModeVzb = viewModel.visibility;
            }
            // Called even when the observable is null, so the listener on a previous model's field
            // is dropped. The slot number must match its case in onFieldChange.
            updateRegistration(0, viewModelEditModeVzb);


            if (viewModelEditModeVzb != null) {
                // read viewModel.visibility.get()
                viewModelEditModeVzbVisibility = viewModelEditModeVzb.get();
            }
        }
        // Mask 0x1a covers a loginAccount change, a new model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginAccount
                    viewModelAccountcreateBtnString = viewModel.loginAccount;
                }
                updateRegistration(1, viewModelAccountcreateBtnString);


                if (viewModelAccountcreateBtnString != null) {
                    // read viewModel.loginAccount.get()
                    viewModelAccountViewModelAccountjavaLangStringviewModelAccountGet = viewModelAccountcreateBtnString.get();
                }
            viewModelAccount = viewModelAccountViewModelAccountjavaLangStringviewModelAccountGet;
        }
        // The command is read as a plain field and never registered, so it is re-read only for a
        // new model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCreatePolice
                    viewModelClickCreateCreatePolice = viewModel.backCommand;
                }
        }
        // Mask 0x1c covers a police change, a new model or a full refresh. When the model, its
        // police field or the current bean is null, all getters are skipped and all seven texts
        // are set to null together.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.police
                    viewModelDetailBean = viewModel.police;
                }
                updateRegistration(2, viewModelDetailBean);


                if (viewModelDetailBean != null) {
                    // read viewModel.police.get()
                    viewModelDetailBeanGet = viewModelDetailBean.get();
                }


                if (viewModelDetailBeanGet != null) {
                    // read viewModel.police.get().policeNo
                    viewModelDetailBeanPoliceNo = viewModelDetailBeanGet.getPoliceNo();
                    // read viewModel.police.get().position
                    viewModelDetailBeanPosition = viewModelDetailBeanGet.getPosition();
                    // read viewModel.police.get().deptName
                    viewModelDetailBeanDeptName = viewModelDetailBeanGet.getDeptName();
                    // read viewModel.police.get().realname
                    viewModelDetailBeanRealname = viewModelDetailBeanGet.getRealname();
                    // read viewModel.police.get().policeIdStr
                    viewModelDetailBeanPoliceIdStr = viewModelDetailBeanGet.getPoliceIdStr();
                    // read viewModel.police.get().loginAccount
                    viewModelDetailBeanLoginAccount = viewModelDetailBeanGet.getLoginAccount();
                    // read viewModel.police.get().phone
                    viewModelDetailBeanPhone = viewModelDetailBeanGet.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elnevo.uicore.TextBindingAdapter.setText(this.nameEdit, viewModelAccount);
        }
        // Attaches the watcher only on a full refresh (0x10), so setViewModel does not add it
        // again; accountAttrChanged looks up the current model by itself.
        if ((dirtyFlags & 0x10L) != 0) {

            com.elnevo.uicore.TextBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, accountAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.elnevo.uicore.ClickBindingAdapter.onClickCommand(this.avatarImage, viewModelClickCreateCreatePolice, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each bean property goes to one view in a fixed pairing; for example, deptName goes
            // to idNumberLabel and policeNo goes to addressEdit.
            com.elnevo.uicore.TextBindingAdapter.setText(this.idNumberLabel, viewModelDetailBeanDeptName);
            com.elnevo.uicore.TextBindingAdapter.setText(this.policeIdText, viewModelDetailBeanPoliceIdStr);
            com.elnevo.uicore.TextBindingAdapter.setText(this.loginAccountText, viewModelDetailBeanLoginAccount);
            com.elnevo.uicore.TextBindingAdapter.setText(this.phoneEdit, viewModelDetailBeanPhone);
            com.elnevo.uicore.TextBindingAdapter.setText(this.idCardEdit, viewModelDetailBeanRealname);
            com.elnevo.uicore.TextBindingAdapter.setText(this.addressEdit, viewModelDetailBeanPoliceNo);
            com.elnevo.uicore.TextBindingAdapter.setText(this.remarkEdit, viewModelDetailBeanPosition);
        }
        // One value read from viewModel.visibility is applied to all five views, so they show or
        // hide together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.editModeFrame.setVisibility(viewModelEditModeVzbVisibility);
            this.viewModeFrame.setVisibility(viewModelEditModeVzbVisibility);
            this.policeIdText.setVisibility(viewModelEditModeVzbVisibility);
            this.phoneFrame.setVisibility(viewModelEditModeVzbVisibility);
            this.detailContainer.setVisibility(viewModelEditModeVzbVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel.loginAccount
        flag 2 (0x4L): viewModel.police
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
