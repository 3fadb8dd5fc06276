/*
 * One menu row: the menu bean sits in an observable field for the layout, and a tap hands that
 * bean to the parent's menuClick. If the parent is not an IndexHomepageViewModel, the tap does
 * nothing.
 */
package com.galbedor.entrance.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.elnevo.uicore.BindingCommand;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.me.http.responseBean.MenuListRB;

import org.jetbrains.annotations.NotNull;

public class MenuItemViewModel extends ItemViewModel {

    public ObservableField<MenuListRB.MenusBean> menu = new ObservableField<>();


    /**
     * 条目点击
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        if (viewModel instanceof IndexHomepageViewModel) {
            ((IndexHomepageViewModel) viewModel).menuClick(menu.get());
        }
    });

    public MenuItemViewModel(@NonNull @NotNull BaseViewModel viewModel, MenuListRB.MenusBean menusBean) {
        super(viewModel);
        // Set once at construction; the click reads whatever bean the field holds at that moment.
        this.menu.set(menusBean);
    }
}
