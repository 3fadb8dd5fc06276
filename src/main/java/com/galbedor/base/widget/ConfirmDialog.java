/*
 * Adapts the parent tips dialog's confirm callback to a listener that can be set after
 * construction. A private ConfirmForwarder is created before the super call and handed to the
 * parent as its callback, and the dialog keeps a reference to it. setOnConfirmListener only swaps
 * the forwarder's target.
 */
package com.galbedor.base.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Tips dialog with a cancel and a confirm button, whose confirm listener is set after
 * construction. The layout's own cancel text is kept.
 */
public class ConfirmDialog extends CenterTransparentSimpleTipsDialog {
    private final ConfirmForwarder forwarder;

    public ConfirmDialog(@NonNull Context context, String tipsText, String confirmText) {
        // The forwarder is built here because a field of this class cannot be used before super()
        // returns, yet the parent needs the callback in its constructor.
        this(context, tipsText, confirmText, new ConfirmForwarder());
    }

    private ConfirmDialog(Context context, String tipsText, String confirmText, ConfirmForwarder forwarder) {
        super(context, tipsText, null, confirmText, forwarder);
        this.forwarder = forwarder;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        // The listener can be set or replaced at any time before the click; with none set, confirm
        // calls nothing.
        forwarder.listener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private static class ConfirmForwarder implements CenterTransparentSimpleTipsDialog.OnConfirmListener {
        private OnConfirmListener listener;

        @Override
        public void onConform() {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }
}
