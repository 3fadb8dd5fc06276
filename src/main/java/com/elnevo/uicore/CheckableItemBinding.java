/*
 * Binds a check-all row: the root RelativeLayout runs the view model's checkAllCommand when
 * clicked, and a CheckBox stays in two-way sync with the view model's allChecked
 * ObservableBoolean. Setters and field-change callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and updates only the views they
 * cover. When the user changes the box, the listener writes the new state into allChecked, whose
 * change callback marks it dirty so the box is set again from the model.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;
import com.galbedor.visit.BR;

public class CheckableItemBinding extends TaskPublishCheckAllItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into fixed slots of the bindings array: anchor_1 into slot 2 and
        // name into slot 3, which the constructor hands to the parent class.
        sViewsWithIds.put(R.id.anchor_1, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout5;
    @NonNull
    private final CheckBox checkBox;
    // listeners
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean getChecked = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CheckAllController viewModel = CheckableItemBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.allChecked != null
                boolean viewModelSelectedJavaLangObjectNull = false;
                // viewModel.allChecked
                ObservableBoolean viewModelSelected = viewModel.allChecked;

                viewModelSelectedJavaLangObjectNull = (viewModelSelected) != (null);
                if (viewModelSelectedJavaLangObjectNull) {

                    viewModelSelected.set(getChecked);
                }
            }
        }
    };

    /**
     * Bit 0x1 means allChecked reported a change, 0x2 means a new view model was set, and 0x4
     * means a full invalidate. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing loses nothing, because bit 0x4 alone passes every
                // mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CheckAllController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckAllController ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the allChecked instance registered by updateRegistration(0, ...) in
            // executeBindings; no other local field id is registered.
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only property id BR._all marks allChecked dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckAllController viewModel = this.viewModel;
        ObservableBoolean viewModelSelected = null;
        BindingCommand viewModelCheckAllCommand = null;
        boolean viewModelSelectedGet = false;

        // Example: setViewModel sets 0x2, which passes this test and the 0x6 tests but not the 0x4
        // one, so the box and click command are refreshed while the listeners stay as they are. A
        // change to allChecked alone (0x1) refreshes only the box.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allChecked
                    viewModelSelected = viewModel.allChecked;
                }
                // Moves observation to the current allChecked object so its later changes set bit
                // 0x1; with a null view model nothing is observed.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.allChecked.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkAllCommand
                    viewModelCheckAllCommand = viewModel.checkAllCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout5, viewModelCheckAllCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no allChecked, viewModelSelectedGet stays false and the box is
            // unchecked.
            CheckBindingAdapter.setChecked(this.checkBox, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation, which the constructor
            // triggers, so it is not attached again on each view-model swap.
            CheckBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
}
