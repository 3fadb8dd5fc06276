/*
 * Finishes a login that needed SMS confirmation. It repeats the password login with the SMS code
 * the user typed, using the username and password held in the bound fields. If the response no
 * longer asks for confirmation and carries a token, the profile and token go into UserPrefs and
 * the app routes to the main entrance; otherwise a toast reports an error.
 */
package com.galbedor.login.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.Router;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.http.responseBean.LoginRB;

public class VerificationViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");

    public VerificationViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand submitCommand = new BindingCommand<>(() -> {
        // Needs at least 6 characters of code before any request is sent.
        if (TextUtils.isEmpty(smsCode.get()) || (smsCode.get().length() < 6)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        loginWithPassWord();
    });

    /**
     * 用户名密码登录
     */
    public void loginWithPassWord() {

        // Same call as the password login but with the SMS code. userName and password must be set
        // beforehand; otherwise their empty defaults are sent.
        LoginApi.getInstance().login(userName.get(), password.get(), "password", smsCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LoginRB>() {
                    @Override
                    protected void onSuccess(LoginRB loginRB, String... msg) {
                        // Both conditions must hold. For example, isSmsCodeConfirm equal to 1, or
                        // a blank token, shows the error toast and keeps this screen open.
                        if (loginRB.getIsSmsCodeConfirm() != 1 && !TextUtils.isEmpty(loginRB.getToken())) {
                            UserPrefs.getInstance().updateUserName(loginRB.getUserName());
                            UserPrefs.getInstance().updateUserId(loginRB.getUserId());
                            UserPrefs.getInstance().updateRealName(loginRB.getRealName());
                            UserPrefs.getInstance().updatePhone(loginRB.getMobile());
                            UserPrefs.getInstance().updateUserTenantId(loginRB.getDefaultTenantId());
                            // On this path role levels 1, 2 and 3 all set the manager state.
                            UserPrefs.getInstance().updateManagerState(loginRB.getUserRoleLevel() == 1 || loginRB.getUserRoleLevel() == 2 || loginRB.getUserRoleLevel() == 3);
                            // The token is stored with the "bearer " prefix, the same way as on
                            // the password login path.
                            UserPrefs.getInstance().updateToken("bearer " + loginRB.getToken());
                            Router.getInstance().build("/entrance/Main").navigation();
                            finish();
                        } else {
                            ToastUtils.showShort("登录信息有误");
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String msg, int code) {
                        ToastUtils.showShort(msg);
                    }

                });
    }
}
