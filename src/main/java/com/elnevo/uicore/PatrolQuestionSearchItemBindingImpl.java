/*
 * Binds one inquiry row by reading the QuestionSearchListBean held in the item model's
 * questionBean observable. It writes the bean's content and creation time into two text views and
 * attaches the model's open command to the row container. mDirtyFlags records why a rebind was
 * requested. Bit 0x1 means the observed bean changed, 0x2 means a new model was set, and 0x4 means
 * everything was invalidated. executeBindings always redoes every view no matter which bit is set.
 * Calls from setViewModel and onFieldChange go through requestRebind, so views update on the
 * binding's next frame rather than at once.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;

/**
 * Binds one inquiry row (patrol_question_search_item): content and time; a tap opens it.
 */
public class PatrolQuestionSearchItemBindingImpl extends PatrolQuestionSearchItemBinding {
    /**
     * With both tables null, mapBindings finds the three views only through the binding tags in
     * the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView timeText;

    /**
     * Starts at -1 so that hasPendingBindings reports pending even before the constructor's
     * invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PatrolQuestionSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the row container and indexes 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PatrolQuestionSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that executeBindings
        // later registers for questionBean.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0]);
        // Clearing the tags removes the binding markers that mapBindings used, so the views carry
        // no leftover tags.
        this.container.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row shows blank texts until a model arrives.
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
            // The cast throws ClassCastException if the value for BR.viewModel is not a
            // QuestionSearchItem. Any other variable id is rejected by returning false.
            setViewModel((QuestionSearchItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuestionSearchItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0 counts. Changes to individual properties
        // return false and trigger no rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionSearchItem viewModel = this.viewModel;
        QuestionSearchListBean bean = null;
        if (viewModel != null) {
            // Registering slot 0 on the current questionBean routes later set() calls into
            // onFieldChange. Re-registering a different observable replaces the earlier listener.
            updateRegistration(0, viewModel.questionBean);
            bean = viewModel.questionBean.get();
        }
        // A null bean clears the text. A bean with null content still shows the prefix followed by
        // an empty string, so it reads as the prefix alone plus a trailing space.
        TextBindingAdapter.setText(contentText, bean == null ? null : "问询 " + (bean.getContent() == null ? "" : bean.getContent()));
        TextBindingAdapter.setText(timeText, bean == null ? null : bean.getCreateTime());
        // With no model the click handler is left untouched, so whatever was attached earlier
        // stays in place.
        if (viewModel != null) {
            ClickBindingAdapter.onClickCommand(container, viewModel.openSearchCommand, true);
        }
    }
}
