/*
 * Turns each server reply into exactly one callback. onNext sends codes 200 and 2000 to onSuccess
 * and every other code to onFailure. onError first maps a failed call to a RESTOnErrorRB, then
 * calls onFailure. Subclasses implement only the two abstract callbacks; onSubscribe and
 * onComplete do nothing, so no Disposable is kept.
 */
package com.galbedor.base.http;

import com.galbedor.base.http.responseBean.BaseResponse;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps the server's BaseResponse. Code 200 is a success; 2000 is a success that carries a
 * warning (an unfinished patrol record comes back as the data). Both reach onSuccess with the code
 * and the message as strings. Any other code, and any error of the call, reach onFailure.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_UNFINISHED = 2000;
    /** Code passed to onFailure when the call got no answer at all. */
    public static final int CODE_NETWORK = -1;

    /**
     * msg[0] is the code as text, "200" or "2000", so a caller can tell a warning from a plain
     * success; msg[1] is the server's message.
     */
    protected abstract void onSuccess(T data, String... msg);

    protected abstract void onFailure(RESTOnErrorRB err, String msg, int code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        int code = response.getCode();
        if (code == CODE_SUCCESS || code == CODE_UNFINISHED) {
            onSuccess(response.getData(), String.valueOf(code), response.getMsg());
        } else {
            // For example, reply code 401 gives onFailure(new RESTOnErrorRB(401, msg), msg, 401).
            onFailure(new RESTOnErrorRB(code, response.getMsg()), response.getMsg(), code);
        }
    }

    @Override
    public void onError(Throwable e) {
        RESTOnErrorRB err = null;
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            try {
                // an error status may still carry the server's {code, msg}
                err = new Gson().fromJson(http.response().errorBody().string(), RESTOnErrorRB.class);
            } catch (Exception ignored) {
            }
            // A body that fails to parse, or parses without msg, falls back to the HTTP status,
            // e.g. 502 with a text ending in "(502)".
            if (err == null || err.getMsg() == null) {
                err = new RESTOnErrorRB(http.code(), "服务器异常(" + http.code() + ")");
            }
        } else {
            // Every Throwable that is not an HttpException lands here with CODE_NETWORK, whatever
            // its cause.
            err = new RESTOnErrorRB(CODE_NETWORK, "网络连接失败,请检查网络");
        }
        onFailure(err, err.getMsg(), err.getCode());
    }

    @Override
    public void onComplete() {
    }
}
