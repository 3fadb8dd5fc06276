/*
 * Keeps one app-wide CompositeDisposable so subscriptions can be tracked and cancelled together;
 * null handles are ignored.
 */
package app.intranet.http;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {
    public static CompositeDisposable disposables = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the handle it takes out.
            disposables.remove(disposable);
        }
    }
}
