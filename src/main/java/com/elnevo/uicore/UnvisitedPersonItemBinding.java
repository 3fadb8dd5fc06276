/*
 * Binds a list row layout to a RecordItemViewModel: two TextViews show the record's targetName and
 * address, and the root RelativeLayout runs startCommand on click. setViewModel sets bit 0x2, a
 * change to the observed record field sets bit 0x1, and invalidateAll sets 0x4. executeBindings
 * reads a snapshot of these bits to decide what to re-read and rewrite. mDirtyFlags is only
 * touched under the object's lock.
 */
package com.elnevo.uicore;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.R;
import com.galbedor.visit.BR;

public class UnvisitedPersonItemBinding extends VisitUnvisitedPersonItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only anchor_11 is found by id, into slot 3; slots 0 to 2 are the root and two TextViews that
     * take part in bindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_11, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public UnvisitedPersonItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Four slots, 0 to 3, are mapped in one walk of the view tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private UnvisitedPersonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed fields: local id 0 for viewModel.record. Slot 3 is
        // passed as a plain View, and a different type in slots 0 to 2 throws ClassCastException.
        super(bindingComponent, view, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.textName.setTag(null);
        this.textStatus.setTag(null);
        this.relativeRoot.setTag(null);
        setRootTag(view);
        // Queues the first bind once every view is set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. Since 0x4 is in both masks, 0x6 and
                // 0x7, it still triggers every write.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and bits set since the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; a value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galbedor.visit.viewmodel.RecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.galbedor.visit.viewmodel.RecordItemViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads this instance. Bit 0x2 is in both
        // masks, so a new model, or null, rewrites both texts and the click command; with null all
        // three become null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the record field registered in executeBindings. A true result schedules a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.galbedor.visit.http.responseBean.UnvisitedPersonListRB.RecordsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.galbedor.visit.http.responseBean.UnvisitedPersonListRB.RecordsBean> ViewModelBean, int fieldId) {
        // Only BR._all marks the record bit. Any other id leaves the row as it is.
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
            // Copying and clearing under the lock keeps a change reported mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanGetTargetName = null;
        com.galbedor.visit.viewmodel.RecordItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBeanGetAddress = null;
        com.galbedor.visit.http.responseBean.UnvisitedPersonListRB.RecordsBean viewModelBeanGet = null;
        androidx.databinding.ObservableField<com.galbedor.visit.http.responseBean.UnvisitedPersonListRB.RecordsBean> viewModelBean = null;
        BindingCommand viewModelStartCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {


                        // startCommand is a plain field, re-read only on a new model or a full
                        // refresh.
                        if (viewModel != null) {
                            // read viewModel.startCommand
                            viewModelStartCommand = viewModel.startCommand;
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.record
                            viewModelBean = viewModel.record;
                        }
                        // Passing null when the model or field is missing drops the old
                        // registration on id 0, so a replaced model's record no longer reaches
                        // this row.
                        updateRegistration(0, viewModelBean);


                        if (viewModelBean != null) {
                            // read viewModel.record.get()
                            viewModelBeanGet = viewModelBean.get();
                        }


                        // A null record leaves both texts null, and they are still written below.
                        if (viewModelBeanGet != null) {
                            // read viewModel.record.get().targetName
                            viewModelBeanGetTargetName = viewModelBeanGet.getTargetName();
                            // read viewModel.record.get().address
                            viewModelBeanGetAddress = viewModelBeanGet.getAddress();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.textName, viewModelBeanGetTargetName);
            TextBindingAdapter.setText(this.textStatus, viewModelBeanGetAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Bound on bits 0x2 or 0x4; a null model hands the root a null command.
            ClickBindingAdapter.onClickCommand(this.relativeRoot, viewModelStartCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.record
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
