/*
 * Drives the account-info edit screen. getAccountInfo loads the current account into accountInfo,
 * the view binds its fields to that object, and editAccountInfo(boolean) sends the edited object
 * back. A second editAccountInfo overload submits a TransferApprovalRB instead and closes the
 * screen once the server accepts it. Each request is bound to the lifecycle provider and passed
 * through the shared scheduler transformer, and the editing and loading requests show server error
 * messages as short toasts.
 */
package com.galbedor.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.ApiRepository;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.InfoChangedEvent;
import com.elnevo.uicore.RxBus;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.http.responseBean.AccountInfoRB;
import com.galbedor.me.http.responseBean.TransferApprovalRB;
import com.galbedor.me.ui.activity.ChangeRecordListActivity;

public class ChangeInfoViewModel extends BaseViewModel {
    public ChangeInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts as an empty AccountInfoRB rather than null, so bindings and editAccountInfo have an
     * object to read before getAccountInfo returns. A successful load replaces the whole object,
     * not single fields.
     */
    public  ObservableField<AccountInfoRB> accountInfo = new ObservableField<>(new AccountInfoRB());

    /**
     * Opens the change-record list screen without passing any extras.
     */
    public BindingCommand recordListCommand = new BindingCommand<>(() -> {
        startActivity(ChangeRecordListActivity.class);
    });


    /**
     * Sends whatever accountInfo holds at call time. With showToast false a success is silent and
     * the screen stays open, so callers can save in the background. Failures toast in either case.
     */
    public void editAccountInfo(boolean showToast) {
        ApiRepository.getInstance().editAccountInfo(accountInfo.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object data, String... args) {
                        // Posted on every success, before the showToast check, so listeners get
                        // the new police name even after a silent save.
                        RxBus.getDefault().post(new InfoChangedEvent(accountInfo.get().getPoliceName()));
                        if (showToast) {
                            ToastUtils.showShort("修改成功");
                            finish();
                        }
                    }
                });
    }

    public void getAccountInfo() {
        ApiRepository.getInstance().getAccountInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<AccountInfoRB>() {
                    @Override
                    protected void onSuccess(AccountInfoRB data, String... args) {
                        accountInfo.set(data);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void getPoliceTransferList() {
        ApiRepository.getInstance().getPoliceTransferList(1, 1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PageBean<TransferApprovalRB>>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {

                    }

                    @Override
                    protected void onSuccess(PageBean<TransferApprovalRB> data, String... args) {

                    }
                });
    }

    /**
     * This overload is chosen by argument type and sends transfer data through the same repository
     * method. On success it tells the user the department transfer was submitted for approval and
     * closes the screen.
     */
    public void editAccountInfo(TransferApprovalRB data) {
        ApiRepository.getInstance().editAccountInfo(data)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onFailure(RESTOnErrorRB rb, String message, int code) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void onSuccess(Object tTransferApprovalRB, String... args) {
                        ToastUtils.showShort("已提交部门调动审核");
                        finish();
                    }
                });
    }
}
