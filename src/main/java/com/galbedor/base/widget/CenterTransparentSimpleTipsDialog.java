/*
 * Centered two-button tips dialog: the shorter constructors pass a colour of 0 and, in one case,
 * no cancel listener to the full one, which stores the texts and builds the view. Texts that are
 * null or empty and a colour of 0 leave the layout's own values in place. Cancel runs its listener
 * and then closes; confirm closes first and then runs its listener, and either listener may be
 * null.
 */
package com.galbedor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.CenterTransparentSimpleTipsDialogBinding;
import com.galbedor.base.R;

public class CenterTransparentSimpleTipsDialog extends Dialog {
    private OnConfirmListener onConfirmListener;

    /**
     * Typed with the nested OnCancelListener declared below, which inside this class hides the
     * inherited DialogInterface.OnCancelListener name.
     */
    private OnCancelListener onCancelListener;

    private final Context mContext;

    private String tipsText;
    private String cancelText;

    private String confirmText;

    private int confirmTextColor;


    private CenterTransparentSimpleTipsDialogBinding binding;


    public CenterTransparentSimpleTipsDialog(@NonNull Context context, String tipsText, String cancelText, String confirmText, OnConfirmListener onConfirmListener) {
        this(context, tipsText, cancelText, confirmText, 0, onConfirmListener, null);
    }

    public CenterTransparentSimpleTipsDialog(@NonNull Context context, String tipsText, String cancelText, String confirmText, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener) {
        this(context, tipsText, cancelText, confirmText, 0, onConfirmListener, onCancelListener);
    }

    public CenterTransparentSimpleTipsDialog(@NonNull Context context, String tipsText, String cancelText, String confirmText, int confirmTextColor, OnConfirmListener onConfirmListener, OnCancelListener onCancelListener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.mContext = context;
        this.tipsText = tipsText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirmListener = onConfirmListener;
        this.confirmTextColor = confirmTextColor;
        this.onCancelListener = onCancelListener;
        initDialog();
    }

    private void initDialog() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_center_transparent_simple_tips_dialog, null, false);
        setContentView(binding.getRoot());

        if (!TextUtils.isEmpty(tipsText)) {
            binding.tipsView.setText(tipsText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        // 0 acts as "not given", so a fully transparent colour cannot be chosen through this
        // argument.
        if (confirmTextColor != 0) {
            binding.confirmButton.setTextColor(confirmTextColor);
        }

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Optional: with no listener the button just closes the dialog.
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, the reverse of the cancel
                // button's order.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConform();
                }
            }
        });

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both sizes follow the content, and y of -200 lifts the dialog above the exact centre.
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.y = -200;
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public interface OnConfirmListener {
        void onConform();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
