/*
 * Concrete binding for step two of the visit record form. It passes the layout's views to the
 * superclass and binds the description EditText two ways with the current record's content, and
 * titleText one way with the record's visit mode text. A change to the view model's caseInfo field
 * (local id 0) or to the record itself (id 1) sets a dirty bit and requests a rebind.
 * executeBindings re-registers both observables and pushes values into the views, while the text
 * watcher writes typed text back into the record.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.UncheckableRadioButton;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

/**
 * Binding of step 2 of the record form: the description (two-way with the record's content) and
 * the chosen visit mode (titleText); labels, photos and the revisit radios are driven by the fragment.
 * Dirty bits: 0x1 record field, 0x2 record changed, 0x4 view model, 0x8 all.
 */
public class VisitCreateOrEditVisitRecordStepTwoFragmentBinding2 extends VisitCreateOrEditVisitRecordStepTwoFragmentBinding {
    /**
     * The scroll view (slot 0) and the description EditText (slot 1) are not listed here; they are
     * found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.content_layout, 3);
        sViewsWithIds.put(com.galbedor.visit.R.id.description_required, 2);
        sViewsWithIds.put(com.galbedor.visit.R.id.title, 4);
        sViewsWithIds.put(com.galbedor.visit.R.id.flow_layout, 5);
        sViewsWithIds.put(com.galbedor.visit.R.id.visit_mode_container, 6);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_1, 7);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_2, 8);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_3, 9);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group, 10);
        sViewsWithIds.put(com.galbedor.visit.R.id.yes, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.no, 12);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    /**
     * The inverse listener that the text watcher runs on edits: it copies the EditText's text into
     * the current record, and does nothing when there is no model or no record.
     */
    private final InverseBindingListener contentAttrChanged = () -> {
        AddOrEditCaseStepViewModel vm = viewModel;
        if (vm != null && vm.caseInfo.get() != null) {
            vm.caseInfo.get().setContent(TextBindingAdapter.getTextString(inputEditText));
        }
    };

    public VisitCreateOrEditVisitRecordStepTwoFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VisitCreateOrEditVisitRecordStepTwoFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for caseInfo and 1 for the record. The casts pick views
        // by their slot numbers from the table, passed in the superclass constructor's order.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (FloatLayout) bindings[5]
                , (UncheckableRadioButton) bindings[11]
                , (PhotoView) bindings[7]
                , (PhotoView) bindings[8]
                , (PhotoView) bindings[9]
                , (RadioGroup) bindings[10]
                , (DampScrollView) bindings[0]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (UncheckableRadioButton) bindings[12]);
        this.scrollView.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits, and that bit alone is what installs the
            // text watcher in executeBindings.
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AddOrEditCaseStepViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than BR._all is ignored without marking the binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Every local id other than 0 counts as the record; for example, a record change sets
            // 0x2 and a caseInfo change sets 0x1.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddOrEditCaseStepViewModel viewModel = this.viewModel;
        // Unlike the watcher step, these reads and writes run on every pass, whichever bit is set.
        ObservableField<VisitRecord> caseInfo = viewModel != null ? viewModel.caseInfo : null;
        // Registering slot 0 on caseInfo and slot 1 on its current record means that both a
        // replaced record and an edited record trigger a rebind.
        updateRegistration(0, caseInfo);
        VisitRecord record = caseInfo != null ? caseInfo.get() : null;
        updateRegistration(1, record);
        // Text is pushed only when it differs from what the EditText already shows, so the value
        // written back from the user's own typing does not replace their text. String.valueOf
        // turns a null content into "null" for this comparison.
        if (record != null && !String.valueOf(record.getContent()).equals(TextBindingAdapter.getTextString(inputEditText))) {
            TextBindingAdapter.setText(this.inputEditText, record.getContent());
        }
        // With no record, titleText is given null.
        TextBindingAdapter.setText(this.titleText, record != null ? record.getVisitModeStr() : null);
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is set only on a full invalidate, normally the first pass after
            // construction, rather than on every rebind.
            TextBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, contentAttrChanged);
        }
    }
}
