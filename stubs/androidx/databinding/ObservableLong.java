// Stand-in for the unserved androidx.databinding runtime: an observable long.
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here, unlike the library's ObservableLong.
 */
public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    /** Notifies the callbacks when the value changes. */
    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
