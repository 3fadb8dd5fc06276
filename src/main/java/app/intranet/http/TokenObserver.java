/*
 * Handles the ID-card token reply. A 2xx code or errCode with a non-empty string stores that
 * string as xinghuoAccessToken and opens the success route. Anything else, including stream
 * errors, opens password login.
 */
package app.intranet.http;

import android.text.TextUtils;

import com.elnevo.intranetsdk.BaseResponse;

import app.intranet.session.LoginFlow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TokenObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponse tokenResult = (BaseResponse) o;
        // Example: code 0 with errCode 200 passes, since 200/100 is 2; code 500 with errCode 0
        // fails.
        if (!((tokenResult.getCode() / 100 == 2 || tokenResult.getErrCode() / 100 == 2) &&
                tokenResult.getData() != null && !TextUtils.isEmpty((CharSequence) tokenResult.getData()))) {
            LoginFlow.launchPasswordLogin();
            return;
        }


        LoginFlow.store.putString("xinghuoAccessToken", (String) tokenResult.getData());
        LoginFlow.launchSuccessRoute();
    }

    @Override
    public void onError(Throwable e) {
        LoginFlow.launchPasswordLogin();
    }

    @Override
    public void onComplete() {

    }
}
