/*
 * Binds one statistics row to a StatisticsItemViewModel: a name and six count strings from the
 * bean in the view model's statistics field go to text views, and the view model's click command
 * goes onto the root layout. It uses the same dirty-bit scheme as the other bindings here: bit 1
 * for a change of the observed field, bit 2 for a new view model, bit 4 for a full invalidation,
 * all guarded by synchronized (this) and consumed by executeBindings.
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
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.viewmodel.StatisticsItemViewModel;

public class StatisticsBinding extends StatisticsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views, so slots 0 to 7 are all filled from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slots 0 and 1 are held here; the six count text views in slots 2 to 7 are fields of the base
     * class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    private long dirtyFlags;

    public StatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelBean(ObservableField<StatisticsRB> viewModelBean, int fieldId) {
        // Only a BR._all event on the statistics field marks bit 1; other field ids are ignored
        // and return false.
        if (fieldId == BR._all)
        {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<StatisticsRB>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the & 7 and & 6 tests, so every text and the click command
            // are bound again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatisticsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelBeanName = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelBeanMeetVisitNumStr = null;
        String viewModelBeanPhoneVisitNumStr = null;
        String viewModelBeanAutonomyDoneNumStr = null;
        String viewModelBeanDoneTotalNumStr = null;
        String viewModelBeanUnableContactNumStr = null;
        String viewModelBeanTaskDoneNumStr = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during binding wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatisticsItemViewModel viewModel = this.viewModel;
        StatisticsRB viewModelBean = null;
        ObservableField<StatisticsRB> viewModelBeanObservableField = null;
        if ((dirtyFlags & 7) != 0) {
            // The click command is read only for bits 2 or 4 and attached below under the same
            // test, so a statistics-field change alone leaves the attached command as it was.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                viewModelBeanObservableField = viewModel.statistics;
            }
            // Observation slot 0 now follows the current view model's statistics field.
            updateRegistration(0, viewModelBeanObservableField);
            if (viewModelBeanObservableField != null) {
                viewModelBean = viewModelBeanObservableField.get();
            }
            // A null view model, field or bean leaves all seven strings null, and they are passed
            // on as null.
            if (viewModelBean != null) {
                viewModelBeanUnableContactNumStr = viewModelBean.getUnableContactNumStr();
                viewModelBeanName = viewModelBean.getName();
                viewModelBeanMeetVisitNumStr = viewModelBean.getMeetVisitNumStr();
                viewModelBeanTaskDoneNumStr = viewModelBean.getTaskDoneNumStr();
                viewModelBeanDoneTotalNumStr = viewModelBean.getDoneTotalNumStr();
                viewModelBeanAutonomyDoneNumStr = viewModelBean.getAutonomyDoneNumStr();
                viewModelBeanPhoneVisitNumStr = viewModelBean.getPhoneVisitNumStr();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.doneTotalNumText, viewModelBeanDoneTotalNumStr);
            TextBindingAdapter.setText(this.taskDoneNumText, viewModelBeanTaskDoneNumStr);
            TextBindingAdapter.setText(this.autonomyDoneNumText, viewModelBeanAutonomyDoneNumStr);
            TextBindingAdapter.setText(this.meetVisitNumText, viewModelBeanMeetVisitNumStr);
            TextBindingAdapter.setText(this.phoneVisitNumText, viewModelBeanPhoneVisitNumStr);
            TextBindingAdapter.setText(this.unableContactNumText, viewModelBeanUnableContactNumStr);
            TextBindingAdapter.setText(this.nameText, viewModelBeanName);
        }
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
    }

    private StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slots 2 to 7 become the base class's count text
        // views, whose tags are cleared next.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // All bits set, then overwritten with 4 by invalidateAll below.
        this.dirtyFlags = -1;
        this.doneTotalNumText.setTag(null);
        this.taskDoneNumText.setTag(null);
        this.autonomyDoneNumText.setTag(null);
        this.meetVisitNumText.setTag(null);
        this.phoneVisitNumText.setTag(null);
        this.unableContactNumText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        // Ties the root view to this binding before invalidateAll requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

}
