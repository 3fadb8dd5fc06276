/*
 * Watches a countdown. On subscribe it stores its handle in LoginFlow.pendingDisposable and checks
 * login status. Ticks are ignored, and completion opens password login; disposing the handle
 * before completion skips that step.
 */
package app.intranet.http;

import app.intranet.session.LoginFlow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TimerObserver implements Observer {
    @Override
    public void onSubscribe(Disposable d) {
        LoginFlow.pendingDisposable = d;
        LoginFlow.checkLoginStatus();
    }

    @Override
    public void onNext(Object o) {
        Long aLong = (Long) o;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        LoginFlow.launchPasswordLogin();
    }


}
