/*
 * Abstract data-binding holder for a screen with a title bar, back icon, address text, a TabLayout
 * and a ScrollEnableViewPager. A concrete subclass passes the views it found to the constructor
 * and implements setViewModel, which writes mViewModel for getViewModel to return.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.galbedor.base.base.BaseViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class TabsBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView addressText;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.TitleBarContainerLayout titleBar;

    @androidx.annotation.NonNull
    public final com.galbedor.base.widget.ScrollEnableViewPager viewPager;

    @androidx.databinding.Bindable
    protected BaseViewModel mViewModel;

    protected TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backIcon,
            android.widget.TextView addressText,
            com.google.android.material.tabs.TabLayout tabLayout,
            com.galbedor.base.widget.TitleBarContainerLayout titleBar,
            com.galbedor.base.widget.ScrollEnableViewPager viewPager) {
        // super must run first. Each final view field is then assigned exactly once, in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.addressText = addressText;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable BaseViewModel viewModel);

    @androidx.annotation.Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
