/*
 * Password login screen reached through the /login/Login route. On creation it first checks
 * whether a stored session can be reused, and if so it goes straight to /entrance/Main. Otherwise
 * initData enables the login button only while both phone and password hold six or more
 * characters, shows a bottom-sheet list of quick-login accounts, asks the view model for tenants
 * and starts an endless background zoom. The two input watchers share the hasInputPhone and
 * hasInputPsw flags. The view model's password-visibility LiveData drives the eye icon and the
 * masking of the password field.
 */
package com.galbedor.login.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.animation.ScaleAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elnevo.uicore.AppManager;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.Router;
import com.elnevo.uicore.PswLoginBindingBase;
import com.elnevo.uicore.TenantPickerDialog;
import com.elnevo.uicore.DisplayUtils;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.NetworkMonitor;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.login.R;
import com.galbedor.login.BR;
import com.galbedor.login.room.LocalTenantListDatabase;
import com.galbedor.login.viewModel.LoginByPswViewModel;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 账号密码登录界面
 */
@Route(path = "/login/Login")
public class LoginByPswActivity extends BaseActivity<PswLoginBindingBase, LoginByPswViewModel> {
    /**
     * Kept as a field so onDestroy can cancel the same instance that startBackgroundAnim started.
     */
    private ScaleAnimation backgroundAnim;
    /**
     * Built lazily on the first tenant-text click from the local tenant table and then reused, so
     * later clicks show the same list without another query.
     */
    private TenantPickerDialog tenantPickerDialog;
    /**
     * Set by the password watcher and read by the phone watcher; together with hasInputPhone it
     * decides when the login button may be enabled.
     */
    private boolean hasInputPsw = false;
    private boolean hasInputPhone = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_login_by_psw_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A field counts as filled at six characters. Dropping below that disables the
                // button at once, while reaching six enables it only if the other flag is already
                // set. Example: with a 6-character phone and a 5-character password the button is
                // disabled; typing a sixth password character sets hasInputPsw and enables it.
                if (editable == null || editable.toString().length() < 6) {
                    hasInputPhone = false;
                    binding.loginButton.setEnabled(false);
                } else {
                    hasInputPhone = true;
                    if (hasInputPsw) {
                        binding.loginButton.setEnabled(true);
                    }
                }
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.toString().length() < 6) {
                    hasInputPsw = false;
                    binding.loginButton.setEnabled(false);
                } else {
                    hasInputPsw = true;
                    if (hasInputPhone) {
                        binding.loginButton.setEnabled(true);
                    }
                }
            }
        });
        // Underlines the tenant text so it reads as a link.
        binding.tenantText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // 快速登录账号选择
        SimpleBottomSheetPickerDialog dialog = new SimpleBottomSheetPickerDialog(this);
        // users and pswList are parallel lists filled in pairs, so a picked position indexes the
        // matching password in the callback below.
        List<String> users = new ArrayList<>();
        List<String> pswList = new ArrayList<>();
        users.add("13800000001");
        pswList.add("PASSWORD_PLACEHOLDER");
        users.add("13800000002");
        pswList.add("PASSWORD_PLACEHOLDER");
        users.add("13800000003");
        pswList.add("PASSWORD_PLACEHOLDER");
        // Entries saved in the quickLogin MMKV store are appended after the fixed ones, with the
        // key as account and the stored string as password. A missing value falls back to an empty
        // string.
        if (MMKV.mmkvWithID("quickLogin").allKeys() != null) {
            for (String key : MMKV.mmkvWithID("quickLogin").allKeys()) {
                if (!key.equals("13800000001") && !key.equals("13800000002")) {
                    users.add(key);
                    pswList.add(MMKV.mmkvWithID("quickLogin").getString(key, ""));
                }
            }
        }
        // Picking an entry hands both strings straight to the view model, bypassing the text
        // fields and their button checks.
        dialog.setOptions(users, position -> viewModel.loginWithPassWord(users.get(position), pswList.get(position)));
        dialog.show();
        viewModel.getTenantList();
        binding.tenantText.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // A failed query runs the empty error handler and leaves the dialog null, so the next
            // click tries the query again.
            if (tenantPickerDialog == null) {
                LocalTenantListDatabase.getInstance().getRecordDao().getTenantList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            tenantPickerDialog = new TenantPickerDialog(this, s);
                            tenantPickerDialog.show();
                        }, e -> {
                        });
            } else {
                tenantPickerDialog.show();
            }
        });
        startBackgroundAnim();
    }

    @Override
    public void initParam() {
        super.initParam();
        AppManager.getAppManager().registerActivity(this);
    }

    @Override
    public void initViewObservable() {
        // The observer rereads the LiveData value instead of using aBoolean. True shows plain text
        // with the show icon; false masks the text with the hide icon.
        viewModel.passwordVisibilityState.visible.observe(this, aBoolean -> {
            if (viewModel.passwordVisibilityState.visible.getValue()) {
                binding.passwordToggle.setImageResource(R.mipmap.login_show_psw);
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.passwordToggle.setImageResource(R.mipmap.login_hide_psw);
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the caret, so it is put back after the
            // last character; for example, a 9-character password gets selection 9.
            String pad = binding.passwordInput.getText().toString();
            if (!TextUtils.isEmpty(pad) && pad.length() > 0) {
                binding.passwordInput.setSelection(pad.length());
            }
        });
    }

    private void startBackgroundAnim() {
        // Scales x from 1 to 1.3 and y from 1 to 1.1 around an absolute pivot at the right edge
        // and half height; on a 1080×2340 screen the pivot is (1080, 1170). Each pass takes 3200
        // ms, and REVERSE with INFINITE repeats makes it zoom in and out until onDestroy clears
        // it.
        backgroundAnim = new ScaleAnimation(1f, 1.3f, 1f, 1.1f, DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this) / 2);
        backgroundAnim.setDuration(3200);
        backgroundAnim.setRepeatCount(ScaleAnimation.INFINITE);
        backgroundAnim.setRepeatMode(ScaleAnimation.REVERSE);
        binding.backgroundView.startAnimation(backgroundAnim);
    }

    private void verifyToken() {
        // When offline with a saved token, the user enters Main without any server call. When
        // online, the token is checked by verifyAuthorization, and only success navigates.
        if (!NetworkMonitor.getInstance().netCanConnected() && !TextUtils.isEmpty(UserPrefs.getInstance().getToken())) {
            Router.getInstance().build("/entrance/Main").navigation();
            ToastUtils.showShort("离线模式登入成功");
            finish();
        } else {
            // The request is bound to this activity's lifecycle and uses the shared scheduler
            // transformer. onFailure is empty, so on failure the screen simply stays for manual
            // login.
            LoginApi.getInstance()
                    .verifyAuthorization()
                    .compose(RxUtils.bindToLifecycle((LifecycleProvider) this))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<Void>() {
                        @Override
                        protected void onSuccess(Void entity, String... message) {
                            Router.getInstance().build("/entrance/Main").navigation();
                            finish();
                        }

                        @Override
                        protected void onFailure(RESTOnErrorRB restOnErrorRB, String message, int code) {
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // verifyToken runs before super.onCreate and touches neither binding nor viewModel; it
        // uses only singletons and the router.
        verifyToken();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the view's animation and cancelling the instance stops the infinite repeat.
        binding.backgroundView.clearAnimation();
        backgroundAnim.cancel();
    }
}
