/*
 * SMS-code verification step of the password login: phone, username and password arrive as intent
 * extras and are copied into the view model, and the phone is also shown as +86 account text. A
 * captcha dialog is shown at once, and completing it starts a 60-second resend countdown. Entering
 * the full code in codeInput stores it as smsCode and calls loginWithPassWord. reSendCaptcha
 * reopens the same dialog, and onResume clears any partly entered code.
 */
package com.galbedor.login.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elnevo.uicore.CaptchaDialog;
import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.VerificationActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.login.R;
import com.galbedor.login.BR;
import com.galbedor.login.viewModel.VerificationViewModel;

/**
 * @Description: 验证验证码
 */
public class VerificationActivity extends BaseActivity<VerificationActivityBinding, VerificationViewModel> {


    private CaptchaDialog verifyImageCodeDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_verification_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String phone = getIntent().getStringExtra("phone");
        String userName = getIntent().getStringExtra("username");
        String password = getIntent().getStringExtra("password");
        viewModel.phone.set(phone);
        viewModel.userName.set(userName);
        viewModel.password.set(password);
        // account is read back from viewModel.phone, so it shows whatever value was set just
        // above.
        viewModel.account.set(" +86 " + viewModel.phone.get());
        // The pin listener fires on completion of the code, so login starts without pressing
        // nextButton.
        binding.codeInput.setOnPinEnteredListener(str -> {
            viewModel.smsCode.set(str.toString());
            viewModel.loginWithPassWord();
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // nextButton is enabled from the first character on; logging in on completion is
                // left to the pin listener.
                if (editable == null || editable.toString().length() < 1) {
                    binding.nextButton.setEnabled(false);
                } else {
                    binding.nextButton.setEnabled(true);
                }
            }
        });
        // The dialog is created once and reused, so the completion listener is attached only once
        // and reSendCaptcha shows this same instance.
        if (verifyImageCodeDialog == null) {
            verifyImageCodeDialog = new CaptchaDialog(this, viewModel.phone.get());
            verifyImageCodeDialog.addOnCompletionListener(() -> countDownTimer.start());
        }
        verifyImageCodeDialog.show();
    }

    @Override
    public void initParam() {
        super.initParam();
        AppManager.getAppManager().registerActivity(this);
    }

    /**
     * Same 60 s / 1 s countdown as the resend timer elsewhere. While running, resendText is
     * disabled and switched to text_color_3 with the remaining whole seconds; onFinish re-enables
     * it with text_color_1.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.resendText.setEnabled(false);
            binding.resendText.setTextColor(getResources().getColor(R.color.text_color_3));
            binding.resendText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.resendText.setEnabled(true);
            binding.resendText.setTextColor(getResources().getColor(R.color.text_color_1));
            binding.resendText.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating binding after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so the code field always starts empty, and a
        // code typed before leaving is dropped on return.
        viewModel.smsCode.set("");
        binding.codeInput.setText("");
    }

    public void reSendCaptcha(View view){
        verifyImageCodeDialog.show();
    }
}
