/*
 * Binds a verification screen to its view model: a text for the phone the code was sent to, a next
 * button and a content layout. mDirtyFlags uses 0x1 for the observed account field, 0x2 for the
 * view model and 0x4 for full invalidation. The field callback and setViewModel set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers the account field, and updates the text and click handlers by mask.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.login.BR;

public class VerificationBinding extends VerificationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have only an id take slots 4 to 12 of the array that mapBindings fills; slots
        // 0 to 3 are the tagged root, content layout, phone text and next button.
        sViewsWithIds.put(com.galbedor.login.R.id.title_bar, 4);
        sViewsWithIds.put(com.galbedor.login.R.id.back, 5);
        sViewsWithIds.put(com.galbedor.login.R.id.title, 6);
        sViewsWithIds.put(com.galbedor.login.R.id.anchor_1, 7);
        sViewsWithIds.put(com.galbedor.login.R.id.recall_code, 8);
        sViewsWithIds.put(com.galbedor.login.R.id.verification_et, 9);
        sViewsWithIds.put(com.galbedor.login.R.id.anchor, 10);
        sViewsWithIds.put(com.galbedor.login.R.id.checkbox, 11);
        sViewsWithIds.put(com.galbedor.login.R.id.agreement, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final TextView sentPhoneText;
    /**
     * All bits are set at first, so a pass is pending; the constructor's invalidateAll replaces
     * this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public VerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: four tagged views plus the nine id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field matches registration slot 0, which holds the account field.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[4]
                , (com.galbedor.base.widget.VerificationEditText) bindings[9]
        );
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sentPhoneText = (TextView) bindings[2];
        this.sentPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used by executeBindings, so it refreshes the text and both
            // click handlers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSentPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSentPhone(ObservableField<String> ViewModelSentPhone, int fieldId) {
        // A sentPhone change marks the binding dirty only when fieldId equals BR._all.
        // Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the variable id. Any other id returns false and
        // leaves the view model as it is.
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.login.viewModel.VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.login.viewModel.VerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 matches both 0x6 and 0x7, so a new view model re-reads the submit command and
            // the account field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock keeps changes that arrive during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSentPhoneGet = null;
        com.galbedor.login.viewModel.VerificationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSentPhone = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelLayoutClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.submitCommand and viewModel.layoutClickCommand
                if (viewModel != null) {
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // The account field is read on any dirty bit, including 0x1 alone, so a change to its
            // value re-reads it and re-registers slot 0 on the same object.
            if (viewModel != null) {
                // read viewModel.sentPhone
                viewModelSentPhone = viewModel.account;
            }
            updateRegistration(0, viewModelSentPhone);


            if (viewModelSentPhone != null) {
                // read viewModel.sentPhone.get()
                viewModelSentPhoneGet = viewModelSentPhone.get();
            }
        }
        // Example: a new account value sets only 0x1. 0x1 & 0x6 is 0, so the click handlers are
        // left alone, while the 0x7 check below updates the text.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the submit command stays null when it is handed to the button.
            ClickBindingAdapter.onClickCommand(this.nextButton, viewModelSubmitCommand, false);
            ClickBindingAdapter.onClickCommand(this.contentLayout, viewModelLayoutClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no account field, the text is set from null.
            TextBindingAdapter.setText(this.sentPhoneText, viewModelSentPhoneGet);
        }
    }
}
