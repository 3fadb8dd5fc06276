/*
 * Holds the state and click commands for the profile home screen. Most commands only open another
 * screen through startActivity. The two document commands pass a url and title Bundle to
 * H5BrowserActivity, and loginCommand routes to "/login/Login" through Router instead of naming a
 * class. realName is read from UserPrefs once, at creation, and nothing here changes visibility or
 * deptName after they are built.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.MutableValue;
import com.elnevo.uicore.Router;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.ui.activity.H5BrowserActivity;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.me.R;
import com.galbedor.me.ui.activity.ChangeInfoActivity;
import com.galbedor.me.ui.activity.DeptApprovalActivity;
import com.galbedor.me.ui.activity.DeptManagerActivity;
import com.galbedor.me.ui.activity.EditPasswordActivity;

import org.jetbrains.annotations.NotNull;

public class MeHomepageViewModel extends BaseViewModel {
    /**
     * Starts at View.GONE, so any view bound to it stays hidden until a new value is set.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);

    public ObservableField<String> deptName = new ObservableField<>();
    public ObservableField<String> realName = new ObservableField<>(UserPrefs.getInstance().getRealName());

    public ProfileInfo profile = new ProfileInfo();


    /**
     * An inner, non-static class, so every ProfileInfo belongs to one MeHomepageViewModel instance
     * and cannot be built without it.
     */
    public class ProfileInfo {
        public MutableValue<String> avatarUrl = new MutableValue<>();

    }


    /**
     * 修改密码
     */
    public BindingCommand changePasswordCommand = new BindingCommand(() -> {
        startActivity(EditPasswordActivity.class);
    });
    /**
     * 修改个人信息
     */
    public BindingCommand changeInfoCommand = new BindingCommand(() -> {
        startActivity(ChangeInfoActivity.class);
    });
    /**
     * 调岗审批
     */
    public BindingCommand deptApprovalCommand = new BindingCommand(() -> {
        startActivity(DeptApprovalActivity.class);
    });
    /**
     * 部门管理
     */
    public BindingCommand deptManagerCommand = new BindingCommand(() -> {
        startActivity(DeptManagerActivity.class);
    });


    public BindingCommand unusedCommandOne = new BindingCommand(() -> {


    });

    public BindingCommand unusedCommandTwo = new BindingCommand(() -> {


    });

    public BindingCommand unusedCommandThree = new BindingCommand(() -> {


    });

    public BindingCommand unusedCommandFour = new BindingCommand(() -> {


    });

    public BindingCommand unusedCommandFive = new BindingCommand(() -> {


    });


    /**
     * 用户服务协议
     */
    public BindingCommand userAgreementCommand = new BindingCommand(() -> {
        // The url comes from a string resource, so the link can differ per build without this
        // command changing. The "url" and "title" keys must match what H5BrowserActivity reads.
        Bundle b2 = new Bundle();
        b2.putString("url", BaseApplication.getInstance().getResources().getString(R.string.app_url_user_agreement));
        b2.putString("title", "用户服务协议");
        startActivity(H5BrowserActivity.class, b2);

    });
    /**
     * 隐私政策
     */
    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {
        Bundle b3 = new Bundle();
        b3.putString("url", BaseApplication.getInstance().getResources().getString(R.string.app_url_privacy_policy));
        b3.putString("title", "隐私保护政策");
        startActivity(H5BrowserActivity.class, b3);

    });


    /**
     * Goes through the route path rather than startActivity, so this module needs no compile-time
     * reference to the login screen class.
     */
    public BindingCommand loginCommand = new BindingCommand(() -> Router.getInstance().build("/login/Login").navigation());


    public MeHomepageViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
