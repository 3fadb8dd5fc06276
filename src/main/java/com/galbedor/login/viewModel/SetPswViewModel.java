/*
 * Backs the password-reset screen. The user enters a mobile number, asks for an SMS code with
 * sendCodeCommand, then sends the code and a new password with submitCommand. Both commands check
 * the mobile number the same way before calling LoginApi, and submit also checks the code length
 * and the password rule. A successful code request sets countdownStarted for the view; a
 * successful reset shows a toast and closes the screen.
 */
package com.galbedor.login.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.MutableValue;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.argsBean.EditPasswordAB;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.ToastUtils;

import java.util.HashMap;

public class SetPswViewModel extends BaseViewModel {

    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");

    public ObservableInt mobileClearVisibility = new ObservableInt(View.INVISIBLE);

    public ObservableInt newPasswordClearVisibility = new ObservableInt(View.INVISIBLE);

    // 密码可见性状态
    public class VisibilityState {
        /**
         * Flipped by togglePasswordCommand; null until the first press.
         */
        public MutableValue<Boolean> newPasswordVisible = new MutableValue<>();
        public MutableValue<Boolean> confirmPasswordVisible = new MutableValue<>();
        /**
         * Set to true only after the server confirms the code was sent.
         */
        public MutableValue<Boolean> countdownStarted = new MutableValue<>();
    }

    public VisibilityState passwordVisibilityState = new VisibilityState();

    public SetPswViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 清空手机号
     */
    public BindingCommand clearMobileCommand = new BindingCommand<>(() -> mobile.set(""));

    /**
     * 密码显示隐藏
     */
    public BindingCommand togglePasswordCommand = new BindingCommand<>(() -> {
        // Null counts as hidden, so the first press shows the password; later presses flip the
        // stored value.
        if (passwordVisibilityState.newPasswordVisible.getValue() == null) {
            passwordVisibilityState.newPasswordVisible.setValue(true);
            return;
        }
        passwordVisibilityState.newPasswordVisible.setValue(!passwordVisibilityState.newPasswordVisible.getValue());
    });

    public BindingCommand<Boolean> newPasswordFocusCommand = new BindingCommand<>(aBoolean -> newPasswordClearVisibility.set(aBoolean ? View.VISIBLE : View.INVISIBLE));

    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        // The mobile must be non-empty and at least 11 characters before IdCardUtils.checkPhone
        // runs; e.g. a 10-digit entry stops here with a toast.
        if (TextUtils.isEmpty(mobile.get()) || (mobile.get().length() < 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (IdCardUtils.checkPhone(mobile.get())) {
            // Needs at least 6 characters of code; anything longer passes this check unchanged.
            if (TextUtils.isEmpty(verificationCode.get()) || (verificationCode.get().length() < 6)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }

            // checkIllegalPsw returning false stops the submit with a toast stating the password
            // rule.
            if (!IdCardUtils.checkIllegalPsw(newPassword.get())) {
                ToastUtils.showShort("密码由8到20位大小写字母和数字组成");
                return;
            }

            // Reached only when the mobile, the code and the new password have all passed their
            // checks.
            resetPassword();
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }

    });

    private void resetPassword() {
        // The request body is built from the field values at the moment of submit.
        EditPasswordAB editPasswordAB = new EditPasswordAB();
        editPasswordAB.setCode(verificationCode.get());
        editPasswordAB.setMobile(mobile.get());
        editPasswordAB.setNewPassword(newPassword.get());
        LoginApi.getInstance().resetPassword(editPasswordAB)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void unused, String... msg) {
                        ToastUtils.showShort("密码设置成功");
                        finish();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public BindingCommand<Boolean> mobileFocusCommand = new BindingCommand<>(aBoolean -> {
        if (aBoolean) {
            mobileClearVisibility.set(View.VISIBLE);
        } else {
            mobileClearVisibility.set(View.INVISIBLE);
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> {
        if (TextUtils.isEmpty(mobile.get()) || (mobile.get().length() < 11)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (IdCardUtils.checkPhone(mobile.get())) {
            reSendCode();
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    });

    public void reSendCode() {
        // Sends the mobile number with an empty map of extra parameters.
        LoginApi.getInstance().getMessageCode(mobile.get(), new HashMap<>())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void unused, String... msg) {
                        ToastUtils.showShort("验证码已发送");
                        // Runs only on success, so a failed request leaves countdownStarted as it
                        // was.
                        passwordVisibilityState.countdownStarted.setValue(true);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String msg, int code) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
