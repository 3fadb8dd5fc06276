/*
 * Data binding for one row of the executor selection list. It shows the executor's name, mobile
 * and department, checks the box from the selected field, and runs clickCommand when the row is
 * tapped. A single dirty flag takes the place of bit masks, so replacing the model or either
 * observable firing rebinds the whole row. executeBindings re-registers slot 0 on executorInfo and
 * slot 1 on selected before reading them.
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
 * Binding of visit_task_publish_executorlist_list_item: one officer (name, mobile, unit) with its check box; a tap runs clickCommand.
 */
public class VisitTaskPublishExecutorlistListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox selectCheck;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView deptText;
    @androidx.databinding.Bindable
    protected TaskPublishExecutorItemViewModel mViewModel;
    /**
     * True until the first executeBindings clears it; any model or field change sets it again.
     */
    private boolean dirty = true;

    public VisitTaskPublishExecutorlistListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private VisitTaskPublishExecutorlistListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for executorInfo and 1 for selected.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectCheck = (CheckBox) bindings[1];
        this.selectCheck.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.deptText = (TextView) bindings[4];
        this.deptText.setTag(null);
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
            setViewModel((TaskPublishExecutorItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TaskPublishExecutorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // This goes through invalidateAll, which sets the flag and requests a rebind; no property
        // change is notified for viewModel.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots count, since localFieldId is not checked.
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
            // The flag is cleared before the reads, so a change during the pass sets it again for
            // another pass.
            dirty = false;
        }
        TaskPublishExecutorItemViewModel viewModel = mViewModel;
        // Re-registering every pass moves both listeners to the current model's fields, or drops
        // them when there is no model.
        updateRegistration(0, viewModel != null ? viewModel.executorInfo : null);
        updateRegistration(1, viewModel != null ? viewModel.selected : null);
        // With no model, the box is unchecked.
        this.selectCheck.setChecked(viewModel != null && viewModel.selected.get());
        // Name, mobile and department each fall back to null when there is no model or
        // executorInfo holds null.
        TextBindingAdapter.setText(this.nameText, viewModel != null ? (viewModel.executorInfo.get() != null ? viewModel.executorInfo.get().getName() : null) : null);
        TextBindingAdapter.setText(this.mobileText, viewModel != null ? (viewModel.executorInfo.get() != null ? viewModel.executorInfo.get().getMobile() : null) : null);
        TextBindingAdapter.setText(this.deptText, viewModel != null ? (viewModel.executorInfo.get() != null ? viewModel.executorInfo.get().getDeptName() : null) : null);
        // A null model binds a null command to the row.
        ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.clickCommand : null, false);
    }
}
