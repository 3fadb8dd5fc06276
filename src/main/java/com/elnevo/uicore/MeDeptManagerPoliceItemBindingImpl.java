/*
 * Shows the officer's real name and department from the view model's police field, and makes the
 * whole row run editCommand on click. The texts are rewritten on every pass. The click command is
 * set again only when the model changes or on a full rebind, which the 0x6 mask selects.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galbedor.me.BR;
import com.galbedor.me.viewmodel.PoliceItemViewModel;

/**
 * Binds the item view model's police to the row's texts.
 */
public class MeDeptManagerPoliceItemBindingImpl extends MeDeptManagerPoliceItemBinding {
    /**
     * Places the avatar at index 4 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.me.R.id.avatar, 4);
    }

    private final View rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    // 0x1 police field, 0x2 view model, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public MeDeptManagerPoliceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MeDeptManagerPoliceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the police ObservableField.
        super(bindingComponent, root, 1, (ImageView) bindings[4]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x6 mask, so the first pass also sets the click command.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PoliceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PoliceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 also matches 0x6, so a new model rewires the row click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in police sets 0x1, which fails the 0x6 mask: the texts update but the click
        // command stays as it is.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Read and cleared under the lock, so bits set while binding wait for the next pass.
            dirtyFlags = 0;
        }
        PoliceItemViewModel viewModel = this.viewModel;
        ObservableField<com.galbedor.base.http.responseBean.PoliceRB> field = viewModel == null ? null : viewModel.police;
        // Listens to the current model's field; a null field only removes the listener.
        updateRegistration(0, field);
        com.galbedor.base.http.responseBean.PoliceRB bean = field == null ? null : field.get();
        TextBindingAdapter.setText(this.titleText, bean == null ? null : bean.getRealname());
        TextBindingAdapter.setText(this.subtitleText, bean == null ? null : bean.getDeptName());
        // Example: flags 0x1 give 0x1 & 0x6 = 0, so only the texts above change; flags 0x2 or 0x4
        // also set the click again.
        if ((flags & 0x6L) != 0) {
            // With no model, a null command is passed for the row.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel == null ? null : viewModel.editCommand, false);
        }
    }
}
