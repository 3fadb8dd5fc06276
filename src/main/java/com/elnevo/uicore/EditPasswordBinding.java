/*
 * Binds a password-change screen to an EditPasswordViewModel in both directions. Changes to the
 * view model's ObservableFields arrive through onFieldChange, which sets one bit per field in
 * dirtyFlags. setViewModel and invalidateAll set their own bits, and requestRebind leads to
 * executeBindings, which reads only the flagged fields, re-registers them, and pushes text and
 * click commands into the views. In the other direction, the three InverseBindingListener fields
 * copy text typed into the password boxes back into the matching view-model fields. The
 * constructor must end with invalidateAll so that the first pass installs those listeners.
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
import com.galbedor.me.viewmodel.EditPasswordViewModel;

public class EditPasswordBinding extends EditPasswordBindingBase  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, with their slot in the bindings array.
     * Slots 7 to 11 are filled this way, after the tagged views in slots 0 to 6.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.me.R.id.title_bar, 7);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_1, 8);
        sViewsWithIds.put(com.galbedor.me.R.id.account, 9);
        sViewsWithIds.put(com.galbedor.me.R.id.new_password, 10);
        sViewsWithIds.put(com.galbedor.me.R.id.anchor_4, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView accountView;
    @androidx.annotation.NonNull
    private final EditText oldPasswordEdit;
    @androidx.annotation.NonNull
    private final EditText newPasswordEdit;
    @androidx.annotation.NonNull
    private final EditText confirmPasswordEdit;
    @androidx.annotation.NonNull
    private final Button submitButton;
    // listeners
    private androidx.databinding.InverseBindingListener oldPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set old password
            String oldPassword = TextBindingAdapter.getTextString(oldPasswordEdit);
            // If the view model or its oldPassword field is null, the typed text is dropped.
            // Otherwise, when the stored value changes, the field notifies its registration at
            // local id 3, which marks bit 0x8 and later rewrites the box from the field.
            if(viewModel != null){
                ObservableField<String> oldPasswordA = viewModel.oldPassword;
                if(oldPasswordA != null){
                    oldPasswordA.set(oldPassword);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set new password
            String newPasswordStr = TextBindingAdapter.getTextString(newPasswordEdit);
            // Same path as the old-password listener, feeding local id 2 and bit 0x4.
            if(viewModel != null){
                ObservableField<String> newPasswordA = viewModel.newPassword;
                if(newPasswordA != null){
                    newPasswordA.set(newPasswordStr);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set confirm password
            String confirmPasswordStr = TextBindingAdapter.getTextString(confirmPasswordEdit);
            // Same path again, feeding local id 0 and bit 0x1.
            if(viewModel != null){
                ObservableField<String> confirmPasswordA = viewModel.confirmPassword;
                if(confirmPasswordA != null){
                    confirmPasswordA.set(confirmPasswordStr);
                }
            }
        }
    };

    public EditPasswordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array: tagged views at
        // their tag index, and the id-listed views at the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 used by updateRegistration and onFieldChange. The cast arguments hand the id-only
        // views and the title bar to the base class.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[10]
                , (TitleBarContainerLayout) bindings[7]
                );
        // Tags are cleared once the views are mapped, so the tags used to find them do not stay on
        // the views.
        this.accountLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountView = (TextView) bindings[2];
        this.accountView.setTag(null);
        this.oldPasswordEdit = (EditText) bindings[3];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit = (EditText) bindings[4];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (EditText) bindings[5];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just bit 0x20, so the first executeBindings reads
        // every field and also attaches the text watchers.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // whenever a field change, setViewModel or invalidateAll sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. Any other id returns false so the caller knows the
        // variable is unused here, and a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.me.viewmodel.EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.me.viewmodel.EditPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask tested by executeBindings except the watcher-only 0x20
            // test. A new view model therefore makes the next pass re-read and re-register all
            // four fields and both commands.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is confirmPassword, 1 is userName, 2 is
        // newPassword, 3 is oldPassword. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> modelConfirmPassword
            , int fieldId) {
        // Only changes reported under BR._all mark the field dirty. Returning false leaves
        // the binding untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> modelAccount
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        // Bit 0x2 makes the next pass refresh only the account text.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> modelNewPassword
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelOldPassword(ObservableField<String> modelOldPassword
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 confirmPassword, 0x2 userName, 0x4 newPassword, 0x8 oldPassword, 0x10 view
        // model replaced, 0x20 invalidateAll.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelConfirmPasswordGet = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.String modelOldPasswordGet = null;
        BindingCommand viewModelAccountCommand = null;
        java.lang.String modelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
        EditPasswordViewModel viewModel = this.viewModel;
        BindingCommand viewModelSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldPassword = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only the confirmPassword field changed, dirtyFlags is 0x1. The 0x31 test
            // matches while 0x32, 0x30, 0x34 and 0x38 do not, so only the confirm box receives new
            // text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    modelConfirmPassword = viewModel.confirmPassword;
                }
                // Called even when the field is null, so the registration at id 0 always follows
                // the current view model's field.
                updateRegistration(0, modelConfirmPassword);

                if (modelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    modelConfirmPasswordGet = modelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.account
                    modelAccount = viewModel.userName;
                }
                updateRegistration(1, modelAccount);

                if (modelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = modelAccount.get();
                }
            }
            // The commands are plain fields, not observables, so they are read only when the view
            // model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountCommand
                    viewModelAccountCommand = viewModel.backCommand;
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    modelNewPassword = viewModel.newPassword;
                }
                updateRegistration(2, modelNewPassword);

                if (modelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    modelNewPasswordGet = modelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    modelOldPassword = viewModel.oldPassword;
                }
                updateRegistration(3, modelOldPassword);

                if (modelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    modelOldPasswordGet = modelOldPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, both commands are passed as null.
            ClickBindingAdapter.onClickCommand(this.accountLayout, viewModelAccountCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapter.setText(this.accountView, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.oldPasswordEdit, modelOldPasswordGet);
        }
        // Watchers are attached only on an invalidateAll pass; setViewModel alone does not
        // reattach them. They read viewModel when text changes, so they follow later view-model
        // swaps.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, oldPasswordWatcher);
            TextBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, newPasswordWatcher);
            TextBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.newPasswordEdit, modelNewPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapter.setText(this.confirmPasswordEdit, modelConfirmPasswordGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
