/*
 * Backs the username-and-password login screen. Bound fields hold the entered username and
 * password, and commands handle focus, clearing and showing or hiding the password. loginCommand,
 * or the public two-argument loginWithPassWord, sends the credentials. If the response asks for
 * SMS confirmation, VerificationActivity opens with the phone, username and password; otherwise
 * the user profile and token go into UserPrefs and the app routes to the main entrance.
 * getTenantList separately loads tenants and inserts each one into the local Room database. Both
 * network calls are bound through RxUtils to the view model's lifecycle provider.
 */
package com.galbedor.login.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.Router;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.http.responseBean.LoginRB;
import com.galbedor.login.room.LocalTenantListDatabase;
import com.galbedor.login.room.TenantEntity;
import com.galbedor.login.ui.activity.VerificationActivity;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 帐号或员工登录密码
 */
public class LoginByPswViewModel extends BaseViewModel {

    // 密码可见性状态
    public class VisibilityState {
        /**
         * Null until the first toggle; togglePasswordCommand treats null as hidden.
         */
        public MutableValue<Boolean> visible = new MutableValue<>();
    }

    /**
     * Starts with the username last saved in UserPrefs, so a returning user only needs to type the
     * password.
     */
    public ObservableField<String> userName = new ObservableField<>(UserPrefs.getInstance().getUserName());
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> version = new ObservableField<>("V1.6.8");
    /**
     * Clear buttons start invisible and change only through the focus commands below.
     */
    public ObservableInt userNameClearVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt passwordClearVisibility = new ObservableInt(View.INVISIBLE);
    public VisibilityState passwordVisibilityState = new VisibilityState();

    public LoginByPswViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 清空用户名
     */
    public BindingCommand clearUserNameCommand = new BindingCommand<>(() -> userName.set(""));

    /**
     * Gets the field's focus state: true shows the clear button, false hides it.
     */
    public BindingCommand<Boolean> userNameFocusCommand = new BindingCommand<>(aBoolean -> userNameClearVisibility.set(aBoolean ? View.VISIBLE : View.INVISIBLE));

    public BindingCommand<Boolean> passwordFocusCommand = new BindingCommand<>(aBoolean -> passwordClearVisibility.set(aBoolean ? View.VISIBLE : View.INVISIBLE));

    /**
     * Reads whatever username and password the bound fields hold when the command fires.
     */
    public BindingCommand loginCommand = new BindingCommand<>(() -> {
        loginWithPassWord();
    });

    /**
     * 密码显示隐藏
     */
    public BindingCommand togglePasswordCommand = new BindingCommand<>(() -> {
        // A null value counts as hidden, so the first press sets true and shows the password;
        // later presses flip it, e.g. true becomes false.
        if (passwordVisibilityState.visible.getValue() == null) {
            passwordVisibilityState.visible.setValue(true);
            return;
        }
        passwordVisibilityState.visible.setValue(!passwordVisibilityState.visible.getValue());
    });

    /**
     * 拉取租户列表
     */
    public void getTenantList() {
        // Asks for tenants with the size argument 999; the scheduler transformer comes first, then
        // the lifecycle binding.
        LoginApi.getInstance().getTenantList(999)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new BaseObserver<PageBean<TenantEntity>>() {
            @Override
            protected void onSuccess(PageBean<TenantEntity> bean, String... msg) {
                // A null page is ignored, but when a page exists its records are iterated without
                // a null check.
                if (bean == null) return;
                for (TenantEntity entity : bean.getRecords()) {
                    // Each tenant gets its own insert subscription on the io scheduler. Results
                    // are only logged, so one failed insert does not stop the others and is never
                    // shown to the user.
                    LocalTenantListDatabase.getInstance().getRecordDao().insert(entity)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long mid) throws Exception {
                                    LogUtils.d("getTenantList", "insertTenant onSuccess: ");
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    LogUtils.d("getTenantList", "insertTenant onError: " + throwable.toString());
                                }
                            });
                }
            }

            // A failed tenant request is ignored without any message.
            @Override
            protected void onFailure(RESTOnErrorRB rb, String msg, int code) {

            }
        });
    }

    /**
     * 用户名 | 密码登录
     *
     * @param u 用户名
     * @param p 密码
     */
    public void loginWithPassWord(String u, String p) {
        // Copies the given credentials into the bound fields first, so the private login and its
        // success handler read these same values.
        userName.set(u);
        password.set(p);
        loginWithPassWord();
    }

    /**
     * 用户名密码登录
     */
    private void loginWithPassWord() {
        // Sends the "password" grant type with an empty SMS code; VerificationViewModel repeats
        // this call with the code filled in.
        LoginApi.getInstance().login(userName.get(), password.get(), "password", "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<LoginRB>() {
                    @Override
                    protected void onSuccess(LoginRB loginRB, String... msg) {
                        // Writes the password under the username key in the "quickLogin" MMKV
                        // store before either branch runs, so it is saved even while SMS
                        // confirmation is still pending.
                        MMKV.mmkvWithID("quickLogin").putString(userName.get(), password.get());
                        // A value of 1 sends the user to verification instead of logging in. The
                        // username and password travel in the bundle so that screen can repeat the
                        // login.
                        if (loginRB.getIsSmsCodeConfirm() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", loginRB.getMobile());
                            bundle.putString("username", userName.get());
                            bundle.putString("password", password.get());
                            startActivity(VerificationActivity.class, bundle);

                        }else {
                            UserPrefs.getInstance().updateUserName(loginRB.getUserName());
                            UserPrefs.getInstance().updateUserId(loginRB.getUserId());
                            UserPrefs.getInstance().updateRealName(loginRB.getRealName());
                            UserPrefs.getInstance().updatePhone(loginRB.getMobile());
                            UserPrefs.getInstance().updateUserTenantId(loginRB.getDefaultTenantId());
                            // On this path only role levels 1 and 2 set the manager state.
                            UserPrefs.getInstance().updateManagerState(loginRB.getUserRoleLevel() == 1 || loginRB.getUserRoleLevel() == 2);
                            // The token is stored already prefixed with "bearer ".
                            UserPrefs.getInstance().updateToken("bearer " + loginRB.getToken());
                            Router.getInstance().build("/entrance/Main").navigation();
                            // Closes this screen after routing to the main entrance.
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String msg, int code) {
                        // Shows the message that BaseObserver passes with the failure.
                        ToastUtils.showShort(msg);
                    }

                });
    }

}
