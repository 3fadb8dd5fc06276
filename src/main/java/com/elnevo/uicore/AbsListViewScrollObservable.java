/*
 * Turns an AbsListView's scroll callbacks into a stream of AbsListViewScrollEvent values for each
 * subscriber. On subscribe, after a main-thread check, a ScrollDisposable is created, handed to
 * the observer, then installed as the list's scroll listener; disposing removes that listener. The
 * disposable remembers the last scroll state, so plain scroll callbacks can report it, while
 * state-change callbacks read positions and counts from the list itself.
 */
package com.elnevo.uicore;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.widget.AbsListView;

import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AbsListViewScrollObservable extends Observable<AbsListViewScrollEvent> {
    private final AbsListView view;

    AbsListViewScrollObservable(AbsListView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super AbsListViewScrollEvent> observer) {
        // When the check fails, subscription stops here and no listener is installed.
        if (!checkMainThread(observer)) {
            return;
        }
        ScrollDisposable disposable = new ScrollDisposable(view, observer);
        // onSubscribe runs before the listener is set, so the observer holds the disposable before
        // any scroll event can reach it.
        observer.onSubscribe( disposable);
        // AbsListView keeps a single scroll listener, so a later subscription replaces this one.
        view.setOnScrollListener(disposable);
    }

    static final class ScrollDisposable extends MainThreadDisposable implements AbsListView.OnScrollListener {

        private final AbsListView view;
        private final Observer<? super AbsListViewScrollEvent> observer;

        ScrollDisposable(AbsListView view, Observer<? super AbsListViewScrollEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.setOnScrollListener(null);
        }

        /**
         * Starts idle and changes only in onScrollStateChanged; onScroll stamps each event with
         * this last known state.
         */
        private int scrollState = SCROLL_STATE_IDLE;

        @Override public void onScroll(AbsListView view,
                                       int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (!isDisposed()) {
                AbsListViewScrollEvent event = AbsListViewScrollEvent.create(this.view, scrollState,
                        firstVisibleItem, visibleItemCount, totalItemCount);
                observer.onNext(event);
            }
        }

        @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The state is stored even after disposal; the event below takes positions and counts
            // from the list because this callback carries none.
            this.scrollState = scrollState;
            if (!isDisposed()) {
                AbsListViewScrollEvent event = AbsListViewScrollEvent.create(this.view, scrollState,
                        this.view.getFirstVisiblePosition(), this.view.getChildCount(), this.view.getCount());

                observer.onNext(event);
            }
        }
    }
}
