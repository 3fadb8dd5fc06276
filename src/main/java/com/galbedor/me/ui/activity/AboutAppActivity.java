/*
 * Shows the about screen with a version label and a national registration number, optionally
 * opening with a circular reveal animation. onCreate hides the root view and waits for the first
 * layout pass before animating, so the view has real dimensions when the radius is computed.
 * Tapping the app icon seven times within seven seconds calls the SDK's network-log switch.
 */
package com.galbedor.me.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import com.elnevo.intranetsdk.GalbeDorIntranetSDK;
import com.elnevo.uicore.AboutAppActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.me.BR;
import com.galbedor.me.R;

public class AboutAppActivity extends BaseActivity<AboutAppActivityBinding, BaseViewModel> {

    /**
     * Ring of the last seven tap timestamps in uptime milliseconds; null until the first tap and
     * reset to null after each trigger.
     */
    long[] mHits = null;
    /**
     * Fallback registration number shown when the SDK returns an empty value or its not-registered
     * marker.
     */
    public static final String RUIJINGXIN_NATIONAL_SIGN_NUMBER="2023-3607223-000010";
    private void Debug(){
        GalbeDorIntranetSDK.getInstance().switchNetworkLog(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_about_app_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.versionText.setText("V 1.6.8");
        String signNumber = GalbeDorIntranetSDK.getInstance().getNationalSignNumber(getApplicationContext());
        // Uses the SDK value only when it is non-empty and not the marker string; otherwise the
        // constant above is shown.
        if(!TextUtils.isEmpty(signNumber)&&(!signNumber.equals("应用未备案"))){
            binding.signNumberText.setText("全国注册备案号："+signNumber);
        }else {
            binding.signNumberText.setText("全国注册备案号："+RUIJINGXIN_NATIONAL_SIGN_NUMBER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The reveal runs only on a fresh creation, not on recreation from saved state, on API 21
        // or later, and only when the caller passed both REVEAL_X and REVEAL_Y; in every other
        // case the root is simply made visible.
        if (savedInstanceState == null
                && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && intent.hasExtra("REVEAL_X")
                && intent.hasExtra("REVEAL_Y")) {
            // Kept invisible so the screen does not flash fully drawn before the animation starts.
            binding.getRoot().setVisibility(View.INVISIBLE);

            int revealX = intent.getIntExtra("REVEAL_X", 0);
            int revealY = intent.getIntExtra("REVEAL_Y", 0);

            ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity(revealX, revealY);
                        // The listener is removed after its first call, so the reveal runs once
                        // even though global layout fires repeatedly.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        // Shifts the timestamps left and appends the current uptime, then compares against the
        // oldest slot. Taps at 10000, 11000 … 16000 ms leave mHits[0] at 10000, and 16000 − 10000
        // = 6000 ≤ 7000 triggers Debug; slots still holding 0 from creation keep the gap large
        // until seven taps have been recorded.
        binding.appIconView.setOnClickListener(v ->{
            //初始化 确保Hits不为空
            if (mHits == null) {
                mHits = new long[7];
            }
            //将mHits的值向左移动1位，mHits[mHits.length-1]为最后一位
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            //获取开机时间 更新最后一位
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            //验证是否在规定时间内
            if (SystemClock.uptimeMillis() - mHits[0] <= 7000) {
                //mHits时间数组要在处理完要清空一下
                mHits = null;
                Debug();
            }
        });
    }

    /**
     * The finish() branch is not reached from onCreate, which already checks the same API level
     * before calling this.
     */
    protected void revealActivity(int x, int y) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // End radius is 1.1 times the longer side, e.g. a 1080×2340 root gives 2574, enough to
            // cover the corners from the start point.
            float finalRadius = (float) (Math.max(binding.getRoot().getWidth(), binding.getRoot().getHeight()) * 1.1);
            // 从顶部中间向外展开
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(binding.getRoot(), binding.getRoot().getWidth() / 2,
                    -250, 550f, finalRadius);
            circularReveal.setDuration(250);
            circularReveal.setInterpolator(new AccelerateInterpolator());
            binding.getRoot().setVisibility(View.VISIBLE);
            circularReveal.start();
        } else {
            finish();
        }
    }
}
