/*
 * Data binding for one row of the target selection list. It shows the target's name, checks the
 * box from the selected field, and runs itemClickCommand on a tap. One boolean dirty flag covers
 * every change, and executeBindings re-registers slot 0 on target and slot 1 on selected, then
 * rewrites the whole row.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;

/**
 * Binding of visit_task_publish_target_item: one target with its check box; a tap runs itemClickCommand.
 */
public class VisitTaskPublishTargetItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox selectCheck;
    @NonNull
    public final TextView nameText;
    @androidx.databinding.Bindable
    protected TaskPublishTargetItemViewModel mViewModel;
    /**
     * True until the first executeBindings clears it.
     */
    private boolean dirty = true;

    public VisitTaskPublishTargetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VisitTaskPublishTargetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for target and 1 for selected.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCheck = (CheckBox) bindings[1];
        this.selectCheck.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TaskPublishTargetItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TaskPublishTargetItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // A new model rebinds through invalidateAll, without a property change notice.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either slot sets the flag, since localFieldId is not checked.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a change during the pass schedules another.
            dirty = false;
        }
        TaskPublishTargetItemViewModel viewModel = mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.target : null);
        updateRegistration(1, viewModel != null ? viewModel.selected : null);
        // With no model, the box is unchecked.
        this.selectCheck.setChecked(viewModel != null && viewModel.selected.get());
        // The name falls back to null when there is no model or target holds null.
        TextBindingAdapter.setText(this.nameText, viewModel != null ? (viewModel.target.get() != null ? viewModel.target.get().getName() : null) : null);
        // A null model binds a null command to the row.
        ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.itemClickCommand : null, false);
    }
}
