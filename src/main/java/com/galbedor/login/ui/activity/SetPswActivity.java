/*
 * Password set/reset screen: it receives a phone number through the phone intent extra and stores
 * it in the view model's mobile field, then gates the submit button on three inputs at once. Each
 * of the three watchers updates its own flag and enables the button only when the other two flags
 * are already true, so all three fields must meet their length limits together. The view model's
 * countdownStarted LiveData starts a 60-second timer on hintText and clears confirmPswEdit.
 * newPasswordVisible toggles the masking of oldPswEdit and the clearIcon image.
 */
package com.galbedor.login.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.Observer;

import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.SetPswBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.login.R;
import com.galbedor.login.BR;
import com.galbedor.login.viewModel.SetPswViewModel;

/**
 * @ClassName: SetPswActivity
 * @Description: 重置/设置密码
 */
public class SetPswActivity extends BaseActivity<SetPswBinding, SetPswViewModel> {
    /**
     * The flags are set by watchers on other fields than their names suggest: newPswEdit sets
     * hasInputPhone, confirmPswEdit sets hasInputcode and oldPswEdit sets hasInputPsw.
     */
    private boolean hasInputPhone = false;
    private boolean hasInputcode = false;
    private boolean hasInputPsw = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_set_psw_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String phone = getIntent().getStringExtra("phone");
        viewModel.mobile.set(phone);

        binding.newPswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // newPswEdit needs 11 characters. For example, 10 characters clear the flag and
                // disable submit even when the other two fields are filled.
                if (editable == null || editable.toString().length() < 11) {
                    hasInputPhone = false;
                    binding.submitButton.setEnabled(false);
                } else {
                    hasInputPhone = true;
                    if (hasInputPsw && hasInputcode) {
                        binding.submitButton.setEnabled(true);
                    }
                }
            }
        });
        binding.confirmPswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // confirmPswEdit counts as filled at 6 characters.
                if (editable == null || editable.toString().length() < 6) {
                    hasInputcode = false;
                    binding.submitButton.setEnabled(false);
                } else {
                    hasInputcode = true;
                    if (hasInputPsw && hasInputPhone) {
                        binding.submitButton.setEnabled(true);
                    }
                }
            }
        });
        binding.oldPswEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // oldPswEdit needs 8 characters, and shorter input always disables submit.
                if (editable == null || editable.toString().length() < 8) {
                    hasInputPsw = false;
                    binding.submitButton.setEnabled(false);
                } else {
                    hasInputPsw = true;
                    if (hasInputPhone && hasInputcode) {
                        binding.submitButton.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        AppManager.getAppManager().registerActivity(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.passwordVisibilityState.countdownStarted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every emission, whatever its value, restarts the countdown and empties
                // confirmPswEdit. Its watcher then clears hasInputcode and disables submit until a
                // new entry is typed.
                countDownTimer.start();
                binding.confirmPswEdit.setText("");
            }
        });
        viewModel.passwordVisibilityState.newPasswordVisible.observe(this, aBoolean -> {
            if (viewModel.passwordVisibilityState.newPasswordVisible.getValue()) {
                binding.clearIcon.setImageResource(R.mipmap.login_show_psw);
                binding.oldPswEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.clearIcon.setImageResource(R.mipmap.login_hide_psw);
                binding.oldPswEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the masking change the caret is put back at the end of the text.
            String pad = binding.oldPswEdit.getText().toString();
            if (!TextUtils.isEmpty(pad) && pad.length() > 0) {
                binding.oldPswEdit.setSelection(pad.length());
            }
        });
    }

    /**
     * Runs 60 000 ms in total with a 1000 ms tick. onTick shows whole seconds by integer division,
     * so 42 700 ms remaining reads 42s. hintText stays disabled during the count, and onFinish
     * re-enables it with the retry text.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.hintText.setEnabled(false);
            binding.hintText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.hintText.setEnabled(true);
            binding.hintText.setText("重新获取");
        }
    };
}
