/*
 * Binds a layout whose root is a single TextView to an ObservableStringHolder, showing the
 * holder's observable text. Bit 0x1 marks a change of that text field, 0x2 a new holder, and 0x4 a
 * full invalidate. executeBindings takes and clears the bits under a lock, re-registers the field
 * listener, and writes the current string.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.login.BR;
import com.galbedor.login.viewModel.ObservableStringHolder;

public class LoginViewBinding extends LoginTextBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags
    private long mDirtyFlags = -1;

    public LoginViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With no id map, the one slot holds the root view itself.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoginViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared for the holder's text field.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
        );
        // Clears the placeholder binding tag so the view's own tag starts out null.
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only BR._all counts as a change, setting 0x1. Other field ids return false.
     */
    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text field registered in executeBindings; no other slot is used.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the 0x7 mask below, so the next pass rewrites the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only the BR.viewModel variable is accepted. Any other id returns false so the
            // caller knows it was not consumed.
            if (BR.viewModel == variableId) {
                setViewModel((ObservableStringHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public  void setViewModel(@androidx.annotation.Nullable ObservableStringHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Recorded so the next pass reads the new holder's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelText = null;
        ObservableStringHolder viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> text = null;

            if (viewModel != null) {
                // read viewModel.text
                text = viewModel.text;
            }
            // Re-registering on each pass moves the listener when the holder or its field changes.
            // A null value removes it.
            updateRegistration(0, text);

            if (text != null) {
                // read viewModel.text.get()
                viewModelText = text.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null holder or a null field value writes null to the view.
            TextBindingAdapter.setText(this.textView, viewModelText);
        }
    }
}
