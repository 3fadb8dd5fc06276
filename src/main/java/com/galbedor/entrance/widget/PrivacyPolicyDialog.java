/*
 * Modal consent dialog with agree and cancel buttons. Cancel closes it and finishes the hosting
 * Activity. Agree closes it and then calls the listener. The body text joins five pieces, two of
 * which are bold green links that open H5BrowserActivity with a URL and a title. The window is
 * centered, wraps its content and is shifted upward.
 */
package com.galbedor.entrance.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.PrivacyPolicyDialogBinding;
import com.galbedor.base.ui.activity.H5BrowserActivity;
import com.galbedor.entrance.R;

public class PrivacyPolicyDialog extends Dialog {

    /**
     * Must be an Activity: cancel casts it to finish it, and the links use it to start the
     * browser.
     */
    private final Context context;

    private PrivacyPolicyDialogBinding binding;

    /**
     * May be null; confirm checks before calling it.
     */
    private ConformListener listener;

    public PrivacyPolicyDialog(@NonNull Context context, ConformListener listener) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.context = context;
        this.listener = listener;
        // Built once in the constructor, so every listener and span is in place before the dialog
        // can be shown.
        initDialog();
    }

    private void initDialog() {


        // Inflated with no parent; setContentView then attaches the root to the dialog window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_privacy_policy_dialog, null, false);

        setContentView(binding.getRoot());

        //对话框按钮事件
        binding.cancelButton.setOnClickListener((v) -> {
            // The dialog is dismissed before the Activity finishes, so it is not left attached to
            // a finishing window.
            dismiss();
            ((Activity) context).finish();
        });
        binding.confirmButton.setOnClickListener((v) -> {
            dismiss();
            if (listener != null) {
                listener.onConform();
            }
        });

        // Plain and linked pieces are kept apart so each link span covers only its own title, then
        // appended in order.
        SpannableStringBuilder partOne = new SpannableStringBuilder("如您同意");
        SpannableStringBuilder partTwo = new SpannableStringBuilder("《安禾用户服务协议》");
        SpannableStringBuilder link = new SpannableStringBuilder("以及");
        SpannableStringBuilder partThree = new SpannableStringBuilder("《安禾隐私保护政策》");
        SpannableStringBuilder partFour = new SpannableStringBuilder("，请点击“同意”,开始使用我们的产品和服务!");
        // The link spans partTwo's full length, so the whole bracketed title is tappable.
        partTwo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, H5BrowserActivity.class);
                intent.putExtra("url", context.getResources().getString(R.string.app_url_user_agreement));
                intent.putExtra("title", "用户服务协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link color comes from the shared green resource and the default underline is
                // turned off.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.global_green));
                ds.setUnderlineText(false);
            }
        }, 0, partTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //粗体
        partTwo.setSpan(new StyleSpan(Typeface.BOLD), 0, partTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        partThree.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, H5BrowserActivity.class);
                intent.putExtra("url", context.getResources().getString(R.string.app_url_privacy_policy));
                intent.putExtra("title", "隐私保护政策");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.global_green));
                ds.setUnderlineText(false);
            }
        }, 0, partThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //粗体
        partThree.setSpan(new StyleSpan(Typeface.BOLD), 0, partThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.content.setText(partOne.append(partTwo).append(link).append(partThree).append(partFour));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());

        // Outside touches no longer close the dialog. The back key still can, and then neither
        // button handler runs.
        setCanceledOnTouchOutside(false);

        //窗口配置
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With center gravity, y moves the window 160 pixels up from the center.
        params.y = -160;
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public interface CancelListener {
        void onCancel();
    }

    public interface ConformListener {
        void onConform();
    }
}
