/*
 * Abstract data-binding base for a patrol record row. The row shows a title, start time, distance,
 * a member list and an invalid-reason group, all exposed as public final fields. It keeps an
 * optional PatrolRecordItemViewModel that the implementing subclass binds through setViewModel.
 * The subclass inflates the row, passes the eight views to the constructor in the declared order,
 * and fills them from the model when it binds.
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
 * Base binding of patrol_detail_record_list_item: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class PatrolTaskDetailBindingBase extends ViewDataBinding {
    /**
     * anchor3 is kept under its name as it stands and is typed as a plain View.
     */
    @NonNull
    public final View anchor3;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView memberListView;
    /**
     * The invalid reason text sits inside invalidReasonGroup, so hiding the group also hides the
     * text.
     */
    @NonNull
    public final TextView invalidReasonView;
    @NonNull
    public final TextView kmView;
    @NonNull
    public final RelativeLayout invalidReasonGroup;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final TextView titleView;

    /**
     * Null until setViewModel runs; the subclass's bindings must handle a row with no model.
     */
    @Nullable
    protected PatrolRecordItemViewModel viewModel;

    /**
     * The fields are assigned positionally; the order must match what the subclass passes.
     */
    protected PatrolTaskDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            View anchor3, LinearLayout detailLayout, TextView memberListView, TextView invalidReasonView, TextView kmView, RelativeLayout invalidReasonGroup, TextView startTimeView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.anchor3 = anchor3;
        this.detailLayout = detailLayout;
        this.memberListView = memberListView;
        this.invalidReasonView = invalidReasonView;
        this.kmView = kmView;
        this.invalidReasonGroup = invalidReasonGroup;
        this.startTimeView = startTimeView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable PatrolRecordItemViewModel viewModel);
}
