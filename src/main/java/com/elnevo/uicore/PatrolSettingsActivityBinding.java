/*
 * Abstract data-binding base for the patrol settings screen. It exposes eleven views as public
 * final fields: two switches, two rating bars each with its surrounding layout, an option row, a
 * link to a settings view and the title bar. It keeps an optional BaseViewModel in mViewModel,
 * which the implementing subclass sets through setViewModel. The subclass inflates the layout and
 * passes the views to the constructor in the declared order. The activity reads the switches and
 * rating bars directly through these fields.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.patrol.widget.TextRatingBar;

/**
 * Base binding of patrol_settings_activity, with the names PatrolSettingsActivity uses; the
 * fields come in the order TtsSettingsBinding hands them in.
 */
public abstract class PatrolSettingsActivityBinding extends ViewDataBinding {
    /**
     * anchor1 and anchor2 are used as they stand.
     */
    @NonNull
    public final TextView anchor1;
    @NonNull
    public final TextView anchor2;
    @NonNull
    public final RelativeLayout optionLayout;
    @NonNull
    public final Switch mileageSwitch;
    /**
     * The rating bar for pitch sits inside pitchSettingLayout; rateRatingBar and rateSettingLayout
     * form the same pair for speech rate.
     */
    @NonNull
    public final TextRatingBar pitchRatingBar;
    @NonNull
    public final RelativeLayout pitchSettingLayout;
    @NonNull
    public final TextRatingBar rateRatingBar;
    @NonNull
    public final RelativeLayout rateSettingLayout;
    @NonNull
    public final TitleBarContainerLayout titleBar;
    /**
     * Typed as a plain View, so only generic View methods are available to callers.
     */
    @NonNull
    public final View toSetting;
    @NonNull
    public final Switch broadcastSwitch;

    /**
     * Unlike the other bases, this field is typed as BaseViewModel and named with an m prefix, so
     * any BaseViewModel subclass can be supplied.
     */
    @Nullable
    protected BaseViewModel mViewModel;

    /**
     * The eleven view arguments are assigned in declaration order. Swapping two of the same type,
     * such as the switches or rating bars, would compile but would bind the wrong view.
     */
    protected PatrolSettingsActivityBinding(Object bindingComponent, View root, int localFieldCount,
            TextView anchor1, TextView anchor2, RelativeLayout optionLayout, Switch mileageSwitch,
            TextRatingBar pitchRatingBar, RelativeLayout pitchSettingLayout, TextRatingBar rateRatingBar,
            RelativeLayout rateSettingLayout, TitleBarContainerLayout titleBar, View toSetting,
            Switch broadcastSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.optionLayout = optionLayout;
        this.mileageSwitch = mileageSwitch;
        this.pitchRatingBar = pitchRatingBar;
        this.pitchSettingLayout = pitchSettingLayout;
        this.rateRatingBar = rateRatingBar;
        this.rateSettingLayout = rateSettingLayout;
        this.titleBar = titleBar;
        this.toSetting = toSetting;
        this.broadcastSwitch = broadcastSwitch;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
