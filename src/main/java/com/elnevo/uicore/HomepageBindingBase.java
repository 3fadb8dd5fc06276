/*
 * Abstract binding for the visit homepage: seven anchor ImageViews, a back icon and the title bar
 * are stored as final fields, and the VisitHomepageViewModel is set through the abstract
 * setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.VisitHomepageViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class HomepageBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor11;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor19;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor29;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor4;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor5;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor8;

    @androidx.annotation.NonNull
    public final android.widget.ImageView anchor9;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.TitleBarContainerLayout titleBar;

    @androidx.databinding.Bindable
    protected VisitHomepageViewModel mViewModel;

    /**
     * Of the nine arguments, eight are ImageViews, so any change in their order compiles yet wires
     * a field to the wrong view; keep it in step with the concrete binding's call.
     */
    protected HomepageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView anchor11,
            android.widget.ImageView anchor19,
            android.widget.ImageView anchor29,
            android.widget.ImageView anchor4,
            android.widget.ImageView anchor5,
            android.widget.ImageView anchor8,
            android.widget.ImageView anchor9,
            android.widget.ImageView backIcon,
            com.galbedor.base.widget.TitleBarContainerLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor11 = anchor11;
        this.anchor19 = anchor19;
        this.anchor29 = anchor29;
        this.anchor4 = anchor4;
        this.anchor5 = anchor5;
        this.anchor8 = anchor8;
        this.anchor9 = anchor9;
        this.backIcon = backIcon;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable VisitHomepageViewModel viewModel);

    @androidx.annotation.Nullable
    public VisitHomepageViewModel getViewModel() {
        return mViewModel;
    }
}
