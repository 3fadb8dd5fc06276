/*
 * Abstract data binding that holds the time TextView of a target intro item and the bindable
 * TargetIntroItemViewModel. Subclasses implement setViewModel, and getViewModel returns the
 * protected field, which is null until it is set.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.TargetIntroItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class VisitBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView time;

    @androidx.databinding.Bindable
    protected TargetIntroItemViewModel viewModel;

    /**
     * The time view is fixed here and never reassigned.
     */
    protected VisitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TargetIntroItemViewModel viewModel);

    @androidx.annotation.Nullable
    public TargetIntroItemViewModel getViewModel() {
        return viewModel;
    }
}
