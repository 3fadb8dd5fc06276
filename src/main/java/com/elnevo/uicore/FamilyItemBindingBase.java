/*
 * Abstract binding for a family-member row: kinshipText, nameText and anchor3 are stored by
 * position, and the FamilyMemberItemViewModel goes in through setViewModel and back out through
 * getViewModel.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galbedor.visit.viewmodel.activity.FamilyMemberItemViewModel;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class FamilyItemBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView kinshipText;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView anchor3;

    @androidx.databinding.Bindable
    protected FamilyMemberItemViewModel viewModel;

    /**
     * All three views are TextViews, so swapped arguments would still compile and bind text to the
     * wrong view.
     */
    protected FamilyItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView kinshipText,
            TextView nameText,
            TextView anchor3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kinshipText = kinshipText;
        this.nameText = nameText;
        this.anchor3 = anchor3;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable FamilyMemberItemViewModel viewModel);

    @androidx.annotation.Nullable
    public FamilyMemberItemViewModel getViewModel() {
        return viewModel;
    }
}
