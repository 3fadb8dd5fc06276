/*
 * Abstract data-binding base for a personnel row that exposes seven views as public final fields
 * and keeps an optional PersonnelItemViewModel. A concrete subclass maps the inflated layout and
 * passes the views to the constructor. It must also implement setViewModel, which is the only way
 * the protected viewModel field gets its value.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.photoview.PhotoView;

/**
 * Base binding of patrol_question_search_personnel_item: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class PatrolInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View actionView;
    @NonNull
    public final TextView anchor2;
    @NonNull
    public final PhotoView firstPhoto;
    @NonNull
    public final PhotoView secondPhoto;
    @NonNull
    public final PhotoView thirdPhoto;
    @NonNull
    public final TextView positionText;

    /**
     * Protected so the implementing subclass can read it while binding; it stays null until
     * setViewModel is called.
     */
    @Nullable
    protected PersonnelItemViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will watch, and it goes
     * straight to ViewDataBinding. Each view argument is stored unchanged in the field of the same
     * position.
     */
    protected PatrolInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, View actionView, TextView anchor2, PhotoView firstPhoto, PhotoView secondPhoto, PhotoView thirdPhoto, TextView positionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionView = actionView;
        this.anchor2 = anchor2;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.thirdPhoto = thirdPhoto;
        this.positionText = positionText;
    }

    public abstract void setViewModel(@Nullable PersonnelItemViewModel viewModel);
}
