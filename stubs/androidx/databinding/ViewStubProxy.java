// Stand-in for the unserved androidx.databinding runtime: wraps a ViewStub of a binding layout and
// keeps the inflated view.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Keeps only the inflated view, unlike the library's ViewStubProxy, which also binds that view and
 * refreshes its containing binding.
 */
public class ViewStubProxy {
    private View mRoot;
    private ViewStub.OnInflateListener mOnInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                if (mOnInflateListener != null) {
                    mOnInflateListener.onInflate(stub, inflated);
                    mOnInflateListener = null;
                }
            }
        });
    }

    /** The listener is called once, when the stub inflates. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mRoot == null) {
            mOnInflateListener = listener;
        }
    }
}
