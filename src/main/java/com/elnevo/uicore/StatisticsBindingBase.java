/*
 * Abstract binding for a visit statistics item. The subclass passes the six count TextViews it
 * found and implements setViewModel, and getViewModel returns whatever that method stored. The
 * fields are final and set once by the constructor, so they always point at the views of this one
 * inflated layout.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.StatisticsItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class StatisticsBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView doneTotalNumText;

    @androidx.annotation.NonNull
    public final TextView taskDoneNumText;

    @androidx.annotation.NonNull
    public final TextView autonomyDoneNumText;

    @androidx.annotation.NonNull
    public final TextView meetVisitNumText;

    @androidx.annotation.NonNull
    public final TextView phoneVisitNumText;

    @androidx.annotation.NonNull
    public final TextView unableContactNumText;

    /**
     * Null until setViewModel stores an item model; getViewModel returns it as is.
     */
    @androidx.databinding.Bindable
    protected StatisticsItemViewModel viewModel;

    protected StatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView doneTotalNumText,
            TextView taskDoneNumText,
            TextView autonomyDoneNumText,
            TextView meetVisitNumText,
            TextView phoneVisitNumText,
            TextView unableContactNumText) {
        // The component, root and local field count are supplied by the subclass and passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.doneTotalNumText = doneTotalNumText;
        this.taskDoneNumText = taskDoneNumText;
        this.autonomyDoneNumText = autonomyDoneNumText;
        this.meetVisitNumText = meetVisitNumText;
        this.phoneVisitNumText = phoneVisitNumText;
        this.unableContactNumText = unableContactNumText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable StatisticsItemViewModel viewModel);

    @androidx.annotation.Nullable
    public StatisticsItemViewModel getViewModel() {
        return viewModel;
    }
}
