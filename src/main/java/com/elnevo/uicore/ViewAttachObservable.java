/*
 * Emits a marker value each time a view is attached to a window, or each time it is detached,
 * depending on the flag given at construction. A subscription made on the main thread creates an
 * AttachListener, passes it to the observer as its Disposable, and adds it to the view. Disposal
 * removes only that listener. Views accept several attach listeners, so each subscription works
 * independently of the others.
 */
package com.elnevo.uicore;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable extends Observable<Object> {
    private final View view;
    private final boolean attachEvent;

    ViewAttachObservable(View view, boolean attachEvent) {
        this.view = view;
        this.attachEvent = attachEvent;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        AttachListener listener = new AttachListener(view, attachEvent, observer);
        observer.onSubscribe(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    static final class AttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        private final View view;
        private final boolean attachEvent;
        private final Observer<? super Object> observer;

        AttachListener(View view, boolean attachEvent, Observer<? super Object> observer) {
            this.view = view;
            this.attachEvent = attachEvent;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            // Only the event chosen by attachEvent is forwarded; the other callback does nothing,
            // and neither emits after disposal.
            if (attachEvent && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (!attachEvent && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
