/*
 * Binds a SetPswViewModel to the password-setting layout. Three EditTexts get text and focus
 * commands, and other views get click commands and visibilities. dirtyFlags records what changed:
 * bits 0x1 to 0x10 belong to the observables registered in slots 0 to 4, 0x20 to the view model
 * reference and 0x40 to a full refresh. setViewModel and onFieldChange set bits; executeBindings
 * takes and clears them, re-reads only dirty values, re-registers observables and pushes results
 * into views. The three InverseBindingListeners carry edited text the other way, into the view
 * model's string fields.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.login.viewModel.SetPswViewModel;

public class SetPswBinding2 extends SetPswBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions, mapped to their slots in the 12-entry bindings
   * array: title_bar 9, back 10, title 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galbedor.login.R.id.title_bar, 9);
    sViewsWithIds.put(com.galbedor.login.R.id.back, 10);
    sViewsWithIds.put(com.galbedor.login.R.id.title, 11);
  }

  /**
   * The root, contentLayout and clearButton (slots 0, 1 and 3) are held here; the other bound
   * views are fields of the base class.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final RelativeLayout contentLayout;

  @NonNull
  private final ImageView clearButton;

  /**
   * Runs when oldPswEdit's text changes and writes it into viewModel.newPassword. With no view
   * model, or a null field, the text is dropped rather than throwing.
   */
  private androidx.databinding.InverseBindingListener inputPswWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      //  inverse of viewModel.newPassword.set
      String newPasswordGet = TextBindingAdapter.getTextString(oldPswEdit);
      SetPswViewModel viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2 = viewModel;
      // viewModel != null
      boolean viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1 = (viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2) != (null);
      if (viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1) {
        // viewModel.newPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword = viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2.newPassword;
        // viewModel.newPassword != null
        boolean viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword1 = (viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword) != (null);
        // (viewModel != null) ? (viewModel.newPassword != null) : false
        boolean viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword2 = viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword1;


        if (viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword2) {




          // set notifies the field's callbacks, which include this binding's listener while the
          // field is registered in slot 2.
          viewModelNewPasswordAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1NewPassword.set(newPasswordGet);
        }
      }
    }
  };
  /**
   * Same flow for newPswEdit: its text goes to viewModel.mobile, the field registered in slot 3.
   */
  private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      //  inverse of viewModel.mobile.set
      String mobileGet = TextBindingAdapter.getTextString(newPswEdit);
      SetPswViewModel viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2 = viewModel;
      // viewModel != null
      boolean viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1 = (viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2) != (null);
      if (viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1) {
        // viewModel.mobile
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile = viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2.mobile;
        // viewModel.mobile != null
        boolean viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile1 = (viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile) != (null);
        // (viewModel != null) ? (viewModel.mobile != null) : false
        boolean viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile2 = viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile1;

        if (viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile2) {




          viewModelMobileAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1Mobile.set(mobileGet);
        }
      }
    }
  };
  /**
   * Same flow for confirmPswEdit: its text goes to viewModel.verificationCode, the field
   * registered in slot 0.
   */
  private androidx.databinding.InverseBindingListener messageCodeWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      //  inverse of viewModel.verificationCode.set
      String verificationCodeGet = TextBindingAdapter.getTextString(confirmPswEdit);
      SetPswViewModel viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2 = viewModel;
      // viewModel != null
      boolean viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1 = (viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2) != (null);
      if (viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1) {
        // viewModel.verificationCode
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode = viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2.verificationCode;
        // viewModel.verificationCode != null
        boolean viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode1 = (viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode) != (null);
        // (viewModel != null) ? (viewModel.verificationCode != null) : false
        boolean viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode2 = viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode1;


        if(viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode2)
        {




          viewModelVerificationCodeAndroidDatabindingAddOnPropertyChangedCallbackPropertyId2_1VerificationCode.set(verificationCodeGet);
        }
      }
    }
  };
  /**
   * Bitmask of pending work, read and written under synchronized(this); the constructor's
   * invalidateAll overwrites the initial -1 with 0x40.
   */
  private long dirtyFlags = -1;
  /**
   * mapBindings walks the inflated tree and fills a 12-slot array with the tagged bound views and
   * the three views listed in sViewsWithIds.
   */
  public SetPswBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SetPswBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange; each cast fixes
    // which array slot feeds which base-class view field.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[9]
        );
    // Bound views carry binding tags so mapBindings can find them; once referenced here, the tags
    // are reset to null.
    this.submitButton.setTag(null);
    this.oldPswEdit.setTag(null);
    this.newPswEdit.setTag(null);
    this.confirmPswEdit.setTag(null);
    this.clearIcon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.clearButton = (ImageView) bindings[3];
    this.clearButton.setTag(null);
    this.hintText.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can return it.
    setRootTag(root);
    // The first pass therefore runs with 0x40, the only path that attaches the three text
    // watchers.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone reaches every branch: all masks in
      // executeBindings (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) include it.
      dirtyFlags = 0x40L;
    }
    // requestRebind schedules executeBindings rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means a binding pass is still owed; the flags are 0 only after executeBindings
      // has cleared them and nothing has changed since.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the BR.viewModel id is handled. Any other id returns false, so the caller knows
    // the variable was not taken.
    if (com.galbedor.login.BR.viewModel == variableId) {
      setViewModel((com.galbedor.login.viewModel.SetPswViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galbedor.login.viewModel.SetPswViewModel ViewModel) {
    // Bit 0x20 selects the command block and every value block, so a new view model refreshes
    // everything except the text watchers. Passing null leaves each read at its default: commands
    // null, texts null, visibilities 0 (View.VISIBLE). All five slots are then registered with
    // null.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding's own viewModel property before the rebind is requested.
    notifyPropertyChanged(com.galbedor.login.BR.viewModel);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings. The casts
    // rely on slots 0, 2 and 3 holding ObservableField<String> and slots 1 and 4 holding
    // ObservableInt, as registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPasswordShowSwitchVzb((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelInputPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    // An untracked slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeViewModelMessageCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageCode, int fieldId) {
    // Only notifications whose id equals BR._all set bit 0x1. Other ids return false and
    // cause no rebind; the handlers below follow the same rule for their own bits.
    if (fieldId == com.galbedor.login.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordShowSwitchVzb(androidx.databinding.ObservableInt ViewModelPasswordShowSwitchVzb, int fieldId) {
    if (fieldId == com.galbedor.login.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputPsw(androidx.databinding.ObservableField<java.lang.String> ViewModelInputPsw, int fieldId) {
    if (fieldId == com.galbedor.login.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == com.galbedor.login.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
    if (fieldId == com.galbedor.login.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.galbedor.login.viewModel.SetPswViewModel viewModel = this.viewModel;
    BindingCommand<java.lang.Boolean> viewModelMobileFocusCommand = null;
    BindingCommand viewModelSubmitCommand = null;
    BindingCommand viewModelSendCodeCommand = null;
    BindingCommand viewModelClearMobileCommand = null;
    BindingCommand viewModelClearPasswordCommand = null;
    BindingCommand<java.lang.Boolean> viewModelNewPasswordFocusCommand = null;
    BindingCommand viewModelTogglePasswordShowCommand = null;
    java.lang.String viewModelVerificationCodeGet = null;
    int viewModelPasswordShowSwitchVzbGet = 0;
    java.lang.String viewModelNewPasswordGet = null;
    java.lang.String viewModelMobileGet = null;
    int viewModelMobileClearVisibilityGet = 0;

    // Values are read only if some bit is set; otherwise the locals keep their defaults and every
    // later test also fails.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Commands are read only when the view model reference changed (0x20) or on a full refresh
      // (0x40).
      if ((dirtyFlags & 0x60L) != 0) {
        if(viewModel != null) {
          // read the view model's commands
          viewModelMobileFocusCommand = viewModel.mobileFocusCommand;
          viewModelSubmitCommand = viewModel.submitCommand;
          viewModelSendCodeCommand = viewModel.sendCodeCommand;
          viewModelClearMobileCommand = viewModel.clearMobileCommand;
          viewModelNewPasswordFocusCommand = viewModel.newPasswordFocusCommand;
          viewModelTogglePasswordShowCommand = viewModel.togglePasswordCommand;
        }
      }
      // Each value block tests its own bit plus 0x60. E.g. a change in slot 0 sets 0x1; 0x1 & 0x61
      // is nonzero while 0x1 & 0x62, 0x64, 0x68 and 0x70 are zero, so only verificationCode is
      // re-read and only confirmPswEdit is updated.
      if ((dirtyFlags & 0x61L) != 0) {
        ObservableField<String> viewModelVerificationCode = null;
        if(viewModel != null) {
          // read viewModel.verificationCode
          viewModelVerificationCode = viewModel.verificationCode;
        }
        // Re-registering ties slot 0 to whichever field the current view model holds, so the field
        // of a replaced view model stops reaching onFieldChange.
        updateRegistration(0, viewModelVerificationCode);
        if (viewModelVerificationCode != null) {
          // read viewModel.verificationCode.get()
          viewModelVerificationCodeGet = viewModelVerificationCode.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        ObservableInt viewModelPasswordShowSwitchVzb = null;
        if(viewModel != null) {
          // read viewModel.passwordShowSwitchVzb
          viewModelPasswordShowSwitchVzb = viewModel.newPasswordClearVisibility;
        }
        // Slot 1 is registered against newPasswordClearVisibility, whose value becomes clearIcon's
        // visibility below.
        updateRegistration(1, viewModelPasswordShowSwitchVzb);
        if (viewModelPasswordShowSwitchVzb != null) {
          // read viewModel.passwordShowSwitchVzb.get()
          viewModelPasswordShowSwitchVzbGet = viewModelPasswordShowSwitchVzb.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        ObservableField<String> viewModelNewPassword = null;
        if(viewModel != null) {
          // read viewModel.newPassword
          viewModelNewPassword = viewModel.newPassword;
        }
        updateRegistration(2, viewModelNewPassword);
        if (viewModelNewPassword != null) {
          // read viewModel.newPassword.get()
          viewModelNewPasswordGet = viewModelNewPassword.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        ObservableField<String> viewModelMobile = null;
        if(viewModel != null) {
          // read viewModel.mobile
          viewModelMobile = viewModel.mobile;
        }
        updateRegistration(3, viewModelMobile);
        if (viewModelMobile != null) {
          // read viewModel.mobile.get()
          viewModelMobileGet = viewModelMobile.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        ObservableInt viewModelMobileClearVisibility = null;
        if(viewModel != null) {
          // read viewModel.mobileClearVisibility
          viewModelMobileClearVisibility = viewModel.mobileClearVisibility;
        }
        updateRegistration(4, viewModelMobileClearVisibility);
        if (viewModelMobileClearVisibility != null) {
          // read viewModel.mobileClearVisibility.get()
          viewModelMobileClearVisibilityGet = viewModelMobileClearVisibility.get();
        }
      }
    }
    // Commands are pushed only under the same bits that read them, so a pass for a single
    // observable leaves the existing listeners in place.
    if ((dirtyFlags & 0x60L) != 0) {
      ClickBindingAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
      ClickBindingAdapter.onFocusChangeCommand(this.oldPswEdit, viewModelNewPasswordFocusCommand);
      ClickBindingAdapter.onFocusChangeCommand(this.newPswEdit, viewModelMobileFocusCommand);
      ClickBindingAdapter.onClickCommand(this.clearIcon, viewModelTogglePasswordShowCommand, false);
      ClickBindingAdapter.onClickCommand(this.contentLayout, viewModelClearPasswordCommand, false);
      ClickBindingAdapter.onClickCommand(this.clearButton, viewModelClearMobileCommand, false);
      ClickBindingAdapter.onClickCommand(this.hintText, viewModelSendCodeCommand, false);
    }
    // Text flows one field per EditText: newPassword to oldPswEdit here, then mobile to newPswEdit
    // and verificationCode to confirmPswEdit below.
    if ((dirtyFlags & 0x64L) != 0) {
      TextBindingAdapter.setText(this.oldPswEdit, viewModelNewPasswordGet);
    }
    // Watchers are attached only under 0x40, which only invalidateAll sets, so setViewModel alone
    // does not attach them again.
    if ((dirtyFlags & 0x40L) != 0) {
      TextBindingAdapter.setTextWatcher(this.oldPswEdit, null, null, null, inputPswWatcher);
      TextBindingAdapter.setTextWatcher(this.newPswEdit, null, null, null, phoneWatcher);
      TextBindingAdapter.setTextWatcher(this.confirmPswEdit, null, null, null, messageCodeWatcher);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextBindingAdapter.setText(this.newPswEdit, viewModelMobileGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextBindingAdapter.setText(this.confirmPswEdit, viewModelVerificationCodeGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // The int goes straight to setVisibility, so the field must hold VISIBLE, INVISIBLE or GONE;
      // e.g. with no view model it is 0, which shows the view.
      this.clearIcon.setVisibility(viewModelPasswordShowSwitchVzbGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // clearButton's visibility comes from mobileClearVisibility in the same way.
      this.clearButton.setVisibility(viewModelMobileClearVisibilityGet);
    }

  }
}
