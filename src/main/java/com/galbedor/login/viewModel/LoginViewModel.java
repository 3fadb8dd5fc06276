/*
 * Backs the phone-number login screen. submitPhoneCommand checks the bound phone field for length
 * and format, then opens VerificationActivity with the number. loginByPasswordCommand switches to
 * LoginByPswActivity and passes along the same number. The clear button is visible only while the
 * phone field has focus.
 */
package com.galbedor.login.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.BindingAction;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.BindingConsumer;
import com.elnevo.uicore.MutableValue;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.login.ui.activity.LoginByPswActivity;
import com.galbedor.login.ui.activity.VerificationActivity;

/**
 * 手机号登录
 */
public class LoginViewModel extends BaseViewModel {
    // 手机号
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableInt clearPhoneVisibility = new ObservableInt(View.INVISIBLE);

    public class VisibilityState {
        public MutableValue<Boolean> visible = new MutableValue<>();
    }

    public VisibilityState visibilityState = new VisibilityState();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 清空手机号
     */
    public BindingCommand clearPhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    public BindingCommand<Boolean> phoneFocusCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean s) {
            // True shows the clear button and false hides it.
            if (s) {
                clearPhoneVisibility.set(View.VISIBLE);
            } else {
                clearPhoneVisibility.set(View.INVISIBLE);
            }
        }
    });

    /**
     * 手机登录
     */
    public BindingCommand submitPhoneCommand = new BindingCommand<>(() -> {
        // An empty entry, or one shorter than 11 characters, fails with a toast before the format
        // check. Longer input must still pass IdCardUtils.checkPhone.
        if (TextUtils.isEmpty(phone.get()) || (phone.get().length() < 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (IdCardUtils.checkPhone(phone.get())) {
            VerificationLogin();
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    });

    /**
     * 跳转验证页面
     */
    private void VerificationLogin() {
        // Sets the action type "device" on AppManager before opening the verification screen,
        // which gets only the phone number in its bundle.
        AppManager.getAppManager().setActionType("device");//设备登陆
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone.get());
        startActivity(VerificationActivity.class, bundle);
    }

    /**
     * 切换登录方式
     */
    public BindingCommand loginByPasswordCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Passes on whatever phone text is present, even if empty, to the password login screen.
        bundle.putString("phone", phone.get());
        startActivity(LoginByPswActivity.class, bundle);
    });

}
