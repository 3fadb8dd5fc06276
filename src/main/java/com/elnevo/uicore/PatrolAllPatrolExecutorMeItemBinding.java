/*
 * Concrete binding of one executor row: it shows the executor's name, a checked or unchecked box
 * for whether the row is selected, and sends row clicks to selectCommand. It watches two
 * observable fields: executor (local field 0) and selected (1). A change to either, a new view
 * model or invalidateAll sets a flag and asks for a rebind, and executeBindings then redraws every
 * view from the model.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.AllPatrolExecutorRB;

/**
 * Binds one "me" executor row (patrol_all_patrol_executor_me_item): the executor's name, the selected mark and the select
 * command.
 */
public class PatrolAllPatrolExecutorMeItemBinding extends PatrolExecutorMeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 executor changed, 0x2 selected changed, 0x4 view model set, 0x8 full invalidate;
     * any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public PatrolAllPatrolExecutorMeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into bindings[0..3], the order the super
        // constructor takes them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PatrolAllPatrolExecutorMeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        // The tags mapBindings used to find these views are cleared once the views are held.
        this.itemLayout.setTag(null);
        this.iconImage.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((PatrolExecutorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PatrolExecutorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only whole-object notifications count; a change of selected, local field 1, sets
                // 1L << 1 = 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not read, so every pass redraws all the views, whatever
            // changed.
            mDirtyFlags = 0;
        }
        PatrolExecutorViewModel viewModel = this.viewModel;
        AllPatrolExecutorRB executor = null;
        boolean selected = false;
        if (viewModel != null) {
            // Registering makes later changes of these fields call onFieldChange; with a new
            // model, both slots move to its fields.
            updateRegistration(0, viewModel.executor);
            updateRegistration(1, viewModel.selected);
            executor = viewModel.executor.get();
            selected = viewModel.selected.get();
        }
        // A null model or executor clears the name and shows an unchecked box.
        TextBindingAdapter.setText(this.nameText, executor == null ? null : executor.getValue());
        this.iconImage.setSelected(selected);
        this.iconImage.setImageResource(selected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        if (viewModel != null) {
            // With no model, the row's click keeps whatever command was bound before.
            ClickBindingAdapter.onClickCommand(this.itemLayout, viewModel.selectCommand, false);
        }
    }
}
