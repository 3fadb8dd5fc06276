/*
 * Supplies two RxJava transformers for compose(): one ends a stream together with a lifecycle
 * provider, and the other runs the upstream on io and delivers results on the main thread.
 */
package com.galbedor.base.utils;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends the stream with the Activity/Fragment that provides the lifecycle.
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        // The provider is a raw type, which is why the warning is suppressed; T is inferred at
        // each call site.
        return lifecycle.bindToLifecycle();
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn moves the upstream work to io, and observeOn switches only the downstream
        // emissions to the main thread, so a subscriber may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
