/*
 * Abstract binding that keeps five views of its layout as final fields, filled once by a subclass
 * constructor. It also holds a nullable view model, which only the subclass's own setViewModel
 * writes.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding of patrol_offline_record_list_item: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class BaseBindingImpl extends ViewDataBinding {
    @NonNull
    public final RelativeLayout anchor1;
    @NonNull
    public final RelativeLayout anchor2;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final TextView offlineCreateTimeText;

    @Nullable
    protected PatrolTaskItemViewModel viewModel;

    /**
     * The view arguments come in a fixed order. Adjacent arguments of the same type, such as the
     * two RelativeLayouts or the two TextViews, still compile if swapped. A subclass must
     * therefore pass them in exactly this order, or a field gets the wrong view.
     */
    protected BaseBindingImpl(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout anchor1, RelativeLayout anchor2, LinearLayout itemLayout, TextView mileageText, TextView offlineCreateTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.itemLayout = itemLayout;
        this.mileageText = mileageText;
        this.offlineCreateTimeText = offlineCreateTimeText;
    }

    public abstract void setViewModel(@Nullable PatrolTaskItemViewModel viewModel);
}
