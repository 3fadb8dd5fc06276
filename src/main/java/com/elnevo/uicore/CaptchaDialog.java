/*
 * Shows a centered image-captcha dialog for one phone number and, after the user types the
 * captcha, asks the server to send a message code to that number. When the dialog attaches to the
 * window it loads a captcha: the key is kept in captchaData and the image is shown in the refresh
 * image view, and tapping that image loads a new one. Entering the pin sends the stored key and
 * the typed code as headers. On success a toast is shown, the completion listener is called and
 * the dialog closes. On failure the server message is shown and the dialog also closes, and every
 * dismissal clears the input first.
 */
package com.elnevo.uicore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.RxUtils;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.login.http.responseBean.CaptchaRB;

import java.util.HashMap;

public class CaptchaDialog extends Dialog {

    /**
     * Used for inflation, image loading and display metrics; it must be an Activity, because
     * initDialog casts it to one.
     */
    private final Context context;
    private String phoneNumber;
    private LoginVerifyImageCodeDialogBinding binding;
    private CaptchaRB captchaData;
    private OnCompletionListener completionListener;

    public CaptchaDialog(@NonNull Context context, String phoneNumber) {
        super(context, com.galbedor.login.R.style.Res_ActionSheetDialogStyle);
        this.context = context;
        this.phoneNumber = phoneNumber;
        initDialog();
    }

    private void getCaptcha() {
        LoginApi.getInstance().getCaptcha().compose(RxUtils.schedulersTransformer()).
                subscribe(new BaseObserver<CaptchaRB>() {
                    @Override
                    protected void onSuccess(CaptchaRB captchaRB, String... strings) {
                        captchaData = captchaRB;
                        RequestOptions options = new RequestOptions();
                        // Both caches are skipped so that each refresh loads the image again
                        // instead of showing a cached copy.
                        options.skipMemoryCache(true);
                        options.diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(context).setDefaultRequestOptions(options)
                                .load(captchaRB.getImage())
                                .into(binding.ivRefresh);
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB restOnErrorRB, String s, int code) {
                        ToastUtils.showShort(s);
                    }
                });
    }

    private void getMessageCode(String captchaCode) {
        HashMap<String, String> headers = new HashMap<>();
        // No captcha has loaded yet, so there is no key to send with the code and the entry is
        // ignored.
        if (captchaData == null) {
            return;
        }
        headers.put("Captcha-Key", captchaData.getKey());
        headers.put("Captcha-Code", captchaCode);
        LoginApi.getInstance().getMessageCode(phoneNumber, headers).compose(RxUtils.schedulersTransformer()).
                subscribe(new BaseObserver<Void>() {
                    @Override
                    protected void onSuccess(Void unused, String... strings) {
                        ToastUtils.showShort("验证码已发送");
                        if (completionListener != null)
                            completionListener.onCompletion();
                        dismiss();
                    }

                    @Override
                    protected void onFailure(RESTOnErrorRB restOnErrorRB, String s, int code) {
                        ToastUtils.showShort(s);
                        // Closing on failure discards the captcha that was used, and showing the
                        // dialog again loads a new one when it attaches.
                        dismiss();
                    }
                });
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, com.galbedor.login.R.layout.login_verify_image_code_dialog, null,false);
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.ivRefresh.setOnClickListener(view -> {
            getCaptcha();
        });
        binding.verificationInput.setOnPinEnteredListener(str -> {
            getMessageCode(str.toString());
        });
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Moves the centered window up by 200 pixels; the width is 90% of the display width, for
        // example 972 on a 1080-pixel-wide screen.
        lp.y = -200;
        lp.width = (int) (metrics.widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addOnCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public interface OnCompletionListener {

        /**
         * 接口回调
         */
        void onCompletion();
    }

    @Override
    public void dismiss() {
        // Clearing the field here means a reused dialog starts with an empty pin field.
        binding.verificationInput.setText("");
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getCaptcha();
    }
}
