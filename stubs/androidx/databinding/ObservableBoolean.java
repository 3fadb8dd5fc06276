// Stand-in for the unserved androidx.databinding runtime: an observable boolean.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library's ObservableBoolean.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Notifies the callbacks when the value changes. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
