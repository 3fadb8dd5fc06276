/*
 * Data binding implementation for a visit history row with two-way text fields. Each pass reads
 * HistoryItemViewModel.visitRecord, its VisitRecord and that record's visitLogSnapshot. These give
 * the target name, mobile and ID card texts, the offline/online labels and the offline time, the
 * badge visibility from editVisibility, and the root's click command. Four observables are
 * registered under local ids 0 to 3. Their change handlers set dirtyFlags bits 0x1, 0x2, 0x4 and
 * 0x8, setting the view model sets 0x10, and full invalidation sets 0x20. executeBindings
 * refreshes each group of views only when its mask matches. Three InverseBindingListeners write
 * edited text back into the snapshot.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.HistoryItemViewModel;
import com.galbedor.visit.widget.SlantedTextView;

public class VisitLogItemBinding extends VisitHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views that have an id but no binding expression. anchor_1 goes to slot 8, which the
     * constructor passes to the base class.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.anchor_1, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView offlineLabel;

    @NonNull
    private final TextView onlineLabel;

    @NonNull
    private final TextView offlineTimeText;

    @NonNull
    private final TextView targetNameText;

    @NonNull
    private final TextView mobileText;

    @NonNull
    private final TextView idCardText;

    @NonNull
    private final SlantedTextView badge;

    // bits of the bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    public VisitLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: tagged views 0 to 7 plus the id-only view at 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private boolean onChangeViewModelBean(ObservableField<VisitRecord> observableField,
                                          int fieldId) {
        // This handler and the three below react only to BR._all. Every other property change
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 belongs to masks 0x3d and 0x35, so a new record in the field refreshes
                // both the snapshot texts and the offline state.
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBeanVisitLogSnapshot(VisitFormModel visitLogSnapshot,
                                                          int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 is only in mask 0x3d, so a snapshot change refreshes name, mobile and ID
                // card but not the offline labels.
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBeanGet(VisitRecord visitRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in masks 0x3d and 0x35, like 0x4.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditingVzb(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is in masks 0x32 and 0x3a, so only the editVisibility read and the badge
                // visibility are redone.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 the record, 1
        // editVisibility, 2 the visitRecord field, 3 the snapshot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBeanGet((VisitRecord) object, fieldId);
            case 1:
                return onChangeViewModelEditingVzb((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelBean((ObservableField<VisitRecord>) object, fieldId);
            case 3:
                return onChangeViewModelBeanVisitLogSnapshot((VisitFormModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a new binding reports pending work before its first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which is in every mask and is the only bit that attaches the text
            // watchers.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Returning false for any other id tells the caller this binding does not own that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryItemViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask except the watcher-only one, so a new view model rebinds
            // all values but does not reattach watchers.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private VisitLogItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the count of observed locals; bindings[8] is the anchor_1 view, cast to
        // LinearLayout.
        super(bindingComponent, view, 4, (android.widget.LinearLayout) bindings[8]);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        offlineLabel = (android.widget.TextView) bindings[1];
        offlineLabel.setTag(null);
        onlineLabel = (android.widget.TextView) bindings[2];
        onlineLabel.setTag(null);
        offlineTimeText = (android.widget.TextView) bindings[3];
        offlineTimeText.setTag(null);
        targetNameText = (android.widget.TextView) bindings[4];
        targetNameText.setTag(null);
        mobileText = (android.widget.TextView) bindings[5];
        mobileText.setTag(null);
        idCardText = (android.widget.TextView) bindings[6];
        idCardText.setTag(null);
        badge = (com.galbedor.visit.widget.SlantedTextView) bindings[7];
        badge.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view and hooks up the
        // watchers.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes during the pass set fresh bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEditingVzb = null;
        boolean offline = false;
        ObservableField<VisitRecord> viewModelBean = null;
        com.galbedor.visit.viewmodel.HistoryItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelBeanGetOfflineLastUpdateTimeStr = null;
        java.lang.String viewModelBeanVisitLogSnapshotIdCard = null;
        java.lang.String viewModelBeanVisitLogSnapshotTargetName = null;
        java.lang.String viewModelBeanVisitLogSnapshotMobile = null;
        VisitRecord viewModelBeanGet = null;
        VisitFormModel viewModelBeanVisitLogSnapshot = null;
        int viewModelEditingVzbGet = 0;
        int ViewModelOfflineGone = 0;
        int ViewModelOfflineVisible = 0;
        com.elnevo.uicore.BindingCommand viewModelEditCommand = null;

        // Mask 0x30: the click command changes only with a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
        }
        // Mask 0x32 adds the editVisibility bit. With a null view model or field the value stays
        // 0, which is View.VISIBLE, so the badge shows.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editVisibility
                    viewModelEditingVzb = viewModel.editVisibility;
                }
                // Moves the local id 1 listener to the current ObservableInt, or drops it when
                // null.
                updateRegistration(1, viewModelEditingVzb);


                if (viewModelEditingVzb != null) {
                    // read viewModel.editVisibility.get()
                    viewModelEditingVzbGet = viewModelEditingVzb.get();
                }
        }
        // Mask 0x3d covers every bit along the view model → field → record → snapshot chain.
        if ((dirtyFlags & 0x3dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.visitRecord
                    viewModelBean = viewModel.visitRecord;
                }
                updateRegistration(2, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.visitRecord.get()
                    viewModelBeanGet = viewModelBean.get();
                }
                // Observes the record itself under id 0 so its own notifications set bit 0x1.
                updateRegistration(0, viewModelBeanGet);


                if (viewModelBeanGet != null) {
                    // read viewModel.visitRecord.get().visitLogSnapshot
                    viewModelBeanVisitLogSnapshot = viewModelBeanGet.getVisitLogSnapshot();
                }
                // Observes the snapshot under id 3, which sets bit 0x8.
                updateRegistration(3, viewModelBeanVisitLogSnapshot);


                // A null anywhere along the chain leaves the three texts null.
                if (viewModelBeanVisitLogSnapshot != null) {
                    // read idCard, targetName and mobile of viewModel.visitRecord.get().visitLogSnapshot
                    viewModelBeanVisitLogSnapshotIdCard = viewModelBeanVisitLogSnapshot.getIdCard();
                    viewModelBeanVisitLogSnapshotTargetName = viewModelBeanVisitLogSnapshot.getTargetName();
                    viewModelBeanVisitLogSnapshotMobile = viewModelBeanVisitLogSnapshot.getMobile();
                }
        }
        // Mask 0x35 is a subset of 0x3d, so the record has already been read in this pass. A null
        // record leaves offline false, which hides the offline label and shows the online label.
        if ((dirtyFlags & 0x35L) != 0) {


                if (viewModelBeanGet != null) {
                    // read viewModel.visitRecord.get().offlineLastUpdateTimeStr
                    viewModelBeanGetOfflineLastUpdateTimeStr = viewModelBeanGet.getOfflineLastUpdateTimeStr();
                    // read viewModel.visitRecord.get().offline
                    offline = viewModelBeanGet.isOffline();
                }
            if ((dirtyFlags & 0x35L) != 0) {
                if (offline) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.visitRecord.get().offline ? View.VISIBLE : View.GONE
                ViewModelOfflineVisible = offline ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.visitRecord.get().offline ? View.GONE : View.VISIBLE
                ViewModelOfflineGone = offline ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The offline time text is refreshed together with the labels, under the same mask.
            this.offlineLabel.setVisibility(ViewModelOfflineVisible);
            this.onlineLabel.setVisibility(ViewModelOfflineGone);
            TextBindingAdapter.setText(this.offlineTimeText, viewModelBeanGetOfflineLastUpdateTimeStr);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            TextBindingAdapter.setText(this.targetNameText, viewModelBeanVisitLogSnapshotTargetName);
            TextBindingAdapter.setText(this.mobileText, viewModelBeanVisitLogSnapshotMobile);
            TextBindingAdapter.setText(this.idCardText, viewModelBeanVisitLogSnapshotIdCard);
        }
        // Only bit 0x20 attaches the watchers, so they are hooked once per full invalidation and
        // not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.setTextWatcher(this.targetNameText, null, null, null, targetNameWatcher);
            TextBindingAdapter.setTextWatcher(this.mobileText, null, null, null, mobileWatcher);
            TextBindingAdapter.setTextWatcher(this.idCardText, null, null, null, idCardWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The badge takes the int from editVisibility as is, so the field must hold a valid
            // visibility constant.
            this.badge.setVisibility(viewModelEditingVzbGet);
        }
    }

    /**
     * Runs when the user edits the target name: reads the view's text and stores it in the
     * snapshot. If the view model, the visitRecord field, the record or the snapshot is null,
     * nothing is written.
     */
    private InverseBindingListener targetNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String targetNameTextGetCallbackReturnValue = TextBindingAdapter.getTextString(targetNameText);
            com.galbedor.visit.viewmodel.HistoryItemViewModel viewModelJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {


                androidx.databinding.ObservableField<VisitRecord> viewModelBean = viewModelJavaLangObjectNull.visitRecord;

                boolean viewModelBeanJavaLangObjectNull = false;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {


                    VisitRecord viewModelBeanGet = viewModelBean.get();

                    boolean viewModelBeanGetJavaLangObjectNull = false;

                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {


                        VisitFormModel viewModelBeanGetVisitLogSnapshot = viewModelBeanGet.getVisitLogSnapshot();

                        boolean viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = false;

                        viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = (viewModelBeanGetVisitLogSnapshot) != (null);
                        if (viewModelBeanGetVisitLogSnapshotJavaLangObjectNull) {




                            viewModelBeanGetVisitLogSnapshot.setTargetName(((java.lang.String) (targetNameTextGetCallbackReturnValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the target name watcher, for the ID card text through setIdCard.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String idCardTextGetCallbackReturnValue = TextBindingAdapter.getTextString(idCardText);
            com.galbedor.visit.viewmodel.HistoryItemViewModel viewModelJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {


                androidx.databinding.ObservableField<VisitRecord> viewModelBean = viewModelJavaLangObjectNull.visitRecord;

                boolean viewModelBeanJavaLangObjectNull = false;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {


                    VisitRecord viewModelBeanGet = viewModelBean.get();

                    boolean viewModelBeanGetJavaLangObjectNull = false;

                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {


                        VisitFormModel viewModelBeanGetVisitLogSnapshot = viewModelBeanGet.getVisitLogSnapshot();

                        boolean viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = false;

                        viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = (viewModelBeanGetVisitLogSnapshot) != (null);
                        if (viewModelBeanGetVisitLogSnapshotJavaLangObjectNull) {




                            viewModelBeanGetVisitLogSnapshot.setIdCard(((java.lang.String) (idCardTextGetCallbackReturnValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back path again, for the mobile text through setMobile.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String mobileTextGetCallbackReturnValue = TextBindingAdapter.getTextString(mobileText);
            com.galbedor.visit.viewmodel.HistoryItemViewModel viewModelJavaLangObjectNull = viewModel;
            boolean viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNull1) {


                androidx.databinding.ObservableField<VisitRecord> viewModelBean = viewModelJavaLangObjectNull.visitRecord;

                boolean viewModelBeanJavaLangObjectNull = false;

                viewModelBeanJavaLangObjectNull = (viewModelBean) != (null);
                if (viewModelBeanJavaLangObjectNull) {


                    VisitRecord viewModelBeanGet = viewModelBean.get();

                    boolean viewModelBeanGetJavaLangObjectNull = false;

                    viewModelBeanGetJavaLangObjectNull = (viewModelBeanGet) != (null);
                    if (viewModelBeanGetJavaLangObjectNull) {


                        VisitFormModel viewModelBeanGetVisitLogSnapshot = viewModelBeanGet.getVisitLogSnapshot();

                        boolean viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = false;

                        viewModelBeanGetVisitLogSnapshotJavaLangObjectNull = (viewModelBeanGetVisitLogSnapshot) != (null);
                        if (viewModelBeanGetVisitLogSnapshotJavaLangObjectNull) {




                            viewModelBeanGetVisitLogSnapshot.setMobile(((java.lang.String) (mobileTextGetCallbackReturnValue)));
                        }
                    }
                }
            }
        }
    };
}
