/*
 * Shows or hides five pairs of label views in a scrolling form, following five ObservableInt
 * values on a view model. mDirtyFlags holds one bit per observable, one for a new view model and
 * one for a full refresh. setViewModel, invalidateAll and observable changes set bits and request
 * a rebind. executeBindings then takes and clears the bits, rereads only the affected observables,
 * moves listener registrations to them and applies each value with setVisibility. The checkboxes,
 * text fields, radio buttons and radio groups are only looked up and passed to the superclass.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;

public class AddOrEditCaseStepBinding extends AddOrEditCaseStepThreeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array built by mapBindings. Slots 11 to
     * 37 are filled by id. Slots 0 to 10 are absent from this map and hold the scroll view and the
     * ten labels.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.anchor_1, 11);
        sViewsWithIds.put(com.galbedor.visit.R.id.checkbox_1, 12);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit_text_1, 13);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_1, 14);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_1_1, 15);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_1_2, 16);
        sViewsWithIds.put(com.galbedor.visit.R.id.checkbox_2, 17);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit_text_2, 18);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_2, 19);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_2_1, 20);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_2_2, 21);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_2_3, 22);
        sViewsWithIds.put(com.galbedor.visit.R.id.checkbox_3, 23);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit_text_3, 24);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_3, 25);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_3_1, 26);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_3_2, 27);
        sViewsWithIds.put(com.galbedor.visit.R.id.checkbox_4, 28);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit_text_4, 29);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_4, 30);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_4_1, 31);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_4_2, 32);
        sViewsWithIds.put(com.galbedor.visit.R.id.checkbox_5, 33);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit_text_5, 34);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_group_5, 35);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_5_1, 36);
        sViewsWithIds.put(com.galbedor.visit.R.id.radio_button_5_2, 37);
    }

    // views
    @NonNull
    private final TextView mStep3LabelA;
    /**
     * The labels come from slots 1 to 10 of the bindings array. The A and B labels of each pair
     * always receive the same visibility value in executeBindings.
     */
    @NonNull
    private final TextView mStep1LabelA;
    @NonNull
    private final TextView mStep3LabelB;
    @NonNull
    private final TextView mStep2LabelA;
    @NonNull
    private final TextView mStep2LabelB;
    @NonNull
    private final TextView mStep4LabelA;
    @NonNull
    private final TextView mStep4LabelB;
    @NonNull
    private final TextView mStep5LabelA;
    @NonNull
    private final TextView mStep5LabelB;
    @NonNull
    private final TextView mStep1LabelB;

    /**
     * Bits 0x1 to 0x10 mark the five observables, 0x20 a new view model and 0x40 a full refresh.
     * The field starts as all ones, but the constructor's invalidateAll replaces it with 0x40
     * before any binding runs. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public AddOrEditCaseStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array and must cover the highest slot read below, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private AddOrEditCaseStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 5 is the number of observable slots the superclass tracks; it matches registration
        // ids 0 to 4 in executeBindings and onFieldChange. Each cast must match the view type at
        // that slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 5,

                (android.widget.TextView) bindings[11]

                , (android.widget.CheckBox) bindings[12]

                , (android.widget.CheckBox) bindings[17]

                , (android.widget.CheckBox) bindings[23]

                , (android.widget.CheckBox) bindings[28]

                , (android.widget.CheckBox) bindings[33]

                , (android.widget.EditText) bindings[13]

                , (android.widget.EditText) bindings[18]

                , (android.widget.EditText) bindings[24]

                , (android.widget.EditText) bindings[29]

                , (android.widget.EditText) bindings[34]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[15]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[16]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[20]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[21]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[22]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[26]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[27]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[31]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[32]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[36]

                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[37]

                , (android.widget.RadioGroup) bindings[14]

                , (android.widget.RadioGroup) bindings[19]

                , (android.widget.RadioGroup) bindings[25]

                , (android.widget.RadioGroup) bindings[30]

                , (android.widget.RadioGroup) bindings[35]

                , (com.galbedor.base.widget.DampScrollView) bindings[0]
        );
        this.mStep3LabelA = (android.widget.TextView) bindings[1];
        this.mStep3LabelA.setTag(null);
        this.mStep1LabelA = (android.widget.TextView) bindings[10];
        this.mStep1LabelA.setTag(null);
        this.mStep3LabelB = (android.widget.TextView) bindings[2];
        this.mStep3LabelB.setTag(null);
        this.mStep2LabelA = (android.widget.TextView) bindings[3];
        this.mStep2LabelA.setTag(null);
        this.mStep2LabelB = (android.widget.TextView) bindings[4];
        this.mStep2LabelB.setTag(null);
        this.mStep4LabelA = (android.widget.TextView) bindings[5];
        this.mStep4LabelA.setTag(null);
        this.mStep4LabelB = (android.widget.TextView) bindings[6];
        this.mStep4LabelB.setTag(null);
        this.mStep5LabelA = (android.widget.TextView) bindings[7];
        this.mStep5LabelA.setTag(null);
        this.mStep5LabelB = (android.widget.TextView) bindings[8];
        this.mStep5LabelB.setTag(null);
        this.mStep1LabelB = (android.widget.TextView) bindings[9];
        this.mStep1LabelB.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);

        // Schedules the first executeBindings. Until setViewModel is called, the view model is
        // null and every label ends up with visibility 0.
        invalidateAll();

    }

    /**
     * Handler for registration slot 3, familyVisibility. A change marks 0x8, which rereads only
     * that value and updates only the mStep3Label pair. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelStep3requiredFill1Vzb(ObservableInt ViewModelStep3requiredFill1Vzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, nameVisibility: marks 0x2, which drives the mStep2Label pair.
     */
    private boolean onChangeViewModelStep3requiredFill2Vzb(ObservableInt ViewModelStep3requiredFill2Vzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, genderVisibility: marks 0x10, which drives the mStep4Label pair.
     */
    private boolean onChangeViewModelStep3requiredFill3Vzb(ObservableInt ViewModelStep3requiredFill3Vzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, ageVisibility: marks 0x4, which drives the mStep5Label pair.
     */
    private boolean onChangeViewModelStep3requiredFill4Vzb(ObservableInt ViewModelStep3requiredFill4Vzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, phoneVisibility: marks 0x1, which drives the mStep1Label pair. ObservableInt.set
     * reports its change with BR._all, so value changes pass this check.
     */
    private boolean onChangeViewModelStep3requiredFill5Vzb(ObservableInt ViewModelStep3requiredFill5Vzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change callback to the handler for the slot it came from. Slot numbers follow the
     * first argument of each updateRegistration call in executeBindings, so the two must change
     * together. An unknown slot returns false, and only a true result makes the base class request
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStep3requiredFill5Vzb((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelStep3requiredFill2Vzb((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStep3requiredFill4Vzb((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelStep3requiredFill1Vzb((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelStep3requiredFill3Vzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single 0x40 bit lies inside every mask in
            // executeBindings, so all five values are reread and all ten labels updated.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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

    /**
     * Accepts only the viewModel variable; any other id changes nothing and returns false. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies inside every per-observable mask, so the next pass rereads all five
            // observables from the new model and moves the listener registrations to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives while this method
        // runs sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel viewModel = this.viewModel;
        // These defaults stay when the model or an observable is null; 0 is View.VISIBLE, so the
        // labels then show.
        int viewModelStep3requiredFill1Vzb = 0;
        int viewModelStep3requiredFill2Vzb = 0;
        int viewModelStep3requiredFill3Vzb = 0;
        int viewModelStep3requiredFill4Vzb = 0;
        int viewModelStep3requiredFill5Vzb = 0;
        // 0x7f covers all seven bits, and each inner mask joins one observable bit with 0x20 and
        // 0x40. Example: a familyVisibility change leaves 0x8. 0x8 & 0x68 is nonzero, so that read
        // and the mStep3Label pair run, while 0x8 & 0x61 is 0, so phoneVisibility is not reread.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.phoneVisibility
                ObservableInt step3requiredFill5Vzb = viewModel != null ? viewModel.phoneVisibility : null;
                // Registering a different observable in slot 0 drops the listener on the earlier
                // one, and null simply unregisters. A replaced view model therefore stops
                // triggering rebinds.
                updateRegistration(0, step3requiredFill5Vzb);
                if (step3requiredFill5Vzb != null) {
                    viewModelStep3requiredFill5Vzb = step3requiredFill5Vzb.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.nameVisibility
                ObservableInt step3requiredFill2Vzb = viewModel != null ? viewModel.nameVisibility : null;
                updateRegistration(1, step3requiredFill2Vzb);
                if (step3requiredFill2Vzb != null) {
                    viewModelStep3requiredFill2Vzb = step3requiredFill2Vzb.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.ageVisibility
                ObservableInt step3requiredFill4Vzb = viewModel != null ? viewModel.ageVisibility : null;
                updateRegistration(2, step3requiredFill4Vzb);
                if (step3requiredFill4Vzb != null) {
                    viewModelStep3requiredFill4Vzb = step3requiredFill4Vzb.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.familyVisibility
                ObservableInt step3requiredFill1Vzb = viewModel != null ? viewModel.familyVisibility : null;
                updateRegistration(3, step3requiredFill1Vzb);
                if (step3requiredFill1Vzb != null) {
                    viewModelStep3requiredFill1Vzb = step3requiredFill1Vzb.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.genderVisibility
                ObservableInt step3requiredFill3Vzb = viewModel != null ? viewModel.genderVisibility : null;
                updateRegistration(4, step3requiredFill3Vzb);
                if (step3requiredFill3Vzb != null) {
                    viewModelStep3requiredFill3Vzb = step3requiredFill3Vzb.get();
                }
            }
        }

        // Each apply block uses the same mask as the read that filled its value. A label pair is
        // therefore touched only when its value was just read; otherwise the local would still
        // hold the default 0.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mStep3LabelA.setVisibility(viewModelStep3requiredFill1Vzb);
            this.mStep3LabelB.setVisibility(viewModelStep3requiredFill1Vzb);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mStep1LabelA.setVisibility(viewModelStep3requiredFill5Vzb);
            this.mStep1LabelB.setVisibility(viewModelStep3requiredFill5Vzb);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mStep2LabelA.setVisibility(viewModelStep3requiredFill2Vzb);
            this.mStep2LabelB.setVisibility(viewModelStep3requiredFill2Vzb);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mStep4LabelA.setVisibility(viewModelStep3requiredFill3Vzb);
            this.mStep4LabelB.setVisibility(viewModelStep3requiredFill3Vzb);
        }
        // The masks decide which observable drives which label pair. Here ageVisibility, slot 2,
        // goes to the mStep5Label pair, whatever the names suggest.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mStep5LabelA.setVisibility(viewModelStep3requiredFill4Vzb);
            this.mStep5LabelB.setVisibility(viewModelStep3requiredFill4Vzb);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.phoneVisibility
        flag 1 (0x2L): viewModel.nameVisibility
        flag 2 (0x4L): viewModel.ageVisibility
        flag 3 (0x8L): viewModel.familyVisibility
        flag 4 (0x10L): viewModel.genderVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
