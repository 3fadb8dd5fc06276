/*
 * Two-way data binding for a LinearLayout row that shows a person's position, id card number and
 * name, with a title and an action view. Three ObservableFields on the view model are registered
 * in slots 0 to 2; a change in any of them reaches onFieldChange, which sets that field's dirty
 * bit, and executeBindings then re-reads and re-displays only the affected text. Edits flow back
 * through three InverseBindingListeners that write the view text into the matching field. The text
 * watchers are attached only on a full rebind (bit 0x10), which the constructor triggers through
 * invalidateAll.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;

/**
 * Binds PersonnelItemViewModel's position, idCard and name fields two-way to their text views, and
 * its clickCommand to two views. dirtyFlags bits: 0x1 position, 0x2 idCard, 0x4 name, 0x8 view
 * model replaced, 0x10 full rebind.
 */
public class PatrolInfoBinding extends PatrolInfoBindingBase  {

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Title view, which shares the view model's clickCommand with actionView.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final EditText idCardInput;
    @NonNull
    private final EditText nameInput;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // dirty flags
    private long dirtyFlags = -1L;

    // writes the id card input back to the view model
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text; if the view model or its idCard field is null, the edit is
            // dropped.
            String str = TextBindingAdapter.getTextString(idCardInput);
            PersonnelItemViewModel viewModel = PatrolInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> idCard = viewModel.idCard;
                if (idCard != null) {
                    idCard.set(str);
                }
            }
        }
    };
    // writes the name input back to the view model
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as idCardWatcher, but for nameInput and the name field.
            String str = TextBindingAdapter.getTextString(nameInput);
            PersonnelItemViewModel viewModel = PatrolInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> name = viewModel.name;
                if (name != null) {
                    name.set(str);
                }
            }
        }
    };
    // writes the position text back to the view model
    private InverseBindingListener positionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // positionText is the base-class TextView from slot 1; it is written back the same way
            // as the two inputs.
            String str = TextBindingAdapter.getTextString(positionText);
            PersonnelItemViewModel viewModel = PatrolInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> position = viewModel.position;
                if (position != null) {
                    position.set(str);
                }
            }
        }
    };

    static {
        // Views without binding expressions are found by id into slots 6 to 10; slots 0 to 5 are
        // the root and the views bound below.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.galbedor.patrol.R.id.anchor_1, 6);
        sparseIntArray.put(com.galbedor.patrol.R.id.anchor_2, 7);
        sparseIntArray.put(com.galbedor.patrol.R.id.photo_1, 8);
        sparseIntArray.put(com.galbedor.patrol.R.id.photo_2, 9);
        sparseIntArray.put(com.galbedor.patrol.R.id.photo_3, 10);
    }

    public PatrolInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PatrolInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable field slots, matching the flags 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.galbedor.base.widget.photoview.PhotoView) bindings[8]
                , (com.galbedor.base.widget.photoview.PhotoView) bindings[9]
                , (com.galbedor.base.widget.photoview.PhotoView) bindings[10]
                , (android.widget.TextView) bindings[1]
        );
        actionView.setTag(null);
        android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[0];
        rootLayout = layout;
        rootLayout.setTag(null);
        android.widget.TextView view1 = (android.widget.TextView) bindings[2];
        titleView = view1;
        titleView.setTag(null);
        android.widget.EditText view2 = (android.widget.EditText) bindings[4];
        nameInput = view2;
        nameInput.setTag(null);
        android.widget.EditText view3 = (android.widget.EditText) bindings[5];
        idCardInput = view3;
        idCardInput.setTag(null);
        // positionText comes from the base class, so only its tag is cleared here.
        positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int flag, Object obj, int localFieldId) {
        // flag is the slot given to updateRegistration: 0 position, 1 idCard, 2 name; any other
        // slot reports no change.
        switch(flag) {
            case 0 :
                return onChangeViewModelPosition((ObservableField<String>) obj, localFieldId);
            case 1 :
                return onChangeViewModelIdCard((ObservableField<String>) obj, localFieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) obj, localFieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonnelItemViewModel viewModel = this.viewModel;
        java.lang.String nameJavaLangStringGet = null;
        java.lang.String viewModelPositionGet = null;
        BindingCommand vMClickCommand = null;
        java.lang.String idCardJavaLangStringGet = null;

        // 0x1f is all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is 0x1 | 0x8 | 0x10, so position is re-read when it changes, when the view
            // model is replaced or on a full rebind; for example, flags 0x2 skip this block.
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> position = null;
                if (viewModel != null) {
                    position = viewModel.position;
                }
                // Registration runs even when position is null, so the listener on a previous view
                // model's field is replaced and stale changes stop arriving.
                updateRegistration(0, position);
                if (position != null) {
                    viewModelPositionGet = position.get();
                }
            }
            // 0x18 leaves out the field bits because clickCommand is not observable and changes
            // only with the view model.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                vMClickCommand = viewModel.clickCommand;
            }
            // 0x1a is 0x2 | 0x8 | 0x10: an idCard change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<String> idCard = null;
                if (viewModel != null) {
                    idCard = viewModel.idCard;
                }
                updateRegistration(1, idCard);
                if (idCard != null) {
                    idCardJavaLangStringGet = idCard.get();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: a name change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    name = viewModel.name;
                }
                updateRegistration(2, name);
                if (name != null) {
                    nameJavaLangStringGet = name.get();
                }
            }
        }
        // Both views get the same command; with a null view model the command passed is null.
        if ((dirtyFlags & 0x18L) != 0L) {
            ClickBindingAdapter.onClickCommand(actionView, vMClickCommand, false);
            ClickBindingAdapter.onClickCommand(titleView, vMClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // With a null view model or field, nameJavaLangStringGet stays null and null is what
            // gets set.
            TextBindingAdapter.setText(nameInput, nameJavaLangStringGet);
        }
        // Only the full-rebind bit attaches the watchers; setViewModel's 0x8 does not, so the
        // watchers are attached once and keep reading this.viewModel when it fires.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextBindingAdapter.setTextWatcher(nameInput, null, null, null, nameWatcher);
            TextBindingAdapter.setTextWatcher(idCardInput, null, null, null, idCardWatcher);
            TextBindingAdapter.setTextWatcher(positionText, null, null, null, positionWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextBindingAdapter.setText(idCardInput, idCardJavaLangStringGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextBindingAdapter.setText(positionText, viewModelPositionGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it; since 0x10 falls within every mask above, all
                // bindings and watchers are refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PersonnelItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonnelItemViewModel viewModel) {
        // Bit 0x8 re-reads all three fields and the click command from the new view model, moving
        // each field registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelPosition(ObservableField<String> viewModelPosition, int fieldId) {
        // Only BR._all counts, which is what ObservableField.set sends; any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdCard(ObservableField<String> viewModelIdCard, int fieldId) {
        // Same rule as for position, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Same rule as for position, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
