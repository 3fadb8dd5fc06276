// Stand-in for the unserved androidx.databinding runtime: an observable object reference.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library's class, no constructor takes dependent observables.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** Notifies the callbacks when the reference changes. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
