/*
 * Data binding for step four of the visit record form: it maps the layout's views to fields and
 * keeps remarkText's visibility in step with the view model's remarkVisibility. setViewModel and
 * field-change callbacks set dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers on the current observable and applies its value.
 * The question views and radio groups are only exposed as fields and are never bound here.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

/**
 * Binding of step 4 of the record form: four yes/no questions answered by the fragment, and the
 * remark shown once one of them has an answer (remarkVisibility).
 * Dirty bits: 0x1 remarkVisibility, 0x2 view model, 0x4 all.
 */
public class VisitCreateOrEditVisitRecordStepFourFragmentBinding extends ViewDataBinding {
    /**
     * The scroll view and the remark text, slots 0 and 1, are not in this table; they are the
     * tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.question_1, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_1, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.question_2, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_2, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.question_3, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_3, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.question_4, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_4, 9);
    }
    @NonNull
    public final DampScrollView scrollView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView questionView1;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final TextView questionView2;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final TextView questionView3;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final TextView questionView4;
    @NonNull
    public final RadioGroup radioGroup4;
    @androidx.databinding.Bindable
    protected AddOrEditCaseStepViewModel mViewModel;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then replaces it with
     * exactly 0x4.
     */
    private long dirtyFlags = -1L;

    public VisitCreateOrEditVisitRecordStepFourFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view from 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VisitCreateOrEditVisitRecordStepFourFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, used only by remarkVisibility at local id 0.
        super(bindingComponent, root, 1);
        this.scrollView = (DampScrollView) bindings[0];
        this.remarkText = (TextView) bindings[1];
        this.questionView1 = (TextView) bindings[2];
        this.radioGroup1 = (RadioGroup) bindings[3];
        this.questionView2 = (TextView) bindings[4];
        this.radioGroup2 = (RadioGroup) bindings[5];
        this.questionView3 = (TextView) bindings[6];
        this.radioGroup3 = (RadioGroup) bindings[7];
        this.questionView4 = (TextView) bindings[8];
        this.radioGroup4 = (RadioGroup) bindings[9];
        // The tags were needed only to find these views, so clearing them leaves the view tag
        // free.
        this.scrollView.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings run even when no view model
        // is ever set, so the remark starts out INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed; 0x4 lies inside the 0x7 mask, so the next
            // pass re-reads everything.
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
        // Only the viewModel variable is accepted; returning false tells the caller that the id
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((AddOrEditCaseStepViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered remarkVisibility, and setting it reports BR._all. That
        // marks 0x1, and returning true lets the framework schedule a rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddOrEditCaseStepViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any change at all rebinds the remark.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt remarkVisibility = viewModel != null ? viewModel.remarkVisibility : null;
            // The listener in slot 0 moves to the current model's field, or is dropped when that
            // field is null, so changes from a replaced model stop arriving.
            updateRegistration(0, remarkVisibility);
            // With no model, the remark is INVISIBLE and keeps its space; otherwise the model's
            // value is used as is, for example GONE to remove it from the layout.
            this.remarkText.setVisibility(remarkVisibility != null ? remarkVisibility.get() : View.INVISIBLE);
        }
    }
}
