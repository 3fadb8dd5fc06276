/*
 * Backs the change-password screen, whose four fields are bound to inputs. submitCommand checks
 * the fields in order and only then calls editPassword, which sends the request and closes the
 * screen on success. userName is read from UserPrefs once, when the model is built, so a later
 * change to the stored name does not show here.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.StringUtils;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;

public class EditPasswordViewModel extends BaseViewModel {

    public ObservableField<String> userName = new ObservableField<>(UserPrefs.getInstance().getUserName());
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    /**
     * The checks stop at the first failure and show one toast: empty old, empty new, empty
     * confirmation, then mismatch. For example, new "abc" with confirmation "abd" reaches only the
     * mismatch toast.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        if (StringUtils.isEmpty(oldPassword.get())) {
            ToastUtils.showShort("请输入原密码");
        } else if (StringUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort("请输入新密码");
        } else if (StringUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showShort("请确认新密码");
        } else if(!newPassword.get().equals(confirmPassword.get())){
            ToastUtils.showShort("两次新密码输入不一致");
        } else{
            editPassword();
        }
    });

    public EditPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public void editPassword() {
        // Sends confirmPassword as the new value, which submitCommand has already checked equals
        // newPassword. The call is bound to the lifecycle provider, and on failure the server
        // message is toasted while the screen stays open.
        ApiRepository.getInstance().editPassword(oldPassword.get(), confirmPassword.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver<Void>() {
            @Override
            protected void onSuccess(Void data, String... msg) {
                ToastUtils.showShort("修改成功");
                EditPasswordViewModel.this.finish();
            }

            @Override
            protected void onFailure(RESTOnErrorRB error, String message, int code) {
                ToastUtils.showShort(message);
            }
        });
    }


}
