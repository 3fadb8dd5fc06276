/*
 * Abstract data binding that holds the anchor1 layout of a visit record item and the bindable
 * VisitRecordItemViewModel. Subclasses implement setViewModel, and getViewModel just returns the
 * protected field, which is null until a subclass assigns it.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.VisitRecordItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class VisitRecordItemBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout anchor1;

    @androidx.databinding.Bindable
    protected VisitRecordItemViewModel viewModel;

    /**
     * anchor1 is set once here and never replaced.
     */
    protected VisitRecordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout anchor1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable VisitRecordItemViewModel viewModel);

    @androidx.annotation.Nullable
    public VisitRecordItemViewModel getViewModel() {
        return viewModel;
    }
}
