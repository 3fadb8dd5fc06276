/*
 * Binds one row of a visit task list to a VisitTaskItemViewModel. Text views show the target's
 * mobile, full address and name from the observed visitTask bean, four views take their visibility
 * from the bean's Vzb values, and three buttons run the view model's record, visit and revisit
 * commands. Setters and the bean's change callback record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * those bits cover.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel;

public class VisitTaskDetailItemBinding extends TaskDetailRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, every view is found by its binding tag, filling slots 0 to 7 of
        // the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView targetMobileText;
    @NonNull
    private final TextView assignView;
    @NonNull
    private final TextView fullAddressText;
    @NonNull
    private final TextView recordButton;
    @NonNull
    private final TextView visitButton;
    @NonNull
    private final TextView reVisitButton;

    /**
     * Bit 0x1 means visitTask reported a change, 0x2 means a new view model, and 0x4 means a full
     * invalidate. Starting at -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public VisitTaskDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VisitTaskDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only viewModel.visitTask is registered, as local
        // field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.targetMobileText = (TextView) bindings[2];
        this.targetMobileText.setTag(null);
        this.assignView = (TextView) bindings[3];
        this.assignView.setTag(null);
        this.fullAddressText = (TextView) bindings[4];
        this.fullAddressText.setTag(null);
        this.recordButton = (TextView) bindings[5];
        this.recordButton.setTag(null);
        this.visitButton = (TextView) bindings[6];
        this.visitButton.setTag(null);
        this.reVisitButton = (TextView) bindings[7];
        this.reVisitButton.setTag(null);
        // recordText is the parent class's field holding bindings[1]; its tag is cleared with the
        // rest, and executeBindings puts the target name in it.
        this.recordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits, which loses nothing because 0x4
                // passes both the 0x6 and 0x7 masks in executeBindings.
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
        // BR.viewModel is the variable id for viewModel. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((VisitTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VisitTaskItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, so the next pass reads the three commands again and
            // registers visitTask again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visitTask ObservableField registered in executeBindings; no
                // other local field id is registered.
                return onChangeViewModelBean((ObservableField<VisitTaskDetailChildListRB>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(ObservableField<VisitTaskDetailChildListRB> ViewModelBean, int fieldId) {
        // Only property id BR._all marks the bean dirty; other ids are ignored and return
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives during the
            // update sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        VisitTaskItemViewModel viewModel = this.viewModel;
        String viewModelBeanTargetMobile = null;
        ObservableField<VisitTaskDetailChildListRB> viewModelBean = null;
        int viewModelBeanRecordBtnVzb = 0;
        int viewModelBeanIsAssignVzb = 0;
        String viewModelBeanFullAddress = null;
        VisitTaskDetailChildListRB viewModelBeanGet = null;
        int viewModelBeanVisitBtnVzb = 0;
        BindingCommand viewModelRecordVisitCommand = null;
        BindingCommand viewModelOpenRecordCommand = null;
        int viewModelBeanReVisitBtnVzb = 0;
        BindingCommand viewModelRevisitCommand = null;
        String viewModelBeanTargetName = null;

        // Commands are read only when the view model was replaced or everything was invalidated. A
        // visitTask change alone (0x1) leaves them as they were bound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordVisitCommand
                    viewModelRecordVisitCommand = viewModel.recordVisitCommand;
                    // read viewModel.revisitCommand
                    viewModelRevisitCommand = viewModel.revisitCommand;
                    // read viewModel.openRecordCommand
                    viewModelOpenRecordCommand = viewModel.openRecordCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visitTask
                    viewModelBean = viewModel.visitTask;
                }
                // Moves the observer to the current visitTask field. When the view model is null
                // nothing is observed, and bit 0x1 can no longer be set.
                updateRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.visitTask.get()
                    viewModelBeanGet = viewModelBean.get();
                }


                // If the view model, visitTask or its value is null, the texts become null and
                // every visibility stays 0, which is View.VISIBLE, so all four views show.
                if (viewModelBeanGet != null) {
                    // read viewModel.visitTask.get().targetMobile
                    viewModelBeanTargetMobile = viewModelBeanGet.getTargetMobile();
                    // read viewModel.visitTask.get().recordBtnVzb
                    viewModelBeanRecordBtnVzb = viewModelBeanGet.getRecordBtnVzb();
                    // read viewModel.visitTask.get().targetName
                    viewModelBeanTargetName = viewModelBeanGet.getTargetName();
                    // read viewModel.visitTask.get().isAssignVzb
                    viewModelBeanIsAssignVzb = viewModelBeanGet.getIsAssignVzb();
                    // read viewModel.visitTask.get().fullAddress
                    viewModelBeanFullAddress = viewModelBeanGet.getFullAddress();
                    // read viewModel.visitTask.get().reVisitBtnVzb
                    viewModelBeanReVisitBtnVzb = viewModelBeanGet.getReVisitBtnVzb();
                    // read viewModel.visitTask.get().visitBtnVzb
                    viewModelBeanVisitBtnVzb = viewModelBeanGet.getVisitBtnVzb();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.targetMobileText, viewModelBeanTargetMobile);
            // The Vzb getters must return View visibility constants (VISIBLE, INVISIBLE or GONE),
            // since each int is passed straight to setVisibility.
            this.assignView.setVisibility(viewModelBeanIsAssignVzb);
            TextBindingAdapter.setText(this.fullAddressText, viewModelBeanFullAddress);
            this.recordButton.setVisibility(viewModelBeanRecordBtnVzb);
            this.visitButton.setVisibility(viewModelBeanVisitBtnVzb);
            this.reVisitButton.setVisibility(viewModelBeanReVisitBtnVzb);
            TextBindingAdapter.setText(this.recordText, viewModelBeanTargetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // recordButton runs openRecordCommand and visitButton runs recordVisitCommand. When
            // there is no view model, each command is passed on as null.
            ClickBindingAdapter.onClickCommand(this.recordButton, viewModelOpenRecordCommand, false);
            ClickBindingAdapter.onClickCommand(this.visitButton, viewModelRecordVisitCommand, false);
            ClickBindingAdapter.onClickCommand(this.reVisitButton, viewModelRevisitCommand, false);
        }
    }
}
