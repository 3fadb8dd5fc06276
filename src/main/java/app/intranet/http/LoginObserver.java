/*
 * Handles the reply from the login endpoint. A successful result stores the user's name and access
 * token, then opens the success route. Any failed result or stream error falls back to ID-card
 * login.
 */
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
        // Success needs a 2xx value in code or errCode (for example 200/100 is 2), plus non-null
        // data and non-null login user info.
        if (!((loginResult.getCode() / 100 == 2 || loginResult.getErrCode() / 100 == 2) &&
                loginResult.getData() != null &&
                ((XinHuoLoginRB) loginResult.getData()).getLoginUserInfo() != null)) {
            LoginFlow.loginWithIdCard();
            return;
        }

        XinHuoLoginRB.LoginUserInfo userInfo = ((XinHuoLoginRB) loginResult.getData()).getLoginUserInfo();
        LoginFlow.store.putString("policeName", userInfo.getLoginUserName());
        // Stored under the same key name that AuthHeaderInterceptor looks up for its default
        // access token.
        LoginFlow.store.putString("xinghuoAccessToken", userInfo.getAccessToken());
        LoginFlow.launchSuccessRoute();
    }

    @Override
    public void onError(Throwable e) {
        LoginFlow.loginWithIdCard();
    }

    @Override
    public void onComplete() {

    }
}
