package app.intranet.http;

import com.elnevo.intranetsdk.BaseResponse;
import com.elnevo.intranetsdk.XinHuoLoginRB;

import app.intranet.session.LoginFlow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class LoginObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponse loginResult = (BaseResponse) o;
        if (!((loginResult.getCode() / 100 == 2 || loginResult.getErrCode() / 100 == 2) &&
                loginResult.getData() != null &&
                ((XinHuoLoginRB) loginResult.getData()).getLoginUserInfo() != null)) {
            LoginFlow.loginWithIdCard();
            return;
        }

        // The success path always ends in a NullPointerException.
        if (((XinHuoLoginRB) loginResult.getData()).getLoginUserInfo() != null) {
            throw null;
        }
        throw null;
    }

    @Override
    public void onError(Throwable e) {
        LoginFlow.loginWithIdCard();
    }

    @Override
    public void onComplete() {

    }
}
