// Stand-in for the unserved androidx.databinding runtime: an observable int.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library's ObservableInt.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /** Notifies the callbacks when the value changes. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
