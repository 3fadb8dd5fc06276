// Stand-in for the unserved androidx.databinding runtime: callbacks around a binding's rebind.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returning false cancels this rebind; onCanceled is called instead. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
