/*
 * Shows a small centered dialog over a transparent background that holds a tip text and, depending
 * on the icon type, a loading animation, a success icon, a failure icon or no icon. The type and
 * text are fixed in the constructor, and initDialog sets which views are visible. cancelDialog
 * stops the animation before closing the dialog.
 */
package com.galbedor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseCustomDialogViewBinding;
import com.galbedor.base.R;
import com.galbedor.base.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 全局透明dialog(防点击事件穿透),现具备加载动画，and 显示 check、error icon，然后关闭dialog
 */
public class GlobalDialog extends Dialog {
    private BaseCustomDialogViewBinding binding;
    private String tips;
    private int type;
    private Context context;
    /**
     * 图标类型
     */
    @IntDef({ICON_TYPE_NOTHING,ICON_TYPE_LOADING,ICON_TYPE_SUCCESS ,ICON_TYPE_FAIL })
    @Retention(RetentionPolicy.SOURCE)
    public @interface IconType {
    }
    public final static int ICON_TYPE_NOTHING = 0;
    public final static int ICON_TYPE_LOADING = 1;
    public final static int ICON_TYPE_SUCCESS = 2;
    public final static int ICON_TYPE_FAIL = 3;

    public GlobalDialog(@NonNull Context context,@IconType int type, String tips) {
        super(context, R.style.Res_TransparentDiaogStyle);
        this.tips = tips;
        this.type = type;
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        //获取dialog布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_custom_dialog_view, null, false);
        setContentView(binding.getRoot());
        //设置 tips文字
        binding.tipsText.setText(tips);
        //设置控件状态 in Type
        switch (type){
            case ICON_TYPE_LOADING:{
                binding.icon.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.VISIBLE);
                // Only the loading type turns off closing by an outside touch, so the user cannot
                // dismiss the dialog while the work is still running. The other types keep the
                // Dialog default.
                setCanceledOnTouchOutside(false);
                // The animation started here keeps running until cancelDialog stops it.
                binding.loadingView.start();
                break;
            }
            case ICON_TYPE_SUCCESS:{
                binding.icon.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                binding.icon.setImageResource(R.drawable.icon_notify_done);
                break;
            }
            case ICON_TYPE_FAIL:{
                binding.icon.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                binding.icon.setImageResource(R.drawable.icon_notify_error);
                break;
            }
            // This is the last case, so having no break does not fall through into anything.
            case ICON_TYPE_NOTHING:{
                binding.icon.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
            }
        }
        //设置Dialog的Gravity
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        //设置Dialog的宽高属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With centered gravity, y is an offset from the screen's center, so -120 dp, converted to
        // pixels for the display, raises the dialog above the middle of the screen.
        lp.y = ToastUtils.dpToPxInt(getContext(),-120);
        window.setAttributes(lp);
    }

    /**
     * In loading mode, close the dialog through this method rather than through dismiss(), so the
     * animation started in initDialog is stopped. For the other types, stop() is called on the
     * hidden loading view.
     */
    public void cancelDialog(){
        binding.loadingView.stop();
        dismiss();
    }
}
