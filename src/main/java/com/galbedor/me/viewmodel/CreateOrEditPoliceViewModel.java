/*
 * Backs the screen that creates a police account or edits an existing one. policeId selects the
 * record: while it is 0, getPoliceDetail does nothing and the guarded actions (enable or disable,
 * remove, reset password, change login account) return without sending a request. getPoliceDetail
 * fills police and shows the controls bound to visibility. Edits and login-account changes reload
 * the detail afterwards, while create and remove post PoliceChangedEvent and close the screen.
 * Each request is lifecycle-bound, and all of them except the detail load show server errors as
 * toasts.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.PoliceChangedEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PoliceRB;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;

public class CreateOrEditPoliceViewModel extends BaseViewModel {
    public CreateOrEditPoliceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stays GONE until getPoliceDetail receives a non-null record, so views bound to it appear
     * only for an existing police that has been loaded.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);

    /**
     * 0 is the ObservableLong default, and each guard below treats it as no record selected.
     */
    public ObservableLong policeId = new ObservableLong();

    /**
     * Input for updateLoginAccount only. It is cleared after a successful change and does not
     * mirror the account held in police.
     */
    public ObservableField<String> loginAccount = new ObservableField<>("");

    public ObservableField<PoliceRB> police = new ObservableField<>();

    /**
     * Has no id guard: it sends the bound police object as a new record, and the success toast
     * reads the real name from that same object.
     */
    public void createPolice() {
        ApiRepository.getInstance().createPolice(police.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object data, String... args) {
                        ToastUtils.showShort("警员 " + police.get().getRealname()+" 已新增");
                        RxBus.getDefault().post(new PoliceChangedEvent());
                        finish();
                    }
                });

    }

    /**
     * isChecked is the switch state. Both the request value and the toast wording come from it,
     * e.g. unchecking the switch sends 1 and reports the police as disabled.
     */
    public void disablePolice(boolean isChecked) {
        if (policeId.get() == 0 || police.get() == null) {
            return;
        }

        ApiRepository.getInstance().disablePolice(policeId.get(), isChecked ? 0 : 1) // 开关表示启用，故选中时传 0
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        ToastUtils.showShort("警员 " + police.get().getRealname() + (isChecked ? " 已启用" : " 已禁用"));
                    }
                });

    }

    public void editPolice() {
        ApiRepository.getInstance().editPolice(police.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        ToastUtils.showShort("警员 " + police.get().getRealname() + " 已修改");
                        RxBus.getDefault().post(new PoliceChangedEvent());
                        // Reloads from the server instead of closing, so the screen shows the
                        // saved values and stays open for more edits.
                        getPoliceDetail();
                    }
                });
    }

    public void getPoliceDetail() {
        if (policeId.get() == 0) {
            return;
        }

        // Goes through ApiClient rather than ApiRepository. A null body leaves police and
        // visibility unchanged.
        ApiClient.getInstance().getPoliceDetail(policeId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PoliceRB>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {

                    }

                    @Override
                    protected void onSuccess(PoliceRB data, String... args) {
                        if (data != null) {
                            police.set(data);
                            visibility.set(View.VISIBLE);
                        }
                    }
                });

    }

    public void removePolice() {
        if (policeId.get() == 0 || police.get() == null) {
            return;
        }

        ApiRepository.getInstance().removePolice(policeId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        // Listeners of PoliceChangedEvent are notified before the screen closes.
                        ToastUtils.showShort("警员 " + police.get().getRealname() + " 已删除");
                        RxBus.getDefault().post(new PoliceChangedEvent());
                        finish();
                    }
                });


    }

    public void resetPolicePassword() {
        if (policeId.get() == 0 || police.get() == null) {
            return;
        }

        ApiRepository.getInstance().resetPolicePassword(policeId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        ToastUtils.showShort("警员 " + police.get().getRealname() + " 密码已重置");
                    }
                });
    }

    /**
     * Sends loginAccount for the current policeId. On success the toast says the password is the
     * last six characters of the account, the input is cleared, and the detail is reloaded to show
     * the new account.
     */
    public void updateLoginAccount() {
        if (policeId.get() == 0 || police.get() == null) {
            return;
        }

        ApiRepository.getInstance().updateLoginAccount(policeId.get(), loginAccount.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object o, String... args) {
                        ToastUtils.showShort("账号修改成功,密码为账号后6位");
                        loginAccount.set("");
                        getPoliceDetail();
                    }
                });
    }
}
