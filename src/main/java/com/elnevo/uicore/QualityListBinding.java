/*
 * Binds one quality list row to a QualityItemViewModel: fields of the bean held in the view
 * model's entity field are passed to text views, and the bean's status chooses which dividers,
 * status area and action button show. Changes are tracked as bits in dirtyFlags: bit 1 when the
 * observed entity field reports a change, bit 2 when a new view model is set, bit 4 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind; executeBindings later
 * takes and clears the bits under the object's lock and updates only the views those bits cover.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.widget.photoview.MultiPhotoView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.QualityListRB;

public class QualityListBinding extends QualityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array built by mapBindings; slots 12 to 18 are
        // the views handed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_11, 12);
        sViewsWithIds.put(R.id.anchor_1, 13);
        sViewsWithIds.put(R.id.photo_list, 14);
        sViewsWithIds.put(R.id.anchor_12, 15);
        sViewsWithIds.put(R.id.anchor_2, 16);
        sViewsWithIds.put(R.id.anchor_3, 17);
        sViewsWithIds.put(R.id.anchor_4, 18);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-change bits, read and written only inside synchronized (this).
     */
    private long dirtyFlags;
    @NonNull
    private final TextView visitModeText;
    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    @NonNull
    private final TextView targetNameText;
    @NonNull
    private final TextView targetPhoneText;
    @NonNull
    private final TextView targetAddressText;
    @NonNull
    private final TextView visitTimeText;
    @NonNull
    private final TextView executorNameText;
    @NonNull
    private final RelativeLayout statusLayout;
    @NonNull
    private final TextView qualityTimeText;
    @NonNull
    private final Button actionButton;

    public QualityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 19 slots, the highest index used, 18, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change event for BR._all marks the bean dirty; events for any other field id return
     * false, so they cause no rebind.
     */
    private boolean onChangeViewModelBean(ObservableField<QualityListRB> viewModelBean, int fieldId) {
        if (fieldId == BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for the entity field, so it is
        // the only id handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBean((ObservableField<QualityListRB>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that writers use, so a bit set on another thread is seen.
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
            // Assigns rather than ORs: bit 4 alone still passes every (dirtyFlags & 7) and
            // (dirtyFlags & 6) test, so the next pass rebinds all views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((QualityItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QualityItemViewModel ViewModel) {
        // The field is written before bit 2 is set, so the rebind requested below reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelBeanVisitTime = null;
        int viewModelBeanStatus = 0;
        int viewModelBeanStatusEqual1ViewVISIBLE = 0;
        BindingCommand viewModelActionCommand = null;
        int viewModelBeanStatusEqual3ViewVISIBLE = 0;
        String viewModelBeanVisitModeStr = null;
        int viewModelBeanStatusEqual1ViewVISIBLE2 = 0;
        String viewModelBeanTargetPhone = null;
        String viewModelBeanExecutorName = null;
        BindingCommand viewModelRootClickCommand = null;
        int viewModelBeanStatusEqual2ViewVISIBLE = 0;
        String viewModelBeanQualityTime = null;
        String viewModelBeanTargetAddress = null;
        String viewModelBeanTargetName = null;
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QualityItemViewModel viewModel = this.viewModel;
        QualityListRB viewModelBean = null;
        ObservableField<QualityListRB> viewModelBeanObservableField = null;
        // Any of bits 1, 2 or 4 means the bean may differ, so all bean values are read again.
        if ((dirtyFlags & 7) != 0) {
            // Commands are read only for bits 2 or 4; a change of the entity field alone keeps the
            // commands already attached.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewModelActionCommand = viewModel.actionCommand;
                viewModelRootClickCommand = viewModel.rootClickCommand;
            }
            if (viewModel != null) {
                viewModelBeanObservableField = viewModel.entity;
            }
            // Points observation slot 0 at the current view model's entity field, so a replaced
            // view model's field is the one tracked from now on.
            updateRegistration(0, viewModelBeanObservableField);
            if (viewModelBeanObservableField != null) {
                viewModelBean = viewModelBeanObservableField.get();
            }
            // With a null view model, field or bean, every text stays null and status stays 0.
            if (viewModelBean != null) {
                viewModelBeanVisitTime = viewModelBean.getVisitTime();
                viewModelBeanTargetName = viewModelBean.getTargetName();
                viewModelBeanTargetPhone = viewModelBean.getTargetPhone();
                viewModelBeanQualityTime = viewModelBean.getQualityTime();
                viewModelBeanVisitModeStr = viewModelBean.getVisitModeStr();
                viewModelBeanTargetAddress = viewModelBean.getTargetAddress();
                viewModelBeanStatus = viewModelBean.getStatus();
                viewModelBeanExecutorName = viewModelBean.getExecutorName();
            }
            boolean viewModelBeanStatusEqual2 = viewModelBeanStatus == 2;
            boolean viewModelBeanStatusEqual1 = viewModelBeanStatus == 1;
            boolean viewModelBeanStatusEqual3 = viewModelBeanStatus == 3;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= viewModelBeanStatusEqual2 ? 256 : 128;
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelBeanStatusEqual1) {
                    dirtyFlags |= 64;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelBeanStatusEqual3) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Worked cases: status 1 shows the action button and hides the status layout with
            // INVISIBLE, which keeps its space; status 2 shows divider1; status 3 shows divider2;
            // any other value, including 0 from a missing bean, shows only the status layout.
            viewModelBeanStatusEqual2ViewVISIBLE = viewModelBeanStatusEqual2 ? View.VISIBLE : View.GONE;
            viewModelBeanStatusEqual1ViewVISIBLE = viewModelBeanStatusEqual1 ? View.VISIBLE : View.GONE;
            viewModelBeanStatusEqual1ViewVISIBLE2 = viewModelBeanStatusEqual1 ? View.INVISIBLE : View.VISIBLE;
            viewModelBeanStatusEqual3ViewVISIBLE = viewModelBeanStatusEqual3 ? View.VISIBLE : View.GONE;

        }
        // Click commands are attached again only when bits 2 or 4 were set, the same test under
        // which they were read above.
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelRootClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionButton, viewModelActionCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.visitModeText, viewModelBeanVisitModeStr);
            this.divider1.setVisibility(viewModelBeanStatusEqual2ViewVISIBLE);
            this.divider2.setVisibility(viewModelBeanStatusEqual3ViewVISIBLE);
            TextBindingAdapter.setText(this.targetNameText, viewModelBeanTargetName);
            TextBindingAdapter.setText(this.targetPhoneText, viewModelBeanTargetPhone);
            TextBindingAdapter.setText(this.targetAddressText, viewModelBeanTargetAddress);
            TextBindingAdapter.setText(this.visitTimeText, viewModelBeanVisitTime);
            TextBindingAdapter.setText(this.executorNameText, viewModelBeanExecutorName);
            this.statusLayout.setVisibility(viewModelBeanStatusEqual1ViewVISIBLE2);
            TextBindingAdapter.setText(this.qualityTimeText, viewModelBeanQualityTime);
            this.actionButton.setVisibility(viewModelBeanStatusEqual1ViewVISIBLE);
        }
    }

    private QualityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observable slots, used by slot 0 for the entity field; the
        // cast views come from the id-mapped slots 12 to 18.
        super(bindingComponent, root, 1, (LinearLayout) bindings[13], (RelativeLayout) bindings[12], (LinearLayout) bindings[15]
                , (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (MultiPhotoView) bindings[14]);
        // Set to all bits, then replaced by 4 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has placed the view in its slot; the same is done for
        // each bound view below.
        this.rootLayout.setTag(null);
        this.visitModeText = (TextView) bindings[1];
        this.visitModeText.setTag(null);
        this.divider1 = (View) bindings[10];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[11];
        this.divider2.setTag(null);
        this.targetNameText = (TextView) bindings[2];
        this.targetNameText.setTag(null);
        this.targetPhoneText = (TextView) bindings[3];
        this.targetPhoneText.setTag(null);
        this.targetAddressText = (TextView) bindings[4];
        this.targetAddressText.setTag(null);
        this.visitTimeText = (TextView) bindings[5];
        this.visitTimeText.setTag(null);
        this.executorNameText = (TextView) bindings[6];
        this.executorNameText.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[7];
        this.statusLayout.setTag(null);
        this.qualityTimeText = (TextView) bindings[8];
        this.qualityTimeText.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

}
