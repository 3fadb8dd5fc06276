/*
 * Binds the change-info layout to a ChangeInfoViewModel. It copies the department, position, name
 * and mobile strings of the view model's observable account bean into four text views, and
 * attaches two click commands. The mDirtyFlags bits record why a rebind is due: 0x1 when the
 * registered account field changes, 0x2 when a new view model is set, and 0x4 after invalidateAll.
 * executeBindings takes and clears those bits under a lock, then reapplies only the parts that the
 * set bits cover.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.BR;
import com.galbedor.me.http.responseBean.AccountInfoRB;
import com.galbedor.me.viewmodel.ChangeInfoViewModel;

public class ChangeInfoBinding extends ViewDataBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 22-entry array that mapBindings fills. Slots 0 to 6
        // are not listed here; they are filled from views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 7);
        sViewsWithIds.put(com.galbedor.me.R.id.name, 8);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_7, 9);
        sViewsWithIds.put(com.galbedor.me.R.id.phone, 10);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_6, 11);
        sViewsWithIds.put(com.galbedor.me.R.id.county_name_click, 12);
        sViewsWithIds.put(com.galbedor.me.R.id.county_name, 13);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_13, 14);
        sViewsWithIds.put(com.galbedor.me.R.id.dept_name_click, 15);
        sViewsWithIds.put(com.galbedor.me.R.id.dept_name, 16);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_12, 17);
        sViewsWithIds.put(com.galbedor.me.R.id.position, 18);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_8, 19);
        sViewsWithIds.put(com.galbedor.me.R.id.action_container, 20);
        sViewsWithIds.put(com.galbedor.me.R.id.submit, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView countyNameView;
    @androidx.annotation.NonNull
    private final TextView deptNameText;
    @androidx.annotation.NonNull
    private final TextView positionText;

    // dirty flags
    private long mDirtyFlags = -1;

    public ChangeInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests 22 slots because the highest index used, the submit button, is 21.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ChangeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch. Only slot 0 is ever
        // registered, for the view model's account field.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[20]
                , (View) bindings[17]
                , (View) bindings[14]
                , (View) bindings[11]
                , (View) bindings[9]
                , (View) bindings[19]

                , (ImageView) bindings[1]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[12]


                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (EditText) bindings[8]


                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[10]
                , (EditText) bindings[18]

                , (Button) bindings[21]

                , (TitleBarContainerLayout) bindings[7]

        );
        // Clears the placeholder tag that mapBindings used to find this view, so the view's tag
        // starts out null.
        this.actionContainer.setTag(null);


        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.countyNameView = (TextView) bindings[2];
        this.countyNameView.setTag(null);

        this.deptNameText = (TextView) bindings[5];
        this.deptNameText.setTag(null);
        this.positionText = (TextView) bindings[6];
        this.positionText.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);


        // Links the root view to this binding, then schedules the first full bind through the 0x4
        // flag.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true. Changes to any other
     * field id are ignored and leave no rebind pending.
     */
    private boolean onChangeViewModelDetailBean(ObservableField<AccountInfoRB> viewModelDetailBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use, registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailBean((ObservableField<AccountInfoRB>) object, fieldId);
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 alone passes both the
                // 0x7 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; other ids return false.
            if (BR.viewModel == variableId) {
                setViewModel((ChangeInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public  void setViewModel(@androidx.annotation.Nullable ChangeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the click commands as well as the account text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during the
            // pass then sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailBeanDeptName = null;
        String detailBeanPoliceName = null;
        String detailBeanPosition = null;
        ObservableField<AccountInfoRB> detailBean = null;
        String detailBeanMobile = null;
        AccountInfoRB detailBeanAndroidxDatabindingObservableField = null;
        BindingCommand imageClickCommand = null;
        BindingCommand recordListCommandViewModel = null;
        ChangeInfoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands hang off the view model object, not the bean. So a bean-only change
            // (0x1) skips them, and only a new view model or a full invalidate (0x6) reloads them.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageClickCommand
                        imageClickCommand = viewModel.backCommand;
                    }



                    if (viewModel != null) {
                        // read viewModel.recordListCommand
                        recordListCommandViewModel = viewModel.recordListCommand;
                    }
            }


            if (viewModel != null) {
                // read viewModel.detailBean
                detailBean = viewModel.accountInfo;
            }
            // Runs on every pass. When the view model is swapped, this moves the listener to the
            // new account field, or drops it if the field is null.
            updateRegistration(0, detailBean);
            if (viewModel != null) {





                    if (detailBean != null) {
                        // read viewModel.detailBean.get()
                        detailBeanAndroidxDatabindingObservableField = detailBean.get();
                    }


                // With a null view model or bean, all four strings stay null and are written to
                // the views as null below.
                if (detailBeanAndroidxDatabindingObservableField != null) {
                    // read viewModel.detailBean.get().getDeptName()
                    detailBeanDeptName = detailBeanAndroidxDatabindingObservableField.getDeptName();
                    // read viewModel.detailBean.get().getPoliceName()
                    detailBeanPoliceName = detailBeanAndroidxDatabindingObservableField.getPoliceName();
                    // read viewModel.detailBean.get().getPosition()
                    detailBeanPosition = detailBeanAndroidxDatabindingObservableField.getPosition();
                    // read viewModel.detailBean.get().getMobile()
                    detailBeanMobile = detailBeanAndroidxDatabindingObservableField.getMobile();
                }
            }
        }
        // For example, flags 0x1 give 0x1 & 0x6 = 0, so the click handlers are left as they are
        // and only the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.actionContainer, imageClickCommand,false);
           ClickBindingAdapter.onClickCommand(this.countyNameView, recordListCommandViewModel,false);

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes all four views together from the values read above.
            TextBindingAdapter.setText(this.deptNameText, detailBeanDeptName);
            TextBindingAdapter.setText(this.positionText, detailBeanPosition);
            TextBindingAdapter.setText(this.nameEdit, detailBeanPoliceName);
            TextBindingAdapter.setText(this.phoneEdit, detailBeanMobile);
        }
    }
}
