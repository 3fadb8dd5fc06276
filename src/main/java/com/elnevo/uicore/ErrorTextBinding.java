/*
 * Binds a layout's error TextView to the errorText field of an EmptyItemViewModel. Setting the
 * view model, or a change to errorText, only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers slot 0 on the current errorText
 * field and writes its value into the text view.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.entrance.BR;

public class ErrorTextBinding extends GeneratedBindingBase  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the anchor image, which has an id but no expression, is mapped by id, to slot 2;
        // slots 0 and 1 are the root and the error text view, so mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbedor.base.R.id.anchor, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView errorTextView;

    // Dirty Flag值用于确定绑定需要更新哪些行。
    // Dirty Flag中的每个标志对应于布局文件中的表达式。
    private long mDirtyFlags = -1L;

    public ErrorTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the only registration, made on errorText in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification whose fieldId equals BR._all marks the text dirty. Returning false for
     * any other id means no rebind is requested.
     */
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId ==  BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // Flag 0x4 stands for a full rebind and lies within mask 0x7, so the text is
            // reapplied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EmptyItemViewModel ViewModel) {
        // Flag 0x2 marks the view model as replaced and also falls within 0x7.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    private ErrorTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorTextView = (TextView) bindings[1];
        this.errorTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset atomically, and the views are then updated outside the
        // lock, so bits set meanwhile wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        EmptyItemViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel.errorText
        ObservableField<String> ViewModelErrorText = null;
        // ViewModel.errorText.get()
        String ViewModelErrorTextGet = null;

        // All three flags share mask 0x7, so any of them re-reads errorText. For example, an
        // errorText change leaves dirtyFlags at 0x1, 0x1 & 0x7 is 1, and the same path runs as for
        // a new view model.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                ViewModelErrorText = ViewModel.errorText;
            }
            // Registers slot 0 on the current field. With no view model it is registered on null,
            // so an old field's changes no longer arrive.
            updateRegistration(0, ViewModelErrorText);


            if (ViewModelErrorText != null) {
                // read ViewModel.errorText.get()
                ViewModelErrorTextGet = ViewModelErrorText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or field leaves the value null, and the text view receives that
            // null.
            TextBindingAdapter.setText(this.errorTextView, ViewModelErrorTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel.errorText
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
