/*
 * Binds a PatrolRecordDetailViewModel to a patrol-record detail layout with many text views,
 * visibility-switched layouts and a RecyclerView of records. Five view-model observables are
 * registered under local ids 0–4: the patrolDetail field, three ObservableInt visibilities and the
 * recordItems list. A change sets one bit in mDirtyFlags, setViewModel sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears the flags, reads only the values whose masks
 * intersect them, and writes texts, visibilities, a click command and the adapter. Most texts and
 * visibilities come from getters of the PatrolTaskDetailRecordListRB held in patrolDetail.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.patrol.BR;
import com.galbedor.patrol.http.responseBean.ExecutorInfoBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.VehicleEquipBean;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PatrolRecordDetailBindingImpl extends PatrolRecordDetailActivityBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 24 to 38; the bound views fill slots 0
     * to 23 of the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.patrol.R.id.map, 24);
        sViewsWithIds.put(com.galbedor.patrol.R.id.title_bar, 25);
        sViewsWithIds.put(com.galbedor.patrol.R.id.sheet, 26);
        sViewsWithIds.put(com.galbedor.patrol.R.id.locate_route_container, 27);
        sViewsWithIds.put(com.galbedor.patrol.R.id.locate_route, 28);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_1, 29);
        sViewsWithIds.put(com.galbedor.patrol.R.id.white_bg, 30);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_117, 31);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_6, 32);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_7, 33);
        sViewsWithIds.put(com.galbedor.patrol.R.id.patrol_intro, 34);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_4, 35);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_2, 36);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_14, 37);
        sViewsWithIds.put(com.galbedor.patrol.R.id.anchor_15, 38);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Bound views that are not passed to super are kept in private fields so executeBindings can
     * set them.
     */
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView invalidReasonText;
    @NonNull
    private final TextView taskTitleText;
    @NonNull
    private final TextView routeNameText;
    @NonNull
    private final RelativeLayout workTypeLayout;
    @NonNull
    private final TextView workTypeText;
    @NonNull
    private final RelativeLayout memberListLayout;
    @NonNull
    private final TextView memberListText;
    @NonNull
    private final TextView invalidLabelText;
    @NonNull
    private final TextView patrolingLabelText;
    @NonNull
    private final TextView offlinePatrolLabelText;

    /**
     * mapBindings fills a 39-slot array, indices 0 to 38, which the private constructor unpacks by
     * index.
     */
    public PatrolRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private PatrolRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local ids 0 to 4 used in onFieldChange and
        // updateRegistration. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[27]
            , (com.amap.api.maps.TextureMapView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.galbedor.base.widget.TitleBarContainerLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[30]
            );
        // Tags on bound views are cleared after mapBindings has used them to find their slots.
        this.scoreText.setTag(null);
        this.durationText.setTag(null);
        this.photoCountText.setTag(null);
        this.photoImage.setTag(null);
        this.photoLayout.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[11];
        this.startTimeText.setTag(null);
        this.invalidReasonText = (android.widget.TextView) bindings[16];
        this.invalidReasonText.setTag(null);
        this.taskTitleText = (android.widget.TextView) bindings[17];
        this.taskTitleText.setTag(null);
        this.routeNameText = (android.widget.TextView) bindings[18];
        this.routeNameText.setTag(null);
        this.workTypeLayout = (android.widget.RelativeLayout) bindings[19];
        this.workTypeLayout.setTag(null);
        this.workTypeText = (android.widget.TextView) bindings[20];
        this.workTypeText.setTag(null);
        this.memberListLayout = (android.widget.RelativeLayout) bindings[21];
        this.memberListLayout.setTag(null);
        this.memberListText = (android.widget.TextView) bindings[22];
        this.memberListText.setTag(null);
        this.invalidLabelText = (android.widget.TextView) bindings[7];
        this.invalidLabelText.setTag(null);
        this.patrolingLabelText = (android.widget.TextView) bindings[8];
        this.patrolingLabelText.setTag(null);
        this.offlinePatrolLabelText = (android.widget.TextView) bindings[9];
        this.offlinePatrolLabelText.setTag(null);
        this.lengthText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this replaces the all-ones start value of
        // mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this one bit re-reads every
                // value and sets every view, including the one-time layout manager and line
                // manager.
                mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    /**
     * True from any change until executeBindings zeros the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the bindings as they
     * are.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PatrolRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every mask except 0x40 alone contains 0x20, so a new view model re-reads all its fields and
     * re-registers ids 0–4 against its observables.
     */
    @Override
    public void setViewModel(@Nullable PatrolRecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local ids follow the updateRegistration calls in executeBindings: 0 patrolDetail, 1
     * todayVisibility, 2 contentVisibility, 3 recordItems, 4 offlineVisibility. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((ObservableField<PatrolTaskDetailRecordListRB>) object, fieldId);
            case 1 :
                return onChangeViewModelRepairBtnVzb((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteBtnVzb((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelUploadBtnVzb((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-reads the whole record (mask 0x61) and rewrites every text and visibility that
     * comes from it.
     */
    private boolean onChangeViewModelBean(ObservableField<PatrolTaskDetailRecordListRB> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only updates footerLayout's visibility (mask 0x62).
     */
    private boolean onChangeViewModelRepairBtnVzb(ObservableInt ViewModelRepairBtnVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only updates photoLayout's visibility (mask 0x64).
     */
    private boolean onChangeViewModelDeleteBtnVzb(ObservableInt ViewModelDeleteBtnVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only rebuilds the RecyclerView adapter (mask 0x68).
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only updates emptyLayout's visibility (mask 0x70).
     */
    private boolean onChangeViewModelUploadBtnVzb(ObservableInt ViewModelUploadBtnVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes made while views are being set
     * land in the next pass. Example: if only offlineVisibility changed, dirtyFlags is 0x10. Of
     * the masks 0x61, 0x60, 0x64, 0x40, 0x68, 0x62 and 0x70, only 0x70 intersects it, so
     * emptyLayout's visibility is the only view touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelMenuCommand = null;
        int viewModelDeleteBtnVzbGet = 0;
        int viewModelRepairBtnVzbGet = 0;
        int viewModelUploadBtnVzbGet = 0;
        java.lang.String beanExecutorInfoExecutorName = null;
        java.lang.String beanClockInAmount = null;
        java.lang.String beanWorkTypeStr = null;
        java.lang.String beanRouteNameStr = null;
        int beanPatrolIngVzb = 0;
        int beanMemberListVzb = 0;
        java.lang.String beanKm = null;
        java.lang.String beanInvalidReason = null;
        java.lang.String beanEventAmount = null;
        java.lang.String beanPatrolTypeStr = null;
        java.lang.String beanPatrolMemberListStr2 = null;
        int beanOfflinePatrolVzb = 0;
        RecyclerItemBinding viewModelAdapterBinding = null;
        int beanInvalidReasonVzb = 0;
        java.lang.String beanVehicleEquipEquipTypeStrWithPlateNo = null;
        int beanWorkTypeVzb = 0;
        java.lang.String beanDurationStr2 = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String beanTaskTitleStr = null;
        java.lang.String beanStartTimeStr3 = null;
        PatrolRecordDetailViewModel viewModel = getViewModel();

        // 0x7f covers all seven bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<PatrolTaskDetailRecordListRB> viewModelBean = null;
                PatrolTaskDetailRecordListRB bean = null;
                ExecutorInfoBean beanExecutorInfo = null;
                VehicleEquipBean beanVehicleEquip = null;
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.patrolDetail;
                }
                // Only the patrolDetail field is observed, not the record's own getters. Views
                // refresh when the field is set or notified, not when the record inside it is
                // changed in place.
                updateRegistration(0, viewModelBean);
                if (viewModelBean != null) {
                    // read viewModel.bean.get()
                    bean = viewModelBean.get();
                }
                // With no record, every string stays null and every visibility stays 0, which is
                // View.VISIBLE. The bean-driven views are then shown, with null text passed to
                // them.
                if (bean != null) {
                    beanOfflinePatrolVzb = bean.getOfflinePatrolVzb();
                    beanExecutorInfo = bean.getExecutorInfo();
                    beanClockInAmount = bean.getClockInAmount();
                    beanInvalidReasonVzb = bean.getInvalidReasonVzb();
                    beanVehicleEquip = bean.getVehicleEquip();
                    beanWorkTypeStr = bean.getWorkTypeStr();
                    beanRouteNameStr = bean.getRouteNameStr();
                    beanPatrolIngVzb = bean.getPatrolIngVzb();
                    beanWorkTypeVzb = bean.getWorkTypeVzb();
                    beanMemberListVzb = bean.getMemberListVzb();
                    beanKm = bean.getKm();
                    beanDurationStr2 = bean.getDurationStr2();
                    beanInvalidReason = bean.getInvalidReason();
                    beanEventAmount = bean.getEventAmount();
                    beanTaskTitleStr = bean.getTaskTitleStr();
                    beanPatrolTypeStr = bean.getPatrolTypeStr();
                    beanStartTimeStr3 = bean.getStartTimeStr3();
                    beanPatrolMemberListStr2 = bean.getPatrolMemberListStr2();
                }

                // A null executor info or vehicle equip leaves only its own text null; the other
                // record values still apply.
                if (beanExecutorInfo != null) {
                    // read bean.getExecutorInfo().getExecutorName()
                    beanExecutorInfoExecutorName = beanExecutorInfo.getExecutorName();
                }
                if (beanVehicleEquip != null) {
                    // read bean.getVehicleEquip().getEquipTypeStrWithPlateNo()
                    beanVehicleEquipEquipTypeStrWithPlateNo = beanVehicleEquip.getEquipTypeStrWithPlateNo();
                }
            }

            // backCommand is not observed, so it is re-read only on a full or view-model rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.menuCommand
                viewModelMenuCommand = viewModel.backCommand;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt viewModelRepairBtnVzb = null;
                if (viewModel != null) {
                    // read viewModel.repairBtnVzb
                    viewModelRepairBtnVzb = viewModel.todayVisibility;
                }
                // Id 1 ties todayVisibility to bit 0x2; a null field leaves the value 0,
                // View.VISIBLE.
                updateRegistration(1, viewModelRepairBtnVzb);
                if (viewModelRepairBtnVzb != null) {
                    viewModelRepairBtnVzbGet = viewModelRepairBtnVzb.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.recordItemBinding;
                    // read viewModel.adapterBinding
                    viewModelAdapterBinding = viewModel.recordItemAdapter;
                    // read viewModel.items
                    viewModelItems = viewModel.recordItems;
                }
                // Id 3 ties changes of recordItems to bit 0x8; the item binding and adapter are
                // re-read with it, not observed.
                updateRegistration(3, viewModelItems);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelDeleteBtnVzb = null;
                if (viewModel != null) {
                    // read viewModel.deleteBtnVzb
                    viewModelDeleteBtnVzb = viewModel.contentVisibility;
                }
                // Id 2 ties contentVisibility to bit 0x4; a null field gives 0, View.VISIBLE.
                updateRegistration(2, viewModelDeleteBtnVzb);
                if (viewModelDeleteBtnVzb != null) {
                    viewModelDeleteBtnVzbGet = viewModelDeleteBtnVzb.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelUploadBtnVzb = null;
                if (viewModel != null) {
                    // read viewModel.uploadBtnVzb
                    viewModelUploadBtnVzb = viewModel.offlineVisibility;
                }
                // Id 4 ties offlineVisibility to bit 0x10; a null field gives 0, View.VISIBLE.
                updateRegistration(4, viewModelUploadBtnVzb);
                if (viewModelUploadBtnVzb != null) {
                    viewModelUploadBtnVzbGet = viewModelUploadBtnVzb.get();
                }
            }
        }
        // All record-driven views are written together, so any change to patrolDetail rewrites
        // each of them. The visibility ints passed to setVisibility must be View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.setText(this.scoreText, beanEventAmount);
            TextBindingAdapter.setText(this.durationText, beanDurationStr2);
            TextBindingAdapter.setText(this.photoCountText, beanClockInAmount);
            TextBindingAdapter.setText(this.timeText, beanVehicleEquipEquipTypeStrWithPlateNo);
            TextBindingAdapter.setText(this.startTimeText, beanStartTimeStr3);
            // invalidReasonVzb also drives invalidLabelText below, so the reason text and its
            // label always show or hide together.
            this.invalidReasonText.setVisibility(beanInvalidReasonVzb);
            TextBindingAdapter.setText(this.invalidReasonText, beanInvalidReason);
            TextBindingAdapter.setText(this.taskTitleText, beanTaskTitleStr);
            TextBindingAdapter.setText(this.routeNameText, beanRouteNameStr);
            this.workTypeLayout.setVisibility(beanWorkTypeVzb);
            TextBindingAdapter.setText(this.workTypeText, beanWorkTypeStr);
            this.memberListLayout.setVisibility(beanMemberListVzb);
            TextBindingAdapter.setText(this.memberListText, beanPatrolMemberListStr2);
            this.invalidLabelText.setVisibility(beanInvalidReasonVzb);
            this.patrolingLabelText.setVisibility(beanPatrolIngVzb);
            this.offlinePatrolLabelText.setVisibility(beanOfflinePatrolVzb);
            TextBindingAdapter.setText(this.lengthText, beanKm);
            TextBindingAdapter.setText(this.startText, beanExecutorInfoExecutorName);
            TextBindingAdapter.setText(this.endText, beanPatrolTypeStr);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // photoImage's click is bound to backCommand, or to null when there is no view model.
            ClickBindingAdapter.onClickCommand(this.photoImage, viewModelMenuCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.photoLayout.setVisibility(viewModelDeleteBtnVzbGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on a full rebind: a vertical, non-reversed linear layout plus a line
            // manager. On that pass it runs before the adapter block below.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            LineManagerBindings.setLineManager(this.recyclerView, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Items, item binding and adapter binding are passed together whenever any of them may
            // have changed.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelAdapterBinding, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.footerLayout.setVisibility(viewModelRepairBtnVzbGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptyLayout.setVisibility(viewModelUploadBtnVzbGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.repairBtnVzb
        flag 2 (0x4L): viewModel.deleteBtnVzb
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.uploadBtnVzb
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
