/*
 * Abstract data binding that holds the four views of a village selection item and the bindable
 * VillageItemViewModel. A concrete subclass passes in the views it finds in the layout and
 * implements setViewModel. getViewModel only reads the protected field, so it returns null until a
 * subclass assigns it.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elnevo.uicore.VillageItemViewModel;
import com.galbedor.base.widget.MarqueeTextView;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class VillageSelectBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout anchor1;

    @androidx.annotation.NonNull
    public final View anchor2;

    @androidx.annotation.NonNull
    public final View expandLayout;

    @androidx.annotation.NonNull
    public final MarqueeTextView villageNameText;

    @androidx.databinding.Bindable
    protected VillageItemViewModel viewModel;

    /**
     * The superclass takes the binding component, the root view and the number of observables this
     * binding may watch; the view fields are final and are set only here.
     */
    protected VillageSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout anchor1,
            View anchor2,
            View expandLayout,
            MarqueeTextView villageNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.expandLayout = expandLayout;
        this.villageNameText = villageNameText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable VillageItemViewModel viewModel);

    @androidx.annotation.Nullable
    public VillageItemViewModel getViewModel() {
        return viewModel;
    }
}
