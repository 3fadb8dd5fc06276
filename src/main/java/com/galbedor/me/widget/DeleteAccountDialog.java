/*
 * Shows a centered confirmation dialog for deleting the account, built from
 * me_delete_account_dialog. The constructor stores the context and listener before initDialog
 * runs, so both are set when the buttons are wired. Cancel only closes the dialog, while confirm
 * closes it and then calls OnConformListener.onConform.
 */
package com.galbedor.me.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.MeDeleteAccountDialogBinding;
import com.galbedor.me.R;

public class DeleteAccountDialog extends Dialog {
    private MeDeleteAccountDialogBinding binding;
    private final Context context;
    private OnConformListener listener;

    public DeleteAccountDialog(@NonNull Context context, DeleteAccountDialog.OnConformListener listener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.context = context;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.me_delete_account_dialog, null, false);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog is dismissed before the callback runs, so whatever onConform starts happens
        // with the dialog already closed. A null listener simply closes it.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConform();
                }
            }
        });
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // The window wraps its content, and with centered gravity a y of -200 lifts it 200 pixels
        // above center.
        params.y = -200;// Y偏移
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public interface OnConformListener {
        void onConform();
    }

}
