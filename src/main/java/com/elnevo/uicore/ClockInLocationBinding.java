/*
 * Binds a clock-in list row to a ClockInLogViewModel: a fixed prefix before the location name,
 * then the address and time, and a tap on the row runs the view model's command. The view model's
 * clockInLog observable is registered as local field 0, so a change to it sets 0x1 through
 * onFieldChange. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings rewrites all
 * three texts on any bit and passes null for each when there is no view model or log.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;

/**
 * Binds one clock-in row (patrol_clock_in_item): place and time of the clock-in.
 */
public class ClockInLocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView timeText;

    @Nullable
    private ClockInLogViewModel viewModel;
    /**
     * All bits are set at first, and the constructor's invalidateAll then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ClockInLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the row layout and the three text views, none of them found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClockInLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the clockInLog observable registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits, which does no harm since executeBindings rebinds
            // everything whatever bit is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ClockInLogViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ClockInLogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports BR._all, so a new log marks 0x1, while other field ids or
        // local fields change nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together under the lock keeps a change that arrives during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClockInLogViewModel viewModel = this.viewModel;
        ClockInLogListBean bean = null;
        if (viewModel != null) {
            // Registering on every pass moves the listener to the current view model's field, so a
            // replaced view model no longer triggers rebinds of this row.
            updateRegistration(0, viewModel.clockInLog);
            // get may return null, and then all three texts receive null below.
            bean = viewModel.clockInLog.get();
        }
        // A null location name still shows the prefix: a null name gives the prefix alone, and a
        // name of Gate gives the prefix followed by Gate.
        TextBindingAdapter.setText(nameText, bean == null ? null : "打卡 " + (bean.getLocationName() == null ? "" : bean.getLocationName()));
        TextBindingAdapter.setText(addressText, bean == null ? null : bean.getLocationAddress());
        TextBindingAdapter.setText(timeText, bean == null ? null : bean.getClockInTime());
        // Without a view model, the click listener from an earlier pass stays attached.
        // onClickCommand also keeps it when command is null.
        if (viewModel != null) {
            // Not throttled, so every tap runs the command. Each pass installs a fresh listener.
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.command, false);
        }
    }
}
