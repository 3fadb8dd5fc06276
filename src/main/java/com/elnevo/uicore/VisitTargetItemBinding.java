/*
 * Data binding that fills one visit target row from a TargetItemViewModel: the target's name,
 * mobile, address, last visit time and visit count with the count's colour, plus a click command
 * on the whole row. Replacing the model or changing its target field sets a dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under the lock, re-registers on the current
 * target field and rewrites every view together.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.VisitTargetRB;
import com.galbedor.visit.viewmodel.fragment.TargetItemViewModel;

/**
 * Binding of visit_target_item: name, mobile, address, last visit and the visit count (coloured
 * by the count) of one target. Dirty bits: 0x1 target changed, 0x2 view model replaced, 0x4 all.
 */
public class VisitTargetItemBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView recentVisitText;
    @NonNull
    public final TextView visitNumText;
    @androidx.databinding.Bindable
    protected TargetItemViewModel mViewModel;
    private long dirtyFlags = -1L;

    public VisitTargetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots, all found through tags, since no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private VisitTargetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the target field.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.nameText = (TextView) bindings[1];
        this.mobileText = (TextView) bindings[2];
        this.addressText = (TextView) bindings[3];
        this.recentVisitText = (TextView) bindings[4];
        this.visitNumText = (TextView) bindings[5];
        // Every view, the root included, was found by its binding tag, so all of their tags are
        // cleared.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4, which lies inside the 0x7 mask, makes the next pass rewrite
            // everything.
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
            setViewModel((TargetItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TargetItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the target field, counts; a change there marks 0x1, and returning
        // true schedules a rebind.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TargetItemViewModel viewModel = mViewModel;
        VisitTargetRB target = null;
        BindingCommand onClickCommand = null;
        // 0x7 covers all three bits, so any change rewrites every view and the click.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<VisitTargetRB> targetField = viewModel != null ? viewModel.target : null;
            // The listener moves to the current model's target field, or is dropped when there is
            // no model.
            updateRegistration(0, targetField);
            if (targetField != null) {
                // target stays null when there is no model or no field, and then each text below
                // is given null.
                target = targetField.get();
            }
            if (viewModel != null) {
                onClickCommand = viewModel.onClickCommand;
            }
            TextBindingAdapter.setText(this.nameText, target != null ? target.getName() : null);
            TextBindingAdapter.setText(this.mobileText, target != null ? target.getMobile() : null);
            TextBindingAdapter.setText(this.addressText, target != null ? target.getResidentialAddress() : null);
            TextBindingAdapter.setText(this.recentVisitText, target != null ? target.getRecentVisitTime() : null);
            TextBindingAdapter.setText(this.visitNumText, target != null ? target.getVisitNumStr() : null);
            // The colour is set only when there is a target, so a row rebound without a target
            // keeps the colour from its last bind.
            if (target != null) {
                this.visitNumText.setTextColor(target.getVisitNumColor());
            }
            // The command is bound on every pass, so a replaced model's command takes over the
            // row's click; with no model, null is passed.
            ClickBindingAdapter.onClickCommand(this.rootLayout, onClickCommand, false);
        }
    }
}
