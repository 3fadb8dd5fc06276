/*
 * Abstract binding that keeps five views of its layout as final fields set by a subclass
 * constructor. It also holds a nullable RouteTagViewModel, which only the subclass's setViewModel
 * writes.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding of patrol_route_detail_tag_item: its views under the names its callers use, in the order the
 * mapper's binding hands them in.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTagDesc;
    @NonNull
    public final TextView tvDutyPoint;
    @NonNull
    public final RelativeLayout layoutDutyPoint;
    @NonNull
    public final View anchor4;
    @NonNull
    public final TextView tvTagName;

    @Nullable
    protected RouteTagViewModel mViewModel;

    /**
     * anchor4 is taken as a plain View, so callers get only View methods from it. The three
     * TextViews and the RelativeLayout must be passed in this exact order, because swapped
     * TextViews still compile.
     */
    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTagDesc, TextView tvDutyPoint, RelativeLayout layoutDutyPoint, View anchor4, TextView tvTagName) {
        super(bindingComponent, root, localFieldCount);
        this.tvTagDesc = tvTagDesc;
        this.tvDutyPoint = tvDutyPoint;
        this.layoutDutyPoint = layoutDutyPoint;
        this.anchor4 = anchor4;
        this.tvTagName = tvTagName;
    }

    public abstract void setViewModel(@Nullable RouteTagViewModel viewModel);
}
