/*
 * Builds a centered tip dialog with a message and one confirm view, filling the views once in
 * initDialog from values the constructors store. The shorter constructor forwards to the longer
 * one with a color of 0, which keeps the layout's own confirm color. Tapping the confirm view
 * dismisses the dialog and then calls the listener if one was given.
 */
package com.galbedor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.SimpleTipsDialogBinding;
import com.galbedor.base.R;

public class SimpleTipsDialog extends Dialog {
    private final Context mContext;
    private String tipsText;
    private String confirmText;
    private OnConfirmListener onConfirmListener;
    private SimpleTipsDialogBinding binding;
    /**
     * 0 means no override, and the layout's color is kept.
     */
    private int confirmTextColor;

    public SimpleTipsDialog(@NonNull Context context, String tipsText, String title, String confirmText, OnConfirmListener onConfirmListener) {
        this(context, tipsText, title, confirmText, 0, onConfirmListener);
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.base_simple_tips_dialog, null, false);
        setContentView(binding.getRoot());
        // Null or empty strings leave the layout's default text in place.
        if (!TextUtils.isEmpty(this.tipsText)) {
            binding.messageView.setText(this.tipsText);
        }
        if (!TextUtils.isEmpty(this.confirmText)) {
            // The confirm label goes on titleView, which is also the view that takes the confirm
            // click.
            binding.titleView.setText(this.confirmText);
        }
        if (confirmTextColor != 0) {
            binding.titleView.setTextColor(this.confirmTextColor);
        }

        // Dismisses before notifying; the listener is optional.
        binding.titleView.setOnClickListener(view -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConform();
            }
        });

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With CENTER gravity this offset lifts the dialog 200 pixels above the screen center.
        layoutParams.y = -200;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public SimpleTipsDialog(@NonNull Context context, String text, String title, String confirmText, int confirmTextColor, OnConfirmListener onConfirmListener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.mContext = context;
        this.tipsText = text;
        this.confirmText = confirmText;
        this.onConfirmListener = onConfirmListener;
        this.confirmTextColor = confirmTextColor;
        initDialog();
    }

    public interface OnConfirmListener {
        void onConform();
    }
}
