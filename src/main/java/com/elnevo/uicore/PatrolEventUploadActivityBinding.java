/*
 * Concrete binding of the event upload screen. It fills the description, submit text and
 * delete-row visibility, and from a loaded event the two category texts with their ids as tags; it
 * also wires the back and delete clicks. It watches four model fields: description 0, submitText
 * 1, deleteVisibility 2 and event 3. The texts and visibility are set on every pass, while
 * categories, clicks and the watcher follow their own flag bits. Edits flow back into description
 * through descriptionWatcher.
 */
package com.elnevo.uicore;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.viewmodel.activity.PatrolEventUploadViewModel;

/**
 * Binds patrol_event_upload_activity: back, the two category texts (a loaded event's names, tagged
 * with their ids), the description (two-way),
 * three photo slots, the submit button (its click is the activity's) and the delete row.
 */
public class PatrolEventUploadActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View backView;
    @NonNull
    public final TextView eventParentTypeText;
    @NonNull
    public final TextView eventTypeText;
    @NonNull
    public final EditText descriptionEdit;
    @NonNull
    public final PhotoView firstImageView;
    @NonNull
    public final PhotoView secondImageView;
    @NonNull
    public final PhotoView thirdImageView;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final View deleteLayout;
    @Nullable
    protected PatrolEventUploadViewModel viewModel;
    /**
     * Bits: 0x1 to 0x8 are the four fields in registration order, 0x10 a new view model, 0x20 a
     * full invalidate; the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the edit's current text into description; with no model, the typed text goes nowhere.
     */
    private final InverseBindingListener descriptionWatcher = () -> {
        if (viewModel != null) {
            viewModel.description.set(PatrolEventUploadActivityBinding.this.descriptionEdit.getText().toString());
        }
    };

    public PatrolEventUploadActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root LinearLayout at 0 and the nine named views at 1 to 9, matching the
        // assignments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PatrolEventUploadActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        ((LinearLayout) bindings[0]).setTag(null);
        this.backView = (View) bindings[1];
        this.eventParentTypeText = (TextView) bindings[2];
        this.eventTypeText = (TextView) bindings[3];
        this.descriptionEdit = (EditText) bindings[4];
        this.firstImageView = (PhotoView) bindings[5];
        this.secondImageView = (PhotoView) bindings[6];
        this.thirdImageView = (PhotoView) bindings[7];
        this.submitButton = (TextView) bindings[8];
        this.deleteLayout = (View) bindings[9];
        // Index 0 was cleared above, so the loop starts at 1.
        for (int i = 1; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((PatrolEventUploadViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PatrolEventUploadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any notification of any registered field marks it, whatever the field id; a change
            // of event (local field 3) sets 1L << 3 = 0x8.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatrolEventUploadViewModel viewModel = this.viewModel;
        // With no model, nothing is written and the views keep their last values.
        if (viewModel != null) {
            updateRegistration(0, viewModel.description);
            updateRegistration(1, viewModel.submitText);
            updateRegistration(2, viewModel.deleteVisibility);
            updateRegistration(3, viewModel.event);
            TextBindingAdapter.setText(this.descriptionEdit, viewModel.description.get());
            TextBindingAdapter.setText(this.submitButton, viewModel.submitText.get());
            this.deleteLayout.setVisibility(viewModel.deleteVisibility.get());
            EventListBean event = viewModel.event.get();
            // only when the event itself changes, so a category picked since stays
            if ((dirtyFlags & 0x38L) != 0 && event != null) {
                this.eventParentTypeText.setText(event.getEventFirstName());
                this.eventParentTypeText.setTag(event.getEventFirstId());
                this.eventTypeText.setText(event.getEventSecondName());
                this.eventTypeText.setTag(event.getEventSecondId());
            }
            // Clicks are rebound only for a new model or a full invalidate (0x30), since the
            // commands belong to the model, not to its fields.
            if ((dirtyFlags & 0x30L) != 0) {
                ClickBindingAdapter.onClickCommand(this.backView, viewModel.backCommand, false);
                ClickBindingAdapter.onClickCommand(this.deleteLayout, viewModel.deleteCommand, false);
            }
        }
        // Only invalidateAll sets 0x20, and the constructor calls it, so the watcher is attached
        // on the first pass. It sits outside the null check, so it is in place before a model
        // arrives.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionWatcher);
        }
    }
}
