/*
 * Maps nine views of the visit record screen into public fields and binds three of them to the
 * view model. submitText and nextStepText are registered as local fields 0 and 1, so setting
 * either one marks its own bit and rebinds only its button. A new view model or invalidateAll
 * rebinds both texts and the history click. The other views are exposed for the activity to drive,
 * with nothing bound from the view model.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.widget.QuicklyShootView;
import com.galbedor.visit.widget.StepIndicatorView;

/**
 * Binding of visit_create_or_edit_visit_record_activity: the four-step pager with its indicator,
 * the submit and next-step buttons (their texts from the view model), the drafts link and the
 * quick-shoot menu. Dirty bits: 0x1 submitText, 0x2 nextStepText, 0x4 view model, 0x8 all.
 */
public class CreateOrEditVisitRecordBinding extends ViewDataBinding {
    /**
     * Ids place title, indicator, tips, pager and menu in slots 4 to 8, while slots 0 to 3 hold
     * the root and the three bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.title, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.step_indicator, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.tips, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.view_pager, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.expandable_menu, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button directSubmitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final StepIndicatorView stepIndicator;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final QuicklyShootView expandableMenu;
    @androidx.databinding.Bindable
    protected CreateOrEditVisitRecordViewModel mViewModel;
    /**
     * Set to -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public CreateOrEditVisitRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each field from rootLayout to expandableMenu.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CreateOrEditVisitRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for submitText and 1 for nextStepText.
        super(bindingComponent, root, 2);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.historyText = (TextView) bindings[1];
        this.submitButton = (Button) bindings[2];
        this.directSubmitButton = (Button) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.stepIndicator = (StepIndicatorView) bindings[5];
        this.tipsView = (TextView) bindings[6];
        this.viewPager = (ViewPager) bindings[7];
        this.expandableMenu = (QuicklyShootView) bindings[8];
        this.rootLayout.setTag(null);
        this.historyText.setTag(null);
        this.submitButton.setTag(null);
        this.directSubmitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone triggers a full pass, since every mask in executeBindings includes it.
            dirtyFlags = 0x8L;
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
            setViewModel((CreateOrEditVisitRecordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CreateOrEditVisitRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind rather than running it, so several changes close together share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Property-specific notices and local fields above 1 are ignored. For example, field 1
        // with BR._all marks 0x2, and field 0 marks 0x1.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // waits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateOrEditVisitRecordViewModel viewModel = mViewModel;
        // 0xd is 0x1|0x4|0x8, so the submit text rebinds on its own change, a new view model or a
        // full pass, but not on a nextStepText change (0x2).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> submitText = viewModel != null ? viewModel.submitText : null;
            // Registering null when there is no view model drops the listener on the old field, so
            // a detached model stops triggering rebinds.
            updateRegistration(0, submitText);
            // With no view model or no field, the button receives null text.
            TextBindingAdapter.setText(this.submitButton, submitText != null ? submitText.get() : null);
        }
        // 0xe is 0x2|0x4|0x8, the same pattern as 0xd but for the next-step text and field 1.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> nextStepText = viewModel != null ? viewModel.nextStepText : null;
            updateRegistration(1, nextStepText);
            TextBindingAdapter.setText(this.directSubmitButton, nextStepText != null ? nextStepText.get() : null);
        }
        // 0xc is 0x4|0x8 because the history command changes only with the view model. With a null
        // view model, onClickCommand returns early and any earlier listener stays.
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.historyText, viewModel != null ? viewModel.openHistoryCommand : null, false);
        }
    }
}
