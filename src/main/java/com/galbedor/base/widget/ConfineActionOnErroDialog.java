/*
 * Error dialog that ends its Activity: it shows the given tips text, and tapping firstText runs
 * the optional listener and then dismisses. dismiss is overridden to also finish the host
 * Activity, so every way of closing the dialog leaves the screen. The context must therefore be an
 * Activity, which is also where the window width is measured.
 */
package com.galbedor.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.ConfineActionErrorDialogBinding;
import com.galbedor.base.R;

public class ConfineActionOnErroDialog extends Dialog {
    private OnConfirmListener onConfirmListener;
    private final Context mContext;

    private String tips;

    private ConfineActionErrorDialogBinding binding;


    public ConfineActionOnErroDialog(@NonNull Context context, String tips) {
        super(context, R.style.Res_PopupDialogStyle);
        this.mContext = context;
        this.tips = tips;
        initDialog();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_confine_action_on_erro_dialog, null, false);
        setContentView(binding.getRoot());

        binding.secondText.setText(tips);

        // The listener runs before dismiss, so it executes before the Activity is asked to finish.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
            }
        });


        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(d);
        params.y = -200;
        // 65 percent of the screen width, e.g. 702 pixels on a 1080-pixel display; y of -200 lifts
        // the dialog above centre.
        params.width = (int) (d.widthPixels * 0.65d);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Dialog消失时结束Activity
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ((Activity)mContext).finish();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
