/*
 * Concrete binding of one event list row. From the model's event it shows "事件 " plus the
 * second-level category name, the description and the creation time, and it sends row taps to
 * openEventCommand. It watches one observable field, event. A change to it, a new model or
 * invalidateAll sets a flag and asks for a rebind.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.EventListBean;

/**
 * Binds one event row (patrol_event_upload_item): category, description and time; a tap opens it.
 */
public class PatrolEventUploadItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.widget.TextView timeText;

    @Nullable
    private EventRecordItem viewModel;
    /**
     * Bits: 0x1 event changed, 0x2 view model set, 0x4 full invalidate; nonzero means a pass is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public PatrolEventUploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: row layout, category, description, time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PatrolEventUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((EventRecordItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EventRecordItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notification (BR._all) of field 0 marks the row dirty; any other id
        // is ignored and asks for no rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // dirtyFlags is read, but no view depends on it, so every pass rewrites all three
            // texts.
            mDirtyFlags = 0;
        }
        EventRecordItem viewModel = this.viewModel;
        EventListBean bean = null;
        if (viewModel != null) {
            // Registering again moves the watch to the current model's event, dropping any earlier
            // one.
            updateRegistration(0, viewModel.event);
            bean = viewModel.event.get();
        }
        // A null second name leaves just "事件 " with its trailing space; a name "Fire" shows "事件
        // Fire". A null model or event clears all three texts.
        TextBindingAdapter.setText(typeText, bean == null ? null : "事件 " + (bean.getEventSecondName() == null ? "" : bean.getEventSecondName()));
        TextBindingAdapter.setText(descText, bean == null ? null : bean.getEventDesc());
        TextBindingAdapter.setText(timeText, bean == null ? null : bean.getCreateTime());
        if (viewModel != null) {
            // Without a model, the row keeps the click command it had.
            ClickBindingAdapter.onClickCommand(itemLayout, viewModel.openEventCommand, true);
        }
    }
}
