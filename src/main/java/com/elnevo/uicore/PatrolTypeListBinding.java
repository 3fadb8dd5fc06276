/*
 * Binds a PatrolTypeItemViewModel to one list row: the plate number, equipment type text and using
 * officer's name of the bean held in patrolType fill three text views, and a tap on the row runs
 * finishCommand. Three dirty bits drive executeBindings: 0x1 when patrolType reports a change, 0x2
 * when the view model is replaced, and 0x4 on invalidateAll. Text updates run on any bit, the
 * click command only on the last two.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedor.patrol.BR;

public class PatrolTypeListBinding extends PatrolTypeListItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here: all four views in the row carry binding tags, so mapBindings places
     * them by tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout itemLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView equipTypeText;
    @androidx.annotation.NonNull
    private final android.widget.TextView policeNameText;

    public PatrolTypeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: 0 is the row layout, 1 goes to the superclass, and 2 and 3 are the equipment
        // type and officer name texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PatrolTypeListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves a single observable registration, local field id 0, for patrolType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.typeNameText.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.equipTypeText = (android.widget.TextView) bindings[2];
        this.equipTypeText.setTag(null);
        this.policeNameText = (android.widget.TextView) bindings[3];
        this.policeNameText.setTag(null);
        View view = root;
        setRootTag(view);
        // Replaces the all-ones start value with 0x4, which lies in both masks of executeBindings,
        // so the first pass fills the texts and the click.
        invalidateAll();
    }
    /**
     * Invalidates any properties that currently are bound and sets the binding to valid again.
     * This is used when properties used in bindings do not have notifiers and the binding
     * expression should be re-evaluated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other returns false. A non-null value of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PatrolTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PatrolTypeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model re-reads finishCommand and patrolType
            // and re-registers patrolType under id 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, patrolType, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTypeListRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTypeListRB> ViewModelBean, int fieldId) {
        // Only a BR._all notification marks patrolType dirty. Any other property id is ignored.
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
        // Copies and clears the bits in one locked step, so a change during the update schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatrolTypeItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBeanGetPlateNo = null;
        java.lang.String viewModelBeanEquipTypeStr = null;
        java.lang.String viewModelBeanEquipUsingPoliceName = null;
        androidx.databinding.ObservableField<com.galbedor.patrol.http.responseBean.PatrolTypeListRB> viewModelBean = null;
        BindingCommand viewModelFinishCommand = null;
        com.galbedor.patrol.http.responseBean.PatrolTypeListRB viewModelBeanGet = null;
        com.galbedor.patrol.http.responseBean.PatrolTypeListRB.EquipUsingBean viewModelBeanGetEquipUsing = null;


        if ((dirtyFlags & 0x7L) != 0) {


                // finishCommand is a plain field, so it is read only for 0x2 or 0x4. A patrolType
                // change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the command and the
                // click listener stay as they were.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }


                if (viewModel != null) {
                    // read viewModel.patrolType
                    viewModelBean = viewModel.patrolType;
                }
            // Called even when the value is null, so the id-0 registration follows the current
            // view model's patrolType.
            updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.patrolType.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                if (viewModelBeanGet != null) {
                    // read viewModel.patrolType.get().getPlateNo()
                    viewModelBeanGetPlateNo = viewModelBeanGet.getPlateNo();
                    // read viewModel.patrolType.get().getEquipTypeStr()
                    viewModelBeanEquipTypeStr = viewModelBeanGet.getEquipTypeStr();
                    // read viewModel.patrolType.get().getEquipUsing()
                    viewModelBeanGetEquipUsing = viewModelBeanGet.getEquipUsing();
                }


                // The officer name needs both the bean and its nested EquipUsingBean; if either is
                // missing, policeNameText receives null.
                if (viewModelBeanGetEquipUsing != null) {
                    // read viewModel.patrolType.get().getEquipUsing().getPoliceName()
                    viewModelBeanEquipUsingPoliceName = viewModelBeanGetEquipUsing.getPoliceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // typeNameText receives the bean's plate number.
            TextBindingAdapter.setText(this.typeNameText, viewModelBeanGetPlateNo);
            TextBindingAdapter.setText(this.equipTypeText, viewModelBeanEquipTypeStr);
            TextBindingAdapter.setText(this.policeNameText, viewModelBeanEquipUsingPoliceName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.itemLayout, viewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patrolType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
