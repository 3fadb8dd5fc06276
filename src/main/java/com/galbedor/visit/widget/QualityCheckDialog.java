/*
 * Shows a modal pass/fail dialog in which the user picks one of two radio options and, for a fail,
 * must also type a reason. The confirm handler checks the input, dismisses the dialog and reports
 * the result to the listener given to the constructor, while cancel only dismisses. The window
 * wraps its content and sits above the screen centre.
 */
package com.galbedor.visit.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseVisitDialogBinding;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.R;

public class QualityCheckDialog extends Dialog {

    private final Context context;
    private BaseVisitDialogBinding binding;
    private OnConformListener listener;

    public QualityCheckDialog(@NonNull Context context, OnConformListener listener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.context = context;
        this.listener = listener;
        initDialog();
    }

    /**
     * 初始化
     */
    private void initDialog() {
        // Inflated with no parent and not attached, because setContentView on the next line
        // installs the root into the dialog window.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.visit_check_quality_dialog, null, false);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A RadioGroup reports -1 when no option is checked, so confirming with no choice
                // only shows a toast and leaves the dialog open.
                if (binding.qualifiedGroup.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showShort("请选择是否合格");
                } else if (binding.qualifiedGroup.getCheckedRadioButtonId() == R.id.no
                        && TextUtils.isEmpty(binding.reasonEdit.getText().toString())) {
                    ToastUtils.showShort("请输入不合格理由");
                } else {
                    dismiss();
                    if (listener != null) {
                        // isQualified is true only when the yes option is checked; the reason is
                        // passed as typed, so it may be empty, or hold text even for a pass.
                        listener.onConform(binding.qualifiedGroup.getCheckedRadioButtonId() == R.id.yes,
                                binding.reasonEdit.getText().toString());
                    }
                }
            }
        });

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With centre gravity, y is an offset from the centre, so -200 raises the dialog 200 px
        // above the middle.
        lp.y = -200;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public interface OnConformListener {
        void onConform(boolean isQualified, String unqualifiedReason);
    }
}
