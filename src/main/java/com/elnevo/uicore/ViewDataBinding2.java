/*
 * Abstract binding for the change-info layout. The subclass passes eighteen views: dividers,
 * tenant and police-station rows, name, phone and position inputs, labels, a submit button and a
 * title bar. It stores a ChangeInfoViewModel through setViewModel, and getViewModel reads it back.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.me.viewmodel.ChangeInfoViewModel;

/**
 * Binding base for the me_change_info_activity layout. The views arrive in constructor order.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final FrameLayout actionContainer;
    public final View deptDivider;
    public final View countyDivider;
    public final View phoneDivider;
    public final View nameDivider;
    public final View positionDivider;
    public final ImageView backImage;
    public final TextView tenantText;
    public final RelativeLayout tenantClick;
    public final TextView policeStationText;
    public final RelativeLayout policeStationClick;
    public final EditText nameEdit;
    public final TextView nameLabel;
    public final TextView phoneLabel;
    public final EditText phoneEdit;
    public final EditText positionEdit;
    public final Button submitButton;
    public final TitleBarContainerLayout titleBar;

    @Bindable
    protected ChangeInfoViewModel viewModel;

    /**
     * Many of these views share a type: five plain View dividers, three EditTexts (name, phone,
     * position), four TextViews and two RelativeLayouts. A subclass that swaps two of the same
     * type still compiles but wires the wrong view, for example phoneEdit in place of nameEdit, so
     * its argument order must match this list.
     */
    protected ViewDataBinding2(Object bindingComponent, View root, int localFieldCount,
            FrameLayout actionContainer, View deptDivider, View countyDivider, View phoneDivider,
            View nameDivider, View positionDivider, ImageView backImage, TextView tenantText,
            RelativeLayout tenantClick, TextView policeStationText, RelativeLayout policeStationClick,
            EditText nameEdit, TextView nameLabel, TextView phoneLabel, EditText phoneEdit,
            EditText positionEdit, Button submitButton, TitleBarContainerLayout titleBar) {
        // super runs before any view field is set. Each final field is then written exactly once.
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.deptDivider = deptDivider;
        this.countyDivider = countyDivider;
        this.phoneDivider = phoneDivider;
        this.nameDivider = nameDivider;
        this.positionDivider = positionDivider;
        this.backImage = backImage;
        this.tenantText = tenantText;
        this.tenantClick = tenantClick;
        this.policeStationText = policeStationText;
        this.policeStationClick = policeStationClick;
        this.nameEdit = nameEdit;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.phoneEdit = phoneEdit;
        this.positionEdit = positionEdit;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable ChangeInfoViewModel viewModel);

    /**
     * Returns the last model stored, or null.
     */
    @Nullable
    public ChangeInfoViewModel getViewModel() {
        return viewModel;
    }
}
