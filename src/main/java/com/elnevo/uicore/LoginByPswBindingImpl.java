/*
 * Keeps the password login screen in step with a LoginByPswViewModel. It reads five observables
 * (version, user name, password and two clear-button visibilities) and the model's command fields
 * into views. A typing listener writes user name and password edits back into the model. Changes
 * are tracked as bits in mDirtyFlags: onFieldChange, setViewModel and invalidateAll set the bits,
 * and executeBindings consumes them. Each observable's registration slot (0 to 4) matches an
 * onFieldChange case and a dirty bit, so these three must be changed together.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.login.BR;
import com.galbedor.login.viewModel.LoginByPswViewModel;

public class LoginByPswBindingImpl extends PswLoginBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views are found by resource id and placed in binding slots 8 to 12, which the
        // constructor then casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbedor.login.R.id.background, 8);
        sViewsWithIds.put(com.galbedor.login.R.id.title_bar, 9);
        sViewsWithIds.put(com.galbedor.login.R.id.avatar, 10);
        sViewsWithIds.put(com.galbedor.login.R.id.anchor_1, 11);
        sViewsWithIds.put(com.galbedor.login.R.id.contact_manager, 12);
    }

    // Dirty bits: 0x1 version, 0x2 password clear visibility, 0x4 user name,
    // 0x8 clear user name visibility, 0x10 password, 0x20 view model, 0x40 invalidate all
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mLayoutRoot;
    @androidx.annotation.NonNull
    private final RelativeLayout mLayoutInner;
    @androidx.annotation.NonNull
    private final ImageView mClearBtn;
    @androidx.annotation.NonNull
    private final TextView mVersionNameView;


    public LoginByPswBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings fills a 13-slot array. The remaining slots 0 to 7 hold the root, the inner
        // layout and the other bound views in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginByPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five observables registered in executeBindings
        // under slots 0 to 4.
        super(bindingComponent, root, 5
                , (TextView) bindings[11]
                , (ImageView) bindings[10]
                , (View) bindings[8], (android.widget.Button) bindings[6]
                , (TextView) bindings[12], (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2], (android.widget.ImageView) bindings[5]
                , (TitleBarContainerLayout) bindings[9]
        );
        // Each view's tag is cleared after mapping, so the tag is free for other use once the
        // binding exists.
        this.loginView.setTag(null);
        this.passwordView.setTag(null);
        this.usernameView.setTag(null);
        this.passwordClearView.setTag(null);
        this.mLayoutRoot = (RelativeLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mLayoutInner = (RelativeLayout) bindings[1];
        this.mLayoutInner.setTag(null);
        this.mClearBtn = (ImageView) bindings[3];
        this.mClearBtn.setTag(null);
        this.mVersionNameView = (TextView) bindings[7];
        this.mVersionNameView.setTag(null);
        // The constructor ends by calling invalidateAll, which sets only the 0x40 bit and
        // schedules the first full bind.
        setRootTag(root);
        // 更新所有的数据
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginByPswViewModel loginModel = this.viewModel;
        String versionName = null;
        int passwordClearVzb = 0;
        String userName = null;
        BindingCommand clearUserNameCommand = null;
        BindingCommand loginCommand = null;
        BindingCommand innerLayoutCommand = null;
        BindingCommand<Boolean> usernameFocusCommand = null;
        ObservableField<String> passwordObs = null;
        int usernameClearVzb = 0;
        BindingCommand<Boolean> passwordFocusCommand = null;
        BindingCommand togglePasswordCommand = null;
        String password = null;
        // 0x7f covers all seven bits. After invalidateAll the flags are 0x40, and every group mask
        // below contains 0x40, so every value is read.
        if ((dirtyFlag & 0x7fL) != 0) {
            // 0x61 is version (0x1), view model (0x20) or invalidate all (0x40). For example,
            // after setViewModel the flags hold 0x20, and 0x20 & 0x61 = 0x20, so the new model's
            // version is read and registered.
            if ((dirtyFlag & 0x61L) != 0) {
                ObservableField<String> versionObs = null;
                if (loginModel != null) {
                    versionObs = loginModel.version;
                }
                // Registering a null observable removes whatever slot 0 was listening to before.
                // This keeps a replaced or null view model from pushing stale changes.
                updateRegistration(0, versionObs);
                if (versionObs != null) {
                    versionName = versionObs.get();
                }
            }
            if ((dirtyFlag & 0x62L) != 0) {
                ObservableInt passwordClearVzbObs = null;
                if (loginModel != null) {
                    passwordClearVzbObs = loginModel.passwordClearVisibility;
                }
                updateRegistration(1, passwordClearVzbObs);
                if (passwordClearVzbObs != null) {
                    passwordClearVzb = passwordClearVzbObs.get();
                }
            }
            if ((dirtyFlag & 0x64L) != 0) {
                ObservableField<String> userNameObs = null;
                if (loginModel != null) {
                    userNameObs = loginModel.userName;
                }
                updateRegistration(2, userNameObs);
                if (userNameObs != null) {
                    userName = userNameObs.get();
                }
            }
            // The commands are plain fields, not observables. They are only re-read when the view
            // model changes or on invalidate all, and nothing is registered for them.
            if ((dirtyFlag & 0x60L) != 0) {
                if (loginModel != null) {
                    clearUserNameCommand = loginModel.clearUserNameCommand;
                    loginCommand = loginModel.loginCommand;
                    usernameFocusCommand = loginModel.userNameFocusCommand;
                    passwordFocusCommand = loginModel.passwordFocusCommand;
                    togglePasswordCommand = loginModel.togglePasswordCommand;
                }
            }
            if ((dirtyFlag & 0x68L) != 0) {
                ObservableInt usernameClearVzbObs = null;
                if (loginModel != null) {
                    usernameClearVzbObs = loginModel.userNameClearVisibility;
                }
                updateRegistration(3, usernameClearVzbObs);
                if (usernameClearVzbObs != null) {
                    usernameClearVzb = usernameClearVzbObs.get();
                }
            }
            if ((dirtyFlag & 0x70L) != 0) {
                if (loginModel != null) {
                    passwordObs = loginModel.password;
                }
                updateRegistration(4, passwordObs);
                if (passwordObs != null) {
                    password = passwordObs.get();
                }
            }
        }

        // Click and focus handlers are rebound only for bit 0x20 or 0x40. A change in any
        // observable leaves them untouched.
        if ((dirtyFlag & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.loginView, loginCommand, false);
            ClickBindingAdapter.onFocusChangeCommand(this.passwordView, passwordFocusCommand);
            ClickBindingAdapter.onFocusChangeCommand(this.usernameView, usernameFocusCommand);
            ClickBindingAdapter.onClickCommand(this.passwordClearView, togglePasswordCommand, false);
            ClickBindingAdapter.onClickCommand(this.mLayoutInner, innerLayoutCommand, false);
            ClickBindingAdapter.onClickCommand(this.mClearBtn, clearUserNameCommand, false);
        }
        if ((dirtyFlag & 0x70L) != 0) {
            TextBindingAdapter.setText(this.passwordView, password);
        }
        // The text watchers are attached only on a full invalidate. They look up the viewModel
        // field each time they fire, so they follow a replaced model without being attached again.
        if ((dirtyFlag & 0x40L) != 0) {
            TextBindingAdapter.setTextWatcher(this.passwordView, null, null, null, passwordWatcher);
            TextBindingAdapter.setTextWatcher(this.usernameView, null, null, null, usernameWatcher);
        }
        if ((dirtyFlag & 0x64L) != 0) {
            TextBindingAdapter.setText(this.usernameView, userName);
        }
        if ((dirtyFlag & 0x62L) != 0) {
            // The int from the observable is handed directly to setVisibility, so the model must
            // store a View visibility constant such as View.VISIBLE or View.GONE.
            this.passwordClearView.setVisibility(passwordClearVzb);
        }
        if ((dirtyFlag & 0x68L) != 0) {
            this.mClearBtn.setVisibility(usernameClearVzb);
        }
        if ((dirtyFlag & 0x61L) != 0) {
            TextBindingAdapter.setText(this.mVersionNameView, versionName);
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
            // Assigning 0x40 rather than OR-ing still refreshes everything, because every group
            // mask in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVersionName((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPasswordShowSwitchVzb((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelUsername((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeViewModelPassword((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField viewModelVersionName, int fieldId) {
        // Only a change reported with field id BR._all marks the version
        // dirty. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 uses the same pattern: only BR._all sets bit 0x2, which makes the password clear
     * view's visibility be read again.
     */
    private boolean onChangeViewModelPasswordShowSwitchVzb(androidx.databinding.ObservableInt viewModelPasswordShowSwitchVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which re-reads the user name and calls setText on the user name view.
     */
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField viewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which re-reads the user name clear button's visibility.
     */
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt viewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which re-reads the password and calls setText on the password view.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField viewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LoginByPswViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            // A variable of any other type fails the cast with ClassCastException. A null variable
            // passes and clears the model.
            setViewModel((LoginByPswViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the model's password to the text read from passwordView. ObservableField.set notifies
     * only when the value differs, and a notification marks bit 0x10, so an echo through setText
     * happens only when the model held other text.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 首先获取最新的输入文字，再获取viewModel，检查viewModel和其中的属性是否存在，若存在就设置最新的文字
            String callbackArg = TextBindingAdapter.getTextString(passwordView);
            LoginByPswViewModel loginModel = viewModel;
            boolean loginModelJavaLangObjectNull = (loginModel != null);
            boolean loginModelPasswordJavaLangObjectNull = false;
            if (loginModelJavaLangObjectNull) {
                loginModelPasswordJavaLangObjectNull = (loginModel.password != null);
            }
            if (loginModelPasswordJavaLangObjectNull) {

                loginModel.password.set(((java.lang.String) callbackArg));
            }
        }
    };
    /**
     * Mirrors passwordWatcher for usernameWatcher. Text read from usernameView goes into
     * viewModel.userName, and a differing value marks bit 0x4 for the next bind.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextBindingAdapter.getTextString(usernameView);
            LoginByPswViewModel loginModel = viewModel;
            boolean loginModelJavaLangObjectNull = (loginModel != null);
            boolean loginModelUserNameJavaLangObjectNull = false;
            if (loginModelJavaLangObjectNull) {
                loginModelUserNameJavaLangObjectNull = (loginModel.userName != null);
            }
            if (loginModelUserNameJavaLangObjectNull) {
                loginModel.userName.set(((java.lang.String) callbackArg));
            }
        }
    };


}
