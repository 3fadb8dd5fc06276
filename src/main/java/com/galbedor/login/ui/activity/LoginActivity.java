/*
 * Code-login screen: it shows login_login_activity bound to a LoginViewModel through BR.viewModel,
 * registers itself with AppManager in initParam, and in initData attaches a watcher that keeps the
 * login button disabled until the input field holds at least 11 characters.
 */
package com.galbedor.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.LoginActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.login.R;
import com.galbedor.login.BR;
import com.galbedor.login.viewModel.LoginViewModel;

/**
 * @ClassName: LoginActivity
 * @Description: 验证码登录界面
 */
public class LoginActivity extends BaseActivity<LoginActivityBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // afterTextChanged runs after every edit, so the button always follows the current text:
        // 10 characters disable it, and 11 or more enable it. No upper bound or digit check is
        // applied.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.toString().length() < 11) {
                    binding.loginButton.setEnabled(false);
                } else {
                    binding.loginButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each login screen registers with the shared AppManager here, so it can track this
        // activity alongside the others.
        AppManager.getAppManager().registerActivity(this);
    }

    @Override
    public void initViewObservable() {

    }

    public void selectPhoncode(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
