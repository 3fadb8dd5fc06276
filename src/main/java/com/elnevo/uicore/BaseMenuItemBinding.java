/*
 * Abstract binding that holds the item's icon view and a @Bindable MenuItemViewModel. The subclass
 * constructor supplies the icon, and its setViewModel stores the model that getViewModel returns.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.entrance.viewmodel.MenuItemViewModel;

/**
 * Abstract binding for app_homepage_menu_item: the menu's icon and name.
 */
public abstract class BaseMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @Bindable
    protected MenuItemViewModel mViewModel;

    protected BaseMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

    /**
     * Null until the subclass has stored a view model.
     */
    @Nullable
    public MenuItemViewModel getViewModel() {
        return mViewModel;
    }
}
