/*
 * Abstract binding of the index homepage fragment: the constructor stores eight views by position,
 * and the view model goes in through the abstract setViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.entrance.viewmodel.IndexHomepageViewModel;
import com.galbedor.thirdparty.banner.Banner;

/**
 * Abstract binding for app_index_home_page_fragment: header, tenant panel, banner and menu list.
 */
public abstract class IndexHomepageBinding extends ViewDataBinding {
    @NonNull
    public final View contentPanel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView headerBackground;
    @NonNull
    public final ImageView footerBackground;
    @NonNull
    public final RecyclerView menuContainer;
    @NonNull
    public final TextView tenantText;
    @NonNull
    public final TextView visitButton;
    @NonNull
    public final TextView patrolButton;

    @Bindable
    protected IndexHomepageViewModel viewModel;

    /**
     * The subclass fills this from its bindings array in a fixed slot order (7, 8, 5, 6, 4, 1, 2,
     * 3). The three TextViews and the two ImageViews share types, so a reordered argument still
     * compiles but binds the wrong view.
     */
    protected IndexHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View contentPanel, Banner banner, ImageView headerBackground, ImageView footerBackground,
            RecyclerView menuContainer, TextView tenantText, TextView visitButton, TextView patrolButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.banner = banner;
        this.headerBackground = headerBackground;
        this.footerBackground = footerBackground;
        this.menuContainer = menuContainer;
        this.tenantText = tenantText;
        this.visitButton = visitButton;
        this.patrolButton = patrolButton;
    }

    public abstract void setViewModel(@Nullable IndexHomepageViewModel viewModel);

    @Nullable
    public IndexHomepageViewModel getViewModel() {
        return viewModel;
    }
}
