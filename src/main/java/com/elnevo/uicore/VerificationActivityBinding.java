/*
 * Gives typed access to the verification screen's views, including the code input, the countdown,
 * phone and resend texts, the next button and the title bar, and holds its VerificationViewModel.
 * The non-deprecated inflate and bind overloads add the default data binding component and forward
 * to the deprecated overloads. Those overloads inflate or bind the login_verification_activity
 * layout through ViewDataBinding, and a concrete subclass implements setViewModel.
 */
package com.elnevo.uicore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.VerificationEditText;
import com.galbedor.login.viewModel.VerificationViewModel;

public abstract class VerificationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final VerificationEditText codeInput;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TitleBarContainerLayout titleBar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected VerificationViewModel viewModel;

  /**
   * The parameters come in a different order from the fields: countdownText, phoneText and
   * titleText come first, then backImage, nextButton, clearImage, hintText, resendText, titleBar
   * and codeInput. Callers pass them by position, so swapping two views of the same type would
   * compile but bind the wrong view.
   */
  protected VerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdownText, TextView phoneText, TextView titleText, ImageView backImage,
      Button nextButton, ImageView clearImage, TextView hintText, TextView resendText,
      TitleBarContainerLayout titleBar, VerificationEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned from the parameter of the same name, so the field order here does not
    // matter.
    this.backImage = backImage;
    this.countdownText = countdownText;
    this.codeInput = codeInput;
    this.clearImage = clearImage;
    this.hintText = hintText;
    this.phoneText = phoneText;
    this.nextButton = nextButton;
    this.resendText = resendText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VerificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed login_verification_activity layout, and the
    // result is typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_verification_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root gets no parent-supplied layout params.
    return ViewDataBinding.inflateInternal(inflater, com.galbedor.login.R.layout.login_verification_activity, null, false, component);
  }

  @Deprecated
  public static VerificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (VerificationActivityBinding)bind(component, view, com.galbedor.login.R.layout.login_verification_activity);
  }
}
