/*
 * Shows a centered dialog built from me_refuse_dialog that collects a rejection reason and hands
 * it to OnRefuseListener. Cancel only closes the dialog. Confirm keeps the dialog open and shows a
 * toast while the reason field is empty, and otherwise closes it and passes the typed text to
 * onConform. The constructor sets the context and listener before initDialog wires the buttons.
 */
package com.galbedor.me.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.MeRefuseDialogBinding;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.me.R;

public class RefuseDialog extends Dialog {
    private MeRefuseDialogBinding binding;
    private final Context context;
    private OnRefuseListener listener;

    public RefuseDialog(@NonNull Context context, OnRefuseListener listener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.context = context;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.me_refuse_dialog, null, false);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only a zero-length string, so a reason made of spaces
                // is accepted as typed. The text is read again after dismiss to pass it to the
                // callback.
                if(TextUtils.isEmpty(binding.reasonEditText.getText().toString())){
                    ToastUtils.showShort("请输入不通过理由");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onConform(binding.reasonEditText.getText().toString());
                }
            }
        });
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // The window wraps its content and is centered, and a y of -200 moves it 200 pixels above
        // center.
        params.y = -200;// Y偏移
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public interface OnRefuseListener {
        void onConform(String remark);
    }

}
