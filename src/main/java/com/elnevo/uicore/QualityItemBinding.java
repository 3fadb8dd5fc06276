/*
 * Abstract data-binding holder for one quality list row. The subclass passes in the seven views it
 * found, and the row view model is stored through setViewModel and read back through getViewModel.
 * The view fields are final and set once by the constructor, so they always point at the views of
 * the one inflated row.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elnevo.uicore.QualityItemViewModel;
import com.galbedor.base.widget.photoview.MultiPhotoView;

/**
 * Holds the views of the layout that the impl finds, plus the bound view model.
 */
public abstract class QualityItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout anchor1;

    @androidx.annotation.NonNull
    public final RelativeLayout anchor11;

    @androidx.annotation.NonNull
    public final LinearLayout anchor12;

    @androidx.annotation.NonNull
    public final TextView anchor2;

    @androidx.annotation.NonNull
    public final TextView anchor3;

    @androidx.annotation.NonNull
    public final TextView anchor4;

    @androidx.annotation.NonNull
    public final MultiPhotoView photoView;

    /**
     * Null until setViewModel runs; the subclass decides when the views are refreshed from it.
     */
    @androidx.databinding.Bindable
    protected QualityItemViewModel viewModel;

    protected QualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout anchor1,
            RelativeLayout anchor11,
            LinearLayout anchor12,
            TextView anchor2,
            TextView anchor3,
            TextView anchor4,
            MultiPhotoView photoView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch; the value comes from the subclass and is only passed on.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor11 = anchor11;
        this.anchor12 = anchor12;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.photoView = photoView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable QualityItemViewModel viewModel);

    @androidx.annotation.Nullable
    public QualityItemViewModel getViewModel() {
        return viewModel;
    }
}
