/*
 * Turns item clicks on an AdapterView into an Observable of clicked positions. A subscription made
 * on the main thread builds one ItemClickListener, gives it to the observer as its Disposable, and
 * then installs it on the view. Each click then emits its position until disposal, and disposal
 * clears the view's item-click listener. When the main-thread check fails, nothing is installed.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AdapterItemClickObservable extends Observable<Integer> {
    
    private final AdapterView<?> adapterView;

    AdapterItemClickObservable(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ItemClickListener listener = new ItemClickListener(adapterView, observer);
        observer.onSubscribe(listener);
        // The adapter view holds a single item-click listener, so this replaces any earlier one,
        // including one set by another subscription.
        adapterView.setOnItemClickListener(listener);
    }

    static final class ItemClickListener extends MainThreadDisposable implements AdapterView.OnItemClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;

        ItemClickListener(AdapterView<?> adapterView, Observer<? super Integer> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            adapterView.setOnItemClickListener(null);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Disposal may run onDispose later on the main thread, so any click that arrives in
            // between is dropped here.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }
    }
}
