/*
 * Connects LoginViewModel to the login layout. setViewModel and observed field changes set bits in
 * mDirtyFlags; executeBindings takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. Local field 0 is the phone ObservableField and 1 is the
 * clearPhoneVisibility ObservableInt; updateRegistration moves each slot's listener when the model
 * changes. Text typed into the input flows back through phoneWatcher.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.login.BR;
import com.galbedor.login.viewModel.LoginViewModel;

/**
 * Binds LoginViewModel to login_login_activity. The phone is two-way; the clear button's visibility
 * and the commands are one-way. Dirty bits: 0x1 phone, 0x2 clear visibility, 0x4 view model,
 * 0x8 full rebind.
 */
public class LoginBinding extends LoginActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8, which
     * still selects every branch of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array: the root at 0 and the four views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.inputField.setTag(null);
        this.clearButton.setTag(null);
        this.loginButton.setTag(null);
        this.passwordLoginText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already matches every mask checked in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known; returning false for any other id tells the caller
        // that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 matches the 0xd, 0xe and 0xc masks, so a new model re-reads the phone, the
            // visibility and the commands, but it does not match 0x8, so the text watcher is not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications are handled; ObservableField and ObservableInt report
        // BR._all when set.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Phone changed: only the 0xd masks match 0x1, so only the input text is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    // Visibility changed: only the 0xe masks match 0x2, so only the clear button's
                    // visibility is set.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String phone = null;
        // 0 equals View.VISIBLE, which is used when there is no model or field.
        int clearVisibility = 0;
        BindingCommand clearPhoneCommand = null;
        BindingCommand<Boolean> phoneFocusCommand = null;
        BindingCommand submitPhoneCommand = null;
        BindingCommand loginByPasswordCommand = null;

        // Example: flags 0x1 run this block and the setText below; flags 0x2 fail 0xd and skip
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> phoneObs = viewModel != null ? viewModel.phone : null;
            // Re-registering slot 0 drops the listener on the previous model's field and listens
            // on the new one; null only unregisters.
            updateRegistration(0, phoneObs);
            if (phoneObs != null) {
                phone = phoneObs.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt clearObs = viewModel != null ? viewModel.clearPhoneVisibility : null;
            updateRegistration(1, clearObs);
            if (clearObs != null) {
                clearVisibility = clearObs.get();
            }
        }
        // The commands are plain fields, not observables, so they are re-read only for a new model
        // or a full rebind; with no model, null commands are passed.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                clearPhoneCommand = viewModel.clearPhoneCommand;
                phoneFocusCommand = viewModel.phoneFocusCommand;
                submitPhoneCommand = viewModel.submitPhoneCommand;
                loginByPasswordCommand = viewModel.loginByPasswordCommand;
            }
            ClickBindingAdapter.onClickCommand(this.clearButton, clearPhoneCommand, false);
            ClickBindingAdapter.onFocusChangeCommand(this.inputField, phoneFocusCommand);
            ClickBindingAdapter.onClickCommand(this.loginButton, submitPhoneCommand, false);
            ClickBindingAdapter.onClickCommand(this.passwordLoginText, loginByPasswordCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.inputField, phone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind, because it reads the current
            // viewModel field on each change and does not need rewiring when the model changes.
            TextBindingAdapter.setTextWatcher(this.inputField, null, null, null, phoneWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.clearButton.setVisibility(clearVisibility);
        }
    }

    /**
     * Copies the typed phone back into viewModel.phone.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(inputField);
            LoginViewModel model = viewModel;
            // Typed text is dropped when there is no model or no phone field.
            if (model != null && model.phone != null) {
                model.phone.set(text);
            }
        }
    };
}
