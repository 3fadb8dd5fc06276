/*
 * Abstract data-binding base for the duty and clock-in screen: it keeps the layout's views as
 * final public fields, filled once by the constructor, and leaves setViewModel to the concrete
 * binding.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.galbedor.base.base.BaseViewModel;

/**
 * Base binding of patrol_duty_and_clockin_activity: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class DutyAndClockInActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView anchor1;
    @NonNull
    public final TextView anchor2;
    @NonNull
    public final FrameLayout anchor3;
    @NonNull
    public final TextView anchor4;
    @NonNull
    public final TextView pointNameText;
    @NonNull
    public final RelativeLayout pointLayout;
    @NonNull
    public final TextView clockTimeText;
    @NonNull
    public final RelativeLayout clockedLayout;
    @NonNull
    public final Button clockInButton;
    @NonNull
    public final LinearLayout mapContainer;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView startTimeText;

    /**
     * Holds whatever setViewModel last received; it is null until then, and no getter exposes it.
     */
    @Nullable
    protected BaseViewModel viewModel;

    /**
     * Arguments must arrive in the declared field order, because each is stored by position;
     * localFieldCount tells ViewDataBinding how many observables the subclass will register.
     */
    protected DutyAndClockInActivityBinding(Object bindingComponent, View root, int localFieldCount,
            TextView anchor1, TextView anchor2, FrameLayout anchor3, TextView anchor4, TextView pointNameText, RelativeLayout pointLayout, TextView clockTimeText, RelativeLayout clockedLayout, Button clockInButton, LinearLayout mapContainer, TextView endTimeText, TextureMapView mapView, TextView startTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.pointNameText = pointNameText;
        this.pointLayout = pointLayout;
        this.clockTimeText = clockTimeText;
        this.clockedLayout = clockedLayout;
        this.clockInButton = clockInButton;
        this.mapContainer = mapContainer;
        this.endTimeText = endTimeText;
        this.mapView = mapView;
        this.startTimeText = startTimeText;
    }

    /**
     * Implemented by the concrete binding; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
