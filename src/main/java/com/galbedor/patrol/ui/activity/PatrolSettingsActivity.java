/*
 * Settings screen for voice broadcast and mileage tracking, with every value kept in UserPrefs.
 * onCreate restores each control from its stored key and attaches listeners that write changes
 * straight back to UserPrefs and, for speech, to SpeechManager, so there is no separate save step.
 * On a fresh start on Lollipop or later, the root view stays hidden until its first layout and is
 * then shown by a circular reveal. A back press plays the reverse animation.
 */
package com.galbedor.patrol.ui.activity;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import com.elnevo.uicore.PatrolSettingsActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.R;
import com.galbedor.patrol.widget.SpeechManager;

public class PatrolSettingsActivity extends BaseActivity<PatrolSettingsActivityBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.patrol_settings_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the activity is being recreated, so the reveal is skipped
        // and the content is shown at once.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Hidden so the content does not flash before the reveal starts, which needs the
            // measured width and height.
            binding.getRoot().setVisibility(View.INVISIBLE);
            ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity();
                        // Global layout fires repeatedly; the listener removes itself after the
                        // first call so the reveal runs only once.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        // Broadcast defaults to on; the pitch and rate rows are shown only while it is on, both
        // here and whenever the switch changes.
        boolean enable = UserPrefs.getInstance().getBoolean("BROADCAST_ENABLE", true);
        binding.broadcastSwitch.setChecked(enable);
        binding.pitchSettingLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.rateSettingLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.broadcastSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.pitchSettingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.rateSettingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // The speech engine and the stored preference are updated together, so the setting
            // takes effect now and persists.
            SpeechManager.getInstance().setEnabled(isChecked);
            UserPrefs.getInstance().put("BROADCAST_ENABLE", isChecked);
        });
        // Pitch and rate default to 2 when nothing is stored; each change is saved, applied to
        // SpeechManager and then spoken aloud so the user hears the new setting.
        binding.pitchRatingBar.setRating(UserPrefs.getInstance().getInt("SPEECH_PITCH", 2));
        binding.pitchRatingBar.setOnRatingListener((rating, ratingText) -> {
            UserPrefs.getInstance().put("SPEECH_PITCH", rating);
            SpeechManager.getInstance().setSpeechPitch(rating);
            SpeechManager.getInstance().speakText("音调已设置");
        });
        binding.rateRatingBar.setRating(UserPrefs.getInstance().getInt("SPEECH_RATE", 2));
        binding.rateRatingBar.setOnRatingListener((rating, ratingText) -> {
            UserPrefs.getInstance().put("SPEECH_RATE", rating);
            SpeechManager.getInstance().setSpeechRate(rating);
            SpeechManager.getInstance().speakText("语速已设置");
        });

        // Mileage defaults to off; its switch only writes the preference and does not call
        // SpeechManager.
        binding.mileageSwitch.setChecked(UserPrefs.getInstance().getBoolean("MILEAGE_ENABLE", false));
        binding.mileageSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                UserPrefs.getInstance().put("MILEAGE_ENABLE", isChecked));
        binding.optionLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
        });
    }

    /**
     * The reveal is centred on the right edge, 250 px above the top, and grows from radius 550 to
     * 1.1 times the larger side; a 1080x1920 root gives 1920 × 1.1 = 2112. Below Lollipop this
     * finishes the activity instead, but onCreate only calls it on Lollipop or later.
     */
    protected void revealActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            double finalRadius = Math.max(binding.getRoot().getWidth(), binding.getRoot().getHeight()) * 1.1;
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    binding.getRoot(), binding.getRoot().getWidth(), -250, 550, (float) finalRadius);
            circularReveal.setDuration(250);
            circularReveal.setInterpolator(new AccelerateInterpolator());
            binding.getRoot().setVisibility(View.VISIBLE);
            circularReveal.start();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The reverse animation is started just before the default back handling.
        revealActivity2();
        super.onBackPressed();
    }

    /**
     * Same centre and timing as revealActivity, but the radius shrinks from 1.1 times the larger
     * side to 550; nothing happens below Lollipop.
     */
    protected void revealActivity2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            double finalRadius = Math.max(binding.getRoot().getWidth(), binding.getRoot().getHeight()) * 1.1;
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    binding.getRoot(), binding.getRoot().getWidth(), -250, (float) finalRadius, 550);
            circularReveal.setDuration(250);
            circularReveal.setInterpolator(new AccelerateInterpolator());
            binding.getRoot().setVisibility(View.VISIBLE);
            circularReveal.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
