/*
 * Abstract binding base for a dynamic-photo item: the constructor stores four views by position,
 * the ExpandableItemViewModel goes in through the abstract setViewModel, and getViewModel returns
 * the last one stored.
 */
package com.elnevo.uicore;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.ExpandableItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class DynamicPhotoBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView clickLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dynamicPhotoContainer;

    @androidx.databinding.Bindable
    protected ExpandableItemViewModel viewModel;

    /**
     * Views are stored in argument order; passing them in a different order would silently swap
     * same-typed views such as the two LinearLayouts.
     */
    protected DynamicPhotoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView clickLayout,
            android.widget.LinearLayout mboundView2,
            android.widget.RelativeLayout mboundView0,
            android.widget.LinearLayout dynamicPhotoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickLayout = clickLayout;
        this.mboundView2 = mboundView2;
        this.mboundView0 = mboundView0;
        this.dynamicPhotoContainer = dynamicPhotoContainer;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ExpandableItemViewModel viewModel);

    @androidx.annotation.Nullable
    public ExpandableItemViewModel getViewModel() {
        return viewModel;
    }
}
