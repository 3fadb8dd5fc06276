/*
 * Password login screen: two text fields gate the confirm button, and pressing it sends a hash of
 * username and password to the login API through RxJava. onCreate sets up an edge-to-edge status
 * bar, inflates the layout, reads an optional target activity class from the intent, finds the
 * views and then calls bindListeners. A successful response stores the user name and access token
 * in the default MMKV instance, opens the target activity if one was given and finishes; failures
 * show toasts. onPause shows a warning dialog when another package's activity is on top.
 */
package com.elnevo.intranetsdk;

import app.intranet.http.ApiClient;
import app.intranet.http.PasswordHasher;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 账号密码登录
 */
public class SDKLoginXinHuoByPswActivity extends RxAppCompatActivity {
    //密码输入框
    public EditText passwordInput;
    //确定
    public Button loginButton;
    /**
     * Each flag is true while its field holds at least 6 characters; the button is enabled only
     * when both are true.
     */
    public boolean passwordValid = false;
    public boolean usernameValid = false;
    //支持路由唤起页
    public Class successClass;

    //标题栏
    public View titleBar;

    public EditText usernameInput;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the layout extends under the status bar while keeping stable insets.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上修改状态栏
            getWindow().getDecorView().setSystemUiVisibility(
                    getWindow().getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // On API 23 and later the bar is fully transparent and the light-status-bar flag
            // requests dark icons, a flag that exists only from API 23.
            if (Build.VERSION.SDK_INT >= 23) {//android6.0以后可以对状态栏文字颜色和图标进行修改
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(
                        getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // API 21 and 22 get a translucent black bar (alpha 0x40) instead.
                getWindow().setStatusBarColor(0x40000000);

            }
        }
        setContentView(R.layout.sdk_login_xinhuo_by_psw_activity);


        // Optional class to open after a successful login; when it is null the screen just closes.
        successClass = (Class) getIntent().getSerializableExtra("successRoute");
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_confirm);
        titleBar = findViewById(R.id.title_bar);
        // Runs after the views are found, because the listeners use all four view fields.
        bindListeners();
    }

    private void onLoginClicked(View v) {
        login();
    }

    public void bindListeners() {
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fewer than 6 characters invalidates the field and disables the button at once,
                // whatever the other field holds.
                if (s == null || s.toString().length() < 6) {
                    usernameValid = false;
                    loginButton.setEnabled(false);
                    return;
                }

                // The button is enabled by whichever field becomes valid second; e.g. the username
                // reaching 6 characters while the password already has 6 enables it.
                usernameValid = true;
                if (passwordValid) {
                    loginButton.setEnabled(true);
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the username field, with the two flags swapped.
                if (s == null || s.toString().length() < 6) {
                    passwordValid = false;
                    loginButton.setEnabled(false);
                    return;
                }

                passwordValid = true;
                if (usernameValid) {
                    loginButton.setEnabled(true);
                }
            }
        });

        loginButton.setOnClickListener( v -> this.onLoginClicked(v));

        // Tapping anywhere on the title bar acts as back.
        titleBar.setOnClickListener( v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {

        onBackPressed();

    }

    /**
     * The call runs on the io scheduler and its results arrive on the main thread; bindToLifecycle
     * disposes the subscription when the activity's lifecycle ends, so the callbacks do not reach
     * a finished screen.
     */
    public final void login() {
        String password = passwordInput.getText().toString();
        String username = usernameInput.getText().toString();
        // Only the hashed combination of username and password reaches the API; how the two are
        // combined and hashed is up to PasswordHasher.
        String hashedInput = PasswordHasher.hash(PasswordHasher.combine(username, password));
        ApiClient
                .getApi()
                .login(hashedInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Observer<BaseResponse<XinHuoLoginRB>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<XinHuoLoginRB> baseResponse) {

                        // Accepts when either code or errCode lies in 200–299 (integer division by
                        // 100 gives 2) and the payload carries user info; e.g. code 200 with
                        // errCode 0 passes, code 401 with errCode 500 fails.
                        if ((baseResponse.getCode() / 100 != 2
                                        && baseResponse.getErrCode() / 100 != 2)
                                || baseResponse.getData() == null
                                || baseResponse.getData().getLoginUserInfo() == null) {
                            // Joins all three message fields; any null one prints as "null".
                            Toast.makeText(SDKLoginXinHuoByPswActivity.this, baseResponse.getErrMsg() + baseResponse.getMsg() + baseResponse.getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }

                        XinHuoLoginRB.LoginUserInfo userInfo = baseResponse.getData().getLoginUserInfo();
                        // Both values are written under fixed keys before any navigation.
                        MMKV.defaultMMKV().putString("policeName", userInfo.getLoginUserName());
                        MMKV.defaultMMKV().putString("xinghuoAccessToken", userInfo.getAccessToken());
                        if (successClass != null) {
                            startActivity(new Intent(SDKLoginXinHuoByPswActivity.this, successClass));
                        }
                        // Finishes whether or not a target class was given.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error gets the same fixed hint rather than the error text.
                        Toast.makeText(SDKLoginXinHuoByPswActivity.this, "请检查移动接入是否已建立", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // getRunningTasks(1) requests the single most recent task; its top activity's package is
        // compared with this app's, ignoring case.
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            //检查顶部窗口所属的包，提示窗口被劫持
            if (!topActivity.getPackageName().equalsIgnoreCase(getPackageName())) {
                // The dialog's only button has no listener, so tapping it just dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("警告");
                builder.setPositiveButton("检测到窗口被劫持", null);
                builder.show();
            }

        }
    }
}
