/*
 * Binds a RecordDetailViewModel to the visit record detail layout. The constructor captures the
 * layout's views once. Each rebind pass then reads the view model's observable fields, its current
 * VisitRecord and the record's nested HouseholdInfo, VisitFormModel and QualityCheckInfo, and
 * writes texts, visibilities, minimum widths, click commands and the family RecyclerView setup.
 * Twelve registered observables report changes to onFieldChange, whose handlers each OR one bit
 * into mDirtyFlags; setViewModel adds 0x1000 and invalidateAll sets 0x2000. executeBindings takes
 * and clears those bits under the object lock, then recomputes and reapplies only the view groups
 * whose mask overlaps them.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagers;
import com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding;
import com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.galbedor.base.widget.DampScrollView;
import com.galbedor.base.widget.FloatLayout;
import com.galbedor.base.widget.TitleBarContainerLayout;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.thirdparty.layout.QMUIFrameLayout;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.RecordDetailViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the views of the record detail layout that the parent binding class does not hold, and
 * keeps every view in step with a RecordDetailViewModel through dirty bits and observable
 * registrations.
 */
public class RecordDetailBinding extends VisitRecordDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id are found through this id-to-slot map. They fill slots 73 to 105
     * of the 106-slot bindings array, and the private constructor passes each of those slots to
     * the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.galbedor.visit.R.id.title_bar, 73);
        sViewsWithIds.put(com.galbedor.visit.R.id.root, 74);
        sViewsWithIds.put(com.galbedor.visit.R.id.visit_time_text, 75);
        sViewsWithIds.put(com.galbedor.visit.R.id.task_title, 76);
        sViewsWithIds.put(com.galbedor.visit.R.id.max_long_row, 77);
        sViewsWithIds.put(com.galbedor.visit.R.id.family_container, 78);
        sViewsWithIds.put(com.galbedor.visit.R.id.flow_layout, 79);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_1, 80);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_2, 81);
        sViewsWithIds.put(com.galbedor.visit.R.id.photo_3, 82);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_container, 83);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_1, 84);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_1_state, 85);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_1_content, 86);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_2, 87);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_2_state, 88);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_2_content, 89);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_3, 90);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_3_state, 91);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_3_content, 92);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_4, 93);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_4_state, 94);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_4_content, 95);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_5, 96);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_5_state, 97);
        sViewsWithIds.put(com.galbedor.visit.R.id.police_questions_5_content, 98);
        sViewsWithIds.put(com.galbedor.visit.R.id.evaluate_container, 99);
        sViewsWithIds.put(com.galbedor.visit.R.id.evaluate_1_state, 100);
        sViewsWithIds.put(com.galbedor.visit.R.id.evaluate_2_state, 101);
        sViewsWithIds.put(com.galbedor.visit.R.id.evaluate_3_state, 102);
        sViewsWithIds.put(com.galbedor.visit.R.id.evaluate_4_state, 103);
        sViewsWithIds.put(com.galbedor.visit.R.id.action_container, 104);
        sViewsWithIds.put(com.galbedor.visit.R.id.edit, 105);
    }
    /**
     * The layout's top view, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each view field from here down is final and is captured once in the constructor from a
     * bindings slot between 0 and 72. Which model value a field shows, and under which dirty mask,
     * is decided only by the branches of executeBindings.
     */
    @NonNull
    private final TextView telValue;
    @NonNull
    private final LinearLayout telRow;
    @NonNull
    private final TextView telLabel;
    @NonNull
    private final TextView targetCategoryValue;
    @NonNull
    private final LinearLayout targetCategoryRow;
    @NonNull
    private final TextView targetCategoryLabel;
    @NonNull
    private final TextView workUnitValue;
    @NonNull
    private final LinearLayout workUnitRow;
    @NonNull
    private final TextView workUnitLabel;
    @NonNull
    private final TextView incomeSourceValue;
    @NonNull
    private final LinearLayout incomeSourceRow;
    @NonNull
    private final TextView floatingPopulationValue;
    @NonNull
    private final LinearLayout floatingPopulationRow;
    @NonNull
    private final TextView floatingPopulationLabel;
    @NonNull
    private final TextView residentPopulationValue;
    /**
     * Its visibility follows detailVisibility under mask 0x3200, while the sibling
     * residentPopulationValue takes its text from HouseholdInfo under 0x310c.
     */
    @NonNull
    private final FrameLayout residentPopulationFrame;
    @NonNull
    private final LinearLayout registeredPopulationRow;
    @NonNull
    private final TextView registeredPopulationLabel;
    @NonNull
    private final TextView registeredPopulationValue;
    @NonNull
    private final LinearLayout visitInfoRow;
    @NonNull
    private final TextView visitTimeValue;
    @NonNull
    private final TextView householderRelLabel;
    @NonNull
    private final TextView householderRelValue;
    @NonNull
    private final LinearLayout visitTargetRow;
    @NonNull
    private final TextView houseTypeLabel;
    @NonNull
    private final TextView houseTypeValue;
    @NonNull
    private final LinearLayout visitQualityRow;
    @NonNull
    private final LinearLayout houseUnitRow;
    @NonNull
    private final TextView houseUnitLabel;
    @NonNull
    private final TextView houseUnitValue;
    /**
     * Landlord rows A, B and C share HouseholdInfo's landlordInfoVzb under 0x310c. Row D instead
     * follows detailVisibility under 0x3200.
     */
    @NonNull
    private final LinearLayout landlordInfoRowA;
    @NonNull
    private final TextView landlordInfoLabelA;
    @NonNull
    private final TextView landlordInfoLabelB;
    @NonNull
    private final TextView landlordNameValue;
    @NonNull
    private final LinearLayout landlordInfoRowB;
    @NonNull
    private final TextView landlordInfoLabelC;
    @NonNull
    private final TextView landlordPhoneValue;
    @NonNull
    private final LinearLayout landlordInfoRowC;
    @NonNull
    private final TextView landlordInfoLabelD;
    @NonNull
    private final TextView landlordIdCardValue;
    @NonNull
    private final LinearLayout landlordInfoRowD;
    @NonNull
    private final TextView landlordInfoLabelE;
    @NonNull
    private final TextView targetNameValue;
    @NonNull
    private final TextView isHomeValue;
    @NonNull
    private final TextView fullAddressValue;
    @NonNull
    private final FrameLayout actionFrameA;
    @NonNull
    private final FrameLayout actionFrameB;
    @NonNull
    private final TextView targetLabelA;
    @NonNull
    private final LinearLayout qualityRowA;
    @NonNull
    private final LinearLayout qualityRowB;
    @NonNull
    private final LinearLayout qualityRowC;
    @NonNull
    private final TextView contentValue;
    @NonNull
    private final TextView qualityLabelA;
    /**
     * Shown only when the record's againVisit is 1, while qualityStatusRowB is shown in every
     * other case. After any record-level pass exactly one of the two is visible.
     */
    @NonNull
    private final TextView qualityStatusRowA;
    @NonNull
    private final TextView qualityStatusRowB;
    @NonNull
    private final LinearLayout familyRow;
    @NonNull
    private final TextView familyLabel;
    /**
     * Visible only for quality status 3; visitStatusRowD below is visible only for status 2.
     */
    @NonNull
    private final TextView visitStatusRowC;
    @NonNull
    private final TextView visitStatusRowD;
    @NonNull
    private final TextView remarkValue;
    @NonNull
    private final TextView qualityTimeValue;
    @NonNull
    private final TextView qualityUserNameValue;
    @NonNull
    private final TextView mobileValue;
    /**
     * Visibility follows the view model's passVisibility; dividerB follows failVisibility.
     */
    @NonNull
    private final View dividerA;
    @NonNull
    private final View dividerB;
    @NonNull
    private final TextView idCardValue;
    @NonNull
    private final TextView nameLabelFinal;

    /**
     * Pending-change bits. 0x1 through 0x800 match observable slots 0 through 11 (bit = 1 <<
     * slot), 0x1000 marks a newly set view model and 0x2000 a full invalidate. The field starts at
     * -1 with every bit set, but the constructor's closing invalidateAll replaces that with
     * 0x2000. Every later read and write in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;


    /**
     * Builds the 106-slot bindings array from the inflated root, using the layout's binding tags
     * plus the sViewsWithIds map, then hands the array to the private constructor.
     */
    public RecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the number of observable slots, matching cases 0 to 11 in onFieldChange.
        // The views that follow are matched to the superclass constructor only by position, and
        // each element is cast. A slot that holds another view type throws ClassCastException
        // here.
        super(bindingComponent, root, 12
                , (FrameLayout) bindings[104]
                , (ImageView) bindings[1]
                , (Button) bindings[105]
                , (TextView) bindings[100]
                , (TextView) bindings[101]
                , (TextView) bindings[102]
                , (TextView) bindings[103]
                , (LinearLayout) bindings[99]
                , (QMUIFrameLayout) bindings[78]
                , (FloatLayout) bindings[79]
                , (TextView) bindings[77]
                , (TextView) bindings[2]
                , (PhotoView) bindings[80]
                , (PhotoView) bindings[81]
                , (PhotoView) bindings[82]
                , (Space) bindings[69]
                , (RelativeLayout) bindings[84]
                , (TextView) bindings[86]
                , (TextView) bindings[85]
                , (RelativeLayout) bindings[87]
                , (TextView) bindings[89]
                , (TextView) bindings[88]
                , (RelativeLayout) bindings[90]
                , (TextView) bindings[92]
                , (TextView) bindings[91]
                , (RelativeLayout) bindings[93]
                , (TextView) bindings[95]
                , (TextView) bindings[94]
                , (RelativeLayout) bindings[96]
                , (TextView) bindings[98]
                , (TextView) bindings[97]
                , (LinearLayout) bindings[83]
                , (RecyclerView) bindings[54]
                , (Button) bindings[70]
                , (DampScrollView) bindings[74]
                , (LinearLayout) bindings[76]
                , (TitleBarContainerLayout) bindings[73]
                , (TextView) bindings[75]
                );
        // Clears the tag on each tag-located view once its reference is held. This includes the
        // superclass fields imageView, addressText, spacer, recordList and submitButton. Views
        // found only through sViewsWithIds keep their tags.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.telValue = (TextView) bindings[10];
        this.telValue.setTag(null);
        this.telRow = (LinearLayout) bindings[11];
        this.telRow.setTag(null);
        this.telLabel = (TextView) bindings[12];
        this.telLabel.setTag(null);
        this.targetCategoryValue = (TextView) bindings[13];
        this.targetCategoryValue.setTag(null);
        this.targetCategoryRow = (LinearLayout) bindings[14];
        this.targetCategoryRow.setTag(null);
        this.targetCategoryLabel = (TextView) bindings[15];
        this.targetCategoryLabel.setTag(null);
        this.workUnitValue = (TextView) bindings[16];
        this.workUnitValue.setTag(null);
        this.workUnitRow = (LinearLayout) bindings[17];
        this.workUnitRow.setTag(null);
        this.workUnitLabel = (TextView) bindings[18];
        this.workUnitLabel.setTag(null);
        this.incomeSourceValue = (TextView) bindings[19];
        this.incomeSourceValue.setTag(null);
        this.incomeSourceRow = (LinearLayout) bindings[20];
        this.incomeSourceRow.setTag(null);
        this.floatingPopulationValue = (TextView) bindings[21];
        this.floatingPopulationValue.setTag(null);
        this.floatingPopulationRow = (LinearLayout) bindings[22];
        this.floatingPopulationRow.setTag(null);
        this.floatingPopulationLabel = (TextView) bindings[23];
        this.floatingPopulationLabel.setTag(null);
        this.residentPopulationValue = (TextView) bindings[24];
        this.residentPopulationValue.setTag(null);
        this.residentPopulationFrame = (FrameLayout) bindings[25];
        this.residentPopulationFrame.setTag(null);
        this.registeredPopulationRow = (LinearLayout) bindings[26];
        this.registeredPopulationRow.setTag(null);
        this.registeredPopulationLabel = (TextView) bindings[27];
        this.registeredPopulationLabel.setTag(null);
        this.registeredPopulationValue = (TextView) bindings[28];
        this.registeredPopulationValue.setTag(null);
        this.visitInfoRow = (LinearLayout) bindings[29];
        this.visitInfoRow.setTag(null);
        this.visitTimeValue = (TextView) bindings[3];
        this.visitTimeValue.setTag(null);
        this.householderRelLabel = (TextView) bindings[30];
        this.householderRelLabel.setTag(null);
        this.householderRelValue = (TextView) bindings[31];
        this.householderRelValue.setTag(null);
        this.visitTargetRow = (LinearLayout) bindings[32];
        this.visitTargetRow.setTag(null);
        this.houseTypeLabel = (TextView) bindings[33];
        this.houseTypeLabel.setTag(null);
        this.houseTypeValue = (TextView) bindings[34];
        this.houseTypeValue.setTag(null);
        this.visitQualityRow = (LinearLayout) bindings[35];
        this.visitQualityRow.setTag(null);
        this.houseUnitRow = (LinearLayout) bindings[36];
        this.houseUnitRow.setTag(null);
        this.houseUnitLabel = (TextView) bindings[37];
        this.houseUnitLabel.setTag(null);
        this.houseUnitValue = (TextView) bindings[38];
        this.houseUnitValue.setTag(null);
        this.landlordInfoRowA = (LinearLayout) bindings[39];
        this.landlordInfoRowA.setTag(null);
        this.landlordInfoLabelA = (TextView) bindings[4];
        this.landlordInfoLabelA.setTag(null);
        this.landlordInfoLabelB = (TextView) bindings[40];
        this.landlordInfoLabelB.setTag(null);
        this.landlordNameValue = (TextView) bindings[41];
        this.landlordNameValue.setTag(null);
        this.landlordInfoRowB = (LinearLayout) bindings[42];
        this.landlordInfoRowB.setTag(null);
        this.landlordInfoLabelC = (TextView) bindings[43];
        this.landlordInfoLabelC.setTag(null);
        this.landlordPhoneValue = (TextView) bindings[44];
        this.landlordPhoneValue.setTag(null);
        this.landlordInfoRowC = (LinearLayout) bindings[45];
        this.landlordInfoRowC.setTag(null);
        this.landlordInfoLabelD = (TextView) bindings[46];
        this.landlordInfoLabelD.setTag(null);
        this.landlordIdCardValue = (TextView) bindings[47];
        this.landlordIdCardValue.setTag(null);
        this.landlordInfoRowD = (LinearLayout) bindings[48];
        this.landlordInfoRowD.setTag(null);
        this.landlordInfoLabelE = (TextView) bindings[49];
        this.landlordInfoLabelE.setTag(null);
        this.targetNameValue = (TextView) bindings[5];
        this.targetNameValue.setTag(null);
        this.isHomeValue = (TextView) bindings[50];
        this.isHomeValue.setTag(null);
        this.fullAddressValue = (TextView) bindings[51];
        this.fullAddressValue.setTag(null);
        this.actionFrameA = (FrameLayout) bindings[52];
        this.actionFrameA.setTag(null);
        this.actionFrameB = (FrameLayout) bindings[53];
        this.actionFrameB.setTag(null);
        this.targetLabelA = (TextView) bindings[55];
        this.targetLabelA.setTag(null);
        this.qualityRowA = (LinearLayout) bindings[56];
        this.qualityRowA.setTag(null);
        this.qualityRowB = (LinearLayout) bindings[57];
        this.qualityRowB.setTag(null);
        this.qualityRowC = (LinearLayout) bindings[58];
        this.qualityRowC.setTag(null);
        this.contentValue = (TextView) bindings[59];
        this.contentValue.setTag(null);
        this.qualityLabelA = (TextView) bindings[6];
        this.qualityLabelA.setTag(null);
        this.qualityStatusRowA = (TextView) bindings[60];
        this.qualityStatusRowA.setTag(null);
        this.qualityStatusRowB = (TextView) bindings[61];
        this.qualityStatusRowB.setTag(null);
        this.familyRow = (LinearLayout) bindings[62];
        this.familyRow.setTag(null);
        this.familyLabel = (TextView) bindings[63];
        this.familyLabel.setTag(null);
        this.visitStatusRowC = (TextView) bindings[64];
        this.visitStatusRowC.setTag(null);
        this.visitStatusRowD = (TextView) bindings[65];
        this.visitStatusRowD.setTag(null);
        this.remarkValue = (TextView) bindings[66];
        this.remarkValue.setTag(null);
        this.qualityTimeValue = (TextView) bindings[67];
        this.qualityTimeValue.setTag(null);
        this.qualityUserNameValue = (TextView) bindings[68];
        this.qualityUserNameValue.setTag(null);
        this.mobileValue = (TextView) bindings[7];
        this.mobileValue.setTag(null);
        this.dividerA = (View) bindings[71];
        this.dividerA.setTag(null);
        this.dividerB = (View) bindings[72];
        this.dividerB.setTag(null);
        this.idCardValue = (TextView) bindings[8];
        this.idCardValue.setTag(null);
        this.nameLabelFinal = (TextView) bindings[9];
        this.nameLabelFinal.setTag(null);
        this.addressText.setTag(null);
        this.spacer.setTag(null);
        this.recordList.setTag(null);
        this.submitButton.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first pass with only 0x2000 set. Every mask in executeBindings contains
        // 0x2000, so that pass writes every view and also installs the list's layout manager.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step. A change flagged while this pass
        // runs therefore sets a fresh bit and gets its own later pass, instead of being wiped by
        // this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass, so a setViewModel call made during the pass does not switch models
        // partway through. That call only sets 0x1000 for the next pass.
        RecordDetailViewModel viewModel = this.viewModel;
        // Every local below gets a value on each path, either from the model or as a null or 0
        // default. A default only reaches a view through a branch guarded by the same mask that
        // would otherwise have computed it.
        BindingCommand showDetailCommand;
        int minWidth;
        int objectInfoVzb;
        String qualityUserName;
        int notAgainVisibility;
        String houseTypeStr;
        String visitTimeStr;
        String remark;
        int statusTwoVisibility;
        int visitModeTwoVisibility;
        String content;
        String qualityTime;
        int visitModeThreeVisibility;
        int visitModeOneVisibility;
        String landlordName;
        String landlordPhone;
        String incomeSource;
        int houseUnitVzb;
        String houseUnit;
        String isHomeStr;
        String householderRel;
        String landlordIdCard;
        String isRegisteredPopulationStr;
        String isResidentPopulationStr;
        int isRegisteredPopulationVzb;
        String isFloatingPopulationStr;
        ItemBinding itemBinding;
        RecyclerItemBinding adapter;
        String mobile;
        ObservableList familyList;
        int visitQualityUnablePassVzb;
        int objectInfoLessBtnVzb;
        int visitQualityPassVzb;
        int objectInfoMoreBtnVzb;
        int visitQualityInfoVzb;
        BindingCommand openEditCommand;
        int statusThreeVisibility;
        String fullAddress;
        String targetName;
        String idCard;
        BindingCommand photoCommand;
        String tel;
        BindingCommand showSummaryCommand;
        String workUnit;
        String targetCategoryName;
        int landlordInfoVzb;
        int againVisibility;

        // 0x3fff covers bits 0 through 13, so any pending slot, view model or invalidate bit
        // enters this block. The 0x2000-only layout-manager step further down needs no values from
        // here.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Example: after invalidateAll only 0x2000 is set, and 0x2000 & 0x3001 is non-zero, so
            // qualityVisibility is re-read and re-registered. A pass with only 0x10 pending skips
            // this and leaves familyRow untouched.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableInt visitQualityInfoVzbField = viewModel != null ? viewModel.qualityVisibility : null;
                // Ties slot 0 to this ObservableInt so its change reports arrive as onFieldChange
                // case 0. Passing null drops the slot's earlier registration, so a replaced view
                // model's field stops triggering passes.
                updateRegistration(0, visitQualityInfoVzbField);
                // A missing view model or field yields 0. Because 0 equals View.VISIBLE, familyRow
                // is shown rather than hidden in that case.
                visitQualityInfoVzb = visitQualityInfoVzbField != null ? visitQualityInfoVzbField.get() : 0;
            } else {
                visitQualityInfoVzb = 0;
            }
            // The commands are plain fields, not observables, so they are refreshed only when the
            // view model is set (0x1000) or everything is invalidated (0x2000).
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                // photoCommand takes the view model's backCommand and is later bound to imageView.
                photoCommand = viewModel.backCommand;
                showDetailCommand = viewModel.showDetailCommand;
                openEditCommand = viewModel.openEditCommand;
                showSummaryCommand = viewModel.showSummaryCommand;
            } else {
                photoCommand = null;
                openEditCommand = null;
                showSummaryCommand = null;
                showDetailCommand = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                // progressVisibility is read here and applied through setMinWidth to 17 label
                // views below. A null view model or field gives a minimum width of 0.
                ObservableInt minWidthField = viewModel != null ? viewModel.progressVisibility : null;
                updateRegistration(1, minWidthField);
                minWidth = minWidthField != null ? minWidthField.get() : 0;
            } else {
                minWidth = 0;
            }
            // 0x350c combines the record holder (0x4), the record (0x8), its HouseholdInfo (0x100)
            // and its VisitFormModel (0x400) with the two global bits. A change to any of these
            // re-reads the record, so each nested registration made below follows the current
            // objects.
            if ((dirtyFlags & 0x350cL) != 0L) {
                ObservableField<VisitRecord> recordField = viewModel != null ? viewModel.visitRecord : null;
                // Both the ObservableField holder (slot 2) and the VisitRecord it holds (slot 3)
                // are registered. Swapping in a new record and changing a property of the same
                // record therefore each set their own bit.
                updateRegistration(2, recordField);
                VisitRecord record = recordField != null ? recordField.get() : null;
                updateRegistration(3, record);
                // Record-level values and the QualityCheckInfo beneath them are recomputed only
                // for 0x4, 0x8, 0x1000 or 0x2000. A change to HouseholdInfo or VisitFormModel
                // alone skips this part.
                if ((dirtyFlags & 0x300cL) != 0L) {
                    QualityCheckInfo visitQuality;
                    int againVisit;
                    int visitMode;
                    // A null record falls back to visitMode 0 and againVisit 0. That hides all
                    // three mode rows, the spacer and submitButton, and leaves only
                    // qualityStatusRowB visible.
                    if (record != null) {
                        content = record.getContent();
                        againVisit = record.getAgainVisit();
                        visitQuality = record.getVisitQuality();
                        visitMode = record.getVisitMode();
                        visitTimeStr = record.getVisitTimeStr();
                    } else {
                        visitTimeStr = null;
                        content = null;
                        visitQuality = null;
                        visitMode = 0;
                        againVisit = 0;
                    }
                    // againVisit must be exactly 1, and only visit modes 1, 2 and 3 have rows. For
                    // example, visitMode 2 makes qualityRowB VISIBLE and qualityRowA and
                    // qualityRowC GONE, while mode 4 hides all three.
                    boolean isAgainVisit = againVisit == 1;
                    boolean isVisitModeThree = visitMode == 3;
                    boolean isVisitModeOne = visitMode == 1;
                    boolean isVisitModeTwo = visitMode == 2;
                    // These ORs, and the two for status further down, add bits above 0x2000 to the
                    // local copy of the flags only. mDirtyFlags itself is not changed by them.
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isAgainVisit ? (0x20000L | 0x80000L) : (0x10000L | 0x40000L);
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isVisitModeThree ? 0x8000000L : 0x4000000L;
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isVisitModeOne ? 0x2000000L : 0x1000000L;
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isVisitModeTwo ? 0x800000L : 0x400000L;
                    }
                    int status;
                    // QualityCheckInfo is not registered as an observable, so its fields refresh
                    // only when a record-level bit triggers this block. A null QualityCheckInfo
                    // gives status 0 and null remark, time and user name.
                    if (visitQuality != null) {
                        qualityUserName = visitQuality.getQualityUserName();
                        status = visitQuality.getStatus();
                        remark = visitQuality.getRemark();
                        qualityTime = visitQuality.getQualityTime();
                    } else {
                        qualityUserName = null;
                        remark = null;
                        qualityTime = null;
                        status = 0;
                    }
                    // againVisibility drives three views (qualityStatusRowA, spacer and
                    // submitButton), and notAgainVisibility is its complement for
                    // qualityStatusRowB.
                    againVisibility = isAgainVisit ? View.VISIBLE : View.GONE;
                    notAgainVisibility = isAgainVisit ? View.GONE : View.VISIBLE;
                    visitModeThreeVisibility = isVisitModeThree ? View.VISIBLE : View.GONE;
                    visitModeOneVisibility = isVisitModeOne ? View.VISIBLE : View.GONE;
                    visitModeTwoVisibility = isVisitModeTwo ? View.VISIBLE : View.GONE;
                    // Status 2 shows visitStatusRowD and status 3 shows visitStatusRowC. Any other
                    // status, including the 0 fallback, hides both rows.
                    boolean isStatusTwo = status == 2;
                    boolean isStatusThree = status == 3;
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isStatusTwo ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= isStatusThree ? 0x200000L : 0x100000L;
                    }
                    statusTwoVisibility = isStatusTwo ? View.VISIBLE : View.GONE;
                    statusThreeVisibility = isStatusThree ? View.VISIBLE : View.GONE;
                } else {
                    qualityUserName = null;
                    visitTimeStr = null;
                    remark = null;
                    content = null;
                    qualityTime = null;
                    statusTwoVisibility = 0;
                    statusThreeVisibility = 0;
                    notAgainVisibility = 0;
                    visitModeTwoVisibility = 0;
                    visitModeThreeVisibility = 0;
                    visitModeOneVisibility = 0;
                    againVisibility = 0;
                }

                // Stays null unless 0x310c applies, so the slot 8 registration is updated only
                // when the record holder, the record or the extension itself changed.
                HouseholdInfo visitLogPsExt = null;
                if ((dirtyFlags & 0x310cL) != 0L) {
                    visitLogPsExt = record != null ? record.getVisitLogPsExt() : null;
                    updateRegistration(8, visitLogPsExt);
                }
                // The three Vzb values are visibility ints passed straight to setVisibility. A
                // null extension gives 0, which is View.VISIBLE, so those rows then show with null
                // texts.
                if (visitLogPsExt != null) {
                    landlordInfoVzb = visitLogPsExt.getLandlordInfoVzb();
                    landlordName = visitLogPsExt.getLandlordName();
                    landlordPhone = visitLogPsExt.getLandlordPhone();
                    workUnit = visitLogPsExt.getWorkUnit();
                    incomeSource = visitLogPsExt.getIncomeSource();
                    houseUnitVzb = visitLogPsExt.getHouseUnitVzb();
                    houseUnit = visitLogPsExt.getHouseUnit();
                    isHomeStr = visitLogPsExt.getIsHomeStr();
                    householderRel = visitLogPsExt.getHouseholderRel();
                    landlordIdCard = visitLogPsExt.getLandlordIdCard();
                    targetCategoryName = visitLogPsExt.getTargetCategoryName();
                    isRegisteredPopulationStr = visitLogPsExt.getIsRegisteredPopulationStr();
                    isResidentPopulationStr = visitLogPsExt.getIsResidentPopulationStr();
                    isRegisteredPopulationVzb = visitLogPsExt.getIsRegisteredPopulationVzb();
                    isFloatingPopulationStr = visitLogPsExt.getIsFloatingPopulationStr();
                    houseTypeStr = visitLogPsExt.getHouseTypeStr();
                } else {
                    houseTypeStr = null;
                    landlordName = null;
                    landlordPhone = null;
                    workUnit = null;
                    incomeSource = null;
                    houseUnit = null;
                    isHomeStr = null;
                    householderRel = null;
                    landlordIdCard = null;
                    targetCategoryName = null;
                    isRegisteredPopulationStr = null;
                    isResidentPopulationStr = null;
                    isFloatingPopulationStr = null;
                    landlordInfoVzb = 0;
                    houseUnitVzb = 0;
                    isRegisteredPopulationVzb = 0;
                }

                // Same pattern as above for the snapshot in slot 10, limited to mask 0x340c.
                VisitFormModel visitLogSnapshot = null;
                if ((dirtyFlags & 0x340cL) != 0L) {
                    visitLogSnapshot = record != null ? record.getVisitLogSnapshot() : null;
                    updateRegistration(10, visitLogSnapshot);
                }
                if (visitLogSnapshot != null) {
                    idCard = visitLogSnapshot.getIdCard();
                    mobile = visitLogSnapshot.getMobile();
                    fullAddress = visitLogSnapshot.getFullAddress();
                    targetName = visitLogSnapshot.getTargetName();
                    tel = visitLogSnapshot.getTel();
                } else {
                    idCard = null;
                    fullAddress = null;
                    targetName = null;
                    tel = null;
                    mobile = null;
                }
            } else {
                idCard = null;
                mobile = null;
                tel = null;
                qualityUserName = null;
                houseTypeStr = null;
                visitTimeStr = null;
                remark = null;
                content = null;
                qualityTime = null;
                landlordName = null;
                landlordPhone = null;
                workUnit = null;
                incomeSource = null;
                houseUnit = null;
                isHomeStr = null;
                householderRel = null;
                landlordIdCard = null;
                targetCategoryName = null;
                isRegisteredPopulationStr = null;
                isResidentPopulationStr = null;
                isFloatingPopulationStr = null;
                fullAddress = null;
                targetName = null;
                landlordInfoVzb = 0;
                statusThreeVisibility = 0;
                notAgainVisibility = 0;
                statusTwoVisibility = 0;
                visitModeTwoVisibility = 0;
                visitModeThreeVisibility = 0;
                visitModeOneVisibility = 0;
                againVisibility = 0;
                houseUnitVzb = 0;
                isRegisteredPopulationVzb = 0;
            }
            // adapter and itemBinding are plain fields read alongside the list. Only items is
            // observable, so a list change (0x20) passes all three to the RecyclerView again.
            if ((dirtyFlags & 0x3020L) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    familyList = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                } else {
                    familyList = null;
                    itemBinding = null;
                    adapter = null;
                }
                // With no view model the list is null, and registering null removes the earlier
                // slot 5 registration.
                updateRegistration(5, familyList);
            } else {
                familyList = null;
                itemBinding = null;
                adapter = null;
            }
            // failVisibility, applied later to dividerB; it falls back to 0 (VISIBLE) with no view
            // model.
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableInt unablePassVzbField = viewModel != null ? viewModel.failVisibility : null;
                updateRegistration(4, unablePassVzbField);
                visitQualityUnablePassVzb = unablePassVzbField != null ? unablePassVzbField.get() : 0;
            } else {
                visitQualityUnablePassVzb = 0;
            }
            // extraVisibility, applied later to actionFrameB.
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableInt lessBtnVzbField = viewModel != null ? viewModel.extraVisibility : null;
                updateRegistration(6, lessBtnVzbField);
                objectInfoLessBtnVzb = lessBtnVzbField != null ? lessBtnVzbField.get() : 0;
            } else {
                objectInfoLessBtnVzb = 0;
            }
            // passVisibility, applied later to dividerA.
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableInt passVzbField = viewModel != null ? viewModel.passVisibility : null;
                updateRegistration(7, passVzbField);
                visitQualityPassVzb = passVzbField != null ? passVzbField.get() : 0;
            } else {
                visitQualityPassVzb = 0;
            }
            // detailVisibility, applied later to ten rows at once under the same mask.
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableInt objectInfoVzbField = viewModel != null ? viewModel.detailVisibility : null;
                updateRegistration(9, objectInfoVzbField);
                objectInfoVzb = objectInfoVzbField != null ? objectInfoVzbField.get() : 0;
            } else {
                objectInfoVzb = 0;
            }
            // summaryVisibility, applied later to actionFrameA.
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableInt moreBtnVzbField = viewModel != null ? viewModel.summaryVisibility : null;
                updateRegistration(11, moreBtnVzbField);
                objectInfoMoreBtnVzb = moreBtnVzbField != null ? moreBtnVzbField.get() : 0;
            } else {
                objectInfoMoreBtnVzb = 0;
            }
        } else {
            idCard = null;
            mobile = null;
            targetName = null;
            tel = null;
            fullAddress = null;
            photoCommand = null;
            workUnit = null;
            targetCategoryName = null;
            showDetailCommand = null;
            showSummaryCommand = null;
            openEditCommand = null;
            itemBinding = null;
            familyList = null;
            adapter = null;
            incomeSource = null;
            isFloatingPopulationStr = null;
            isResidentPopulationStr = null;
            isRegisteredPopulationStr = null;
            householderRel = null;
            houseTypeStr = null;
            houseUnit = null;
            landlordName = null;
            landlordPhone = null;
            landlordIdCard = null;
            isHomeStr = null;
            visitTimeStr = null;
            content = null;
            remark = null;
            qualityTime = null;
            qualityUserName = null;
            objectInfoVzb = 0;
            minWidth = 0;
            visitQualityUnablePassVzb = 0;
            visitQualityPassVzb = 0;
            visitQualityInfoVzb = 0;
            objectInfoLessBtnVzb = 0;
            objectInfoMoreBtnVzb = 0;
            statusThreeVisibility = 0;
            landlordInfoVzb = 0;
            notAgainVisibility = 0;
            statusTwoVisibility = 0;
            visitModeTwoVisibility = 0;
            visitModeThreeVisibility = 0;
            visitModeOneVisibility = 0;
            againVisibility = 0;
            houseUnitVzb = 0;
            isRegisteredPopulationVzb = 0;
        }

        // With no view model all four commands are null, and they are still passed to
        // ClickBindingAdapter for imageView, actionFrameA, actionFrameB and submitButton.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ClickBindingAdapter.onClickCommand(this.imageView, photoCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionFrameA, showDetailCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionFrameB, showSummaryCommand, false);
            ClickBindingAdapter.onClickCommand(this.submitButton, openEditCommand, false);
        }
        // Snapshot texts. addressText shows targetName, the same value that targetNameValue shows.
        if ((dirtyFlags & 0x340cL) != 0L) {
            TextBindingAdapter.setText(this.telValue, tel);
            TextBindingAdapter.setText(this.targetNameValue, targetName);
            TextBindingAdapter.setText(this.fullAddressValue, fullAddress);
            TextBindingAdapter.setText(this.mobileValue, mobile);
            TextBindingAdapter.setText(this.idCardValue, idCard);
            TextBindingAdapter.setText(this.addressText, targetName);
        }
        // One detailVisibility value toggles ten rows together. For example, View.GONE collapses
        // the tel, category, work unit, income, floating population, resident frame, visit info,
        // visit target, visit quality and landlord D rows in one step.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.telRow.setVisibility(objectInfoVzb);
            this.targetCategoryRow.setVisibility(objectInfoVzb);
            this.workUnitRow.setVisibility(objectInfoVzb);
            this.incomeSourceRow.setVisibility(objectInfoVzb);
            this.floatingPopulationRow.setVisibility(objectInfoVzb);
            this.residentPopulationFrame.setVisibility(objectInfoVzb);
            this.visitInfoRow.setVisibility(objectInfoVzb);
            this.visitTargetRow.setVisibility(objectInfoVzb);
            this.visitQualityRow.setVisibility(objectInfoVzb);
            this.landlordInfoRowD.setVisibility(objectInfoVzb);
        }
        // All 17 labels get the same minimum width, which keeps their value columns aligned
        // whatever width progressVisibility supplies.
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.telLabel.setMinWidth(minWidth);
            this.targetCategoryLabel.setMinWidth(minWidth);
            this.workUnitLabel.setMinWidth(minWidth);
            this.floatingPopulationLabel.setMinWidth(minWidth);
            this.registeredPopulationLabel.setMinWidth(minWidth);
            this.householderRelLabel.setMinWidth(minWidth);
            this.houseTypeLabel.setMinWidth(minWidth);
            this.houseUnitLabel.setMinWidth(minWidth);
            this.landlordInfoLabelA.setMinWidth(minWidth);
            this.landlordInfoLabelB.setMinWidth(minWidth);
            this.landlordInfoLabelC.setMinWidth(minWidth);
            this.landlordInfoLabelD.setMinWidth(minWidth);
            this.landlordInfoLabelE.setMinWidth(minWidth);
            this.targetLabelA.setMinWidth(minWidth);
            this.qualityLabelA.setMinWidth(minWidth);
            this.familyLabel.setMinWidth(minWidth);
            this.nameLabelFinal.setMinWidth(minWidth);
        }
        // HouseholdInfo values. registeredPopulationRow and houseUnitRow take their own visibility
        // ints, and landlord rows A to C share landlordInfoVzb; the remaining views only change
        // text.
        if ((dirtyFlags & 0x310cL) != 0L) {
            TextBindingAdapter.setText(this.targetCategoryValue, targetCategoryName);
            TextBindingAdapter.setText(this.workUnitValue, workUnit);
            TextBindingAdapter.setText(this.incomeSourceValue, incomeSource);
            TextBindingAdapter.setText(this.floatingPopulationValue, isFloatingPopulationStr);
            TextBindingAdapter.setText(this.residentPopulationValue, isResidentPopulationStr);
            this.registeredPopulationRow.setVisibility(isRegisteredPopulationVzb);
            TextBindingAdapter.setText(this.registeredPopulationValue, isRegisteredPopulationStr);
            TextBindingAdapter.setText(this.householderRelValue, householderRel);
            TextBindingAdapter.setText(this.houseTypeValue, houseTypeStr);
            this.houseUnitRow.setVisibility(houseUnitVzb);
            TextBindingAdapter.setText(this.houseUnitValue, houseUnit);
            this.landlordInfoRowA.setVisibility(landlordInfoVzb);
            TextBindingAdapter.setText(this.landlordNameValue, landlordName);
            this.landlordInfoRowB.setVisibility(landlordInfoVzb);
            TextBindingAdapter.setText(this.landlordPhoneValue, landlordPhone);
            this.landlordInfoRowC.setVisibility(landlordInfoVzb);
            TextBindingAdapter.setText(this.landlordIdCardValue, landlordIdCard);
            TextBindingAdapter.setText(this.isHomeValue, isHomeStr);
        }
        // Record and QualityCheckInfo values, written together whenever the record holder, the
        // record, the view model or a full invalidate is pending.
        if ((dirtyFlags & 0x300cL) != 0L) {
            TextBindingAdapter.setText(this.visitTimeValue, visitTimeStr);
            this.qualityRowA.setVisibility(visitModeOneVisibility);
            this.qualityRowB.setVisibility(visitModeTwoVisibility);
            this.qualityRowC.setVisibility(visitModeThreeVisibility);
            TextBindingAdapter.setText(this.contentValue, content);
            this.qualityStatusRowA.setVisibility(againVisibility);
            this.qualityStatusRowB.setVisibility(notAgainVisibility);
            this.visitStatusRowC.setVisibility(statusThreeVisibility);
            this.visitStatusRowD.setVisibility(statusTwoVisibility);
            TextBindingAdapter.setText(this.remarkValue, remark);
            TextBindingAdapter.setText(this.qualityTimeValue, qualityTime);
            TextBindingAdapter.setText(this.qualityUserNameValue, qualityUserName);
            // The spacer and submitButton appear only for a revisit (againVisit 1). submitButton
            // also carries openEditCommand from the 0x3000 branch.
            this.spacer.setVisibility(againVisibility);
            this.submitButton.setVisibility(againVisibility);
        }
        // summaryVisibility controls actionFrameA, which carries showDetailCommand.
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.actionFrameA.setVisibility(objectInfoMoreBtnVzb);
        }
        // extraVisibility controls actionFrameB, which carries showSummaryCommand.
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.actionFrameB.setVisibility(objectInfoLessBtnVzb);
        }
        // qualityVisibility controls familyRow.
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.familyRow.setVisibility(visitQualityInfoVzb);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.dividerA.setVisibility(visitQualityPassVzb);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.dividerB.setVisibility(visitQualityUnablePassVzb);
        }
        // Only a full invalidate (0x2000) sets up the list, with a vertical linear layout manager
        // (orientation 1, not reversed) and a line manager. Setting a new view model does not redo
        // this step.
        if ((dirtyFlags & 0x2000L) != 0L) {
            RecyclerViewBindingAdapter.setLayoutManager(this.recordList, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            LineManagerBindings.setLineManager(this.recordList, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // The two trailing nulls are passed unchanged to RecyclerViewBindingAdapter. With no
            // view model, the item binding, list and adapter are null as well.
            RecyclerViewBindingAdapter.setAdapter(this.recordList, itemBinding, familyList, adapter, null, null);
        }
    }

    /**
     * Only notifications whose fieldId equals BR._all mark bit 0x1. Any other fieldId is
     * ignored and returns false, so no rebind is requested. The handlers below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeViewModelVisitQualityInfoVzb(ObservableInt localViewModelVisitQualityInfoVzb, int fieldId) {
        // Bit 0x1 feeds mask 0x3001, so the next pass re-reads qualityVisibility and reapplies it
        // to familyRow.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2. The next pass re-reads progressVisibility under 0x3002 and reapplies it as the
     * minimum width of all 17 labels.
     */
    private boolean onChangeViewModelMinWidth(ObservableInt localViewModelMinWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 for the record holder. The bit lies in 0x350c, so the record is fetched again and
     * slots 3, 8 and 10 are re-registered against whatever record the holder now contains.
     */
    private boolean onChangeViewModelRecordBean(ObservableField<VisitRecord> localViewModelRecordBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 for the VisitRecord object. It triggers the same masks as 0x4: record-level texts,
     * the mode and status rows, and the HouseholdInfo and VisitFormModel refresh.
     */
    private boolean onChangeViewModelRecordBeanGet(VisitRecord localViewModelRecordBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, so the next pass re-reads failVisibility and applies it to dividerB.
     */
    private boolean onChangeViewModelVisitQualityUnablePassVzb(ObservableInt localViewModelVisitQualityUnablePassVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, so the next pass hands the item binding, the list and the adapter to the
     * RecyclerView again.
     */
    private boolean onChangeViewModelFamilyObservableList(ObservableList<ItemViewModel> localViewModelFamilyObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, so the next pass re-reads extraVisibility and applies it to actionFrameB.
     */
    private boolean onChangeViewModelObjectInfoLessBtnVzb(ObservableInt localViewModelObjectInfoLessBtnVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, so the next pass re-reads passVisibility and applies it to dividerA.
     */
    private boolean onChangeViewModelVisitQualityPassVzb(ObservableInt localViewModelVisitQualityPassVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100 for HouseholdInfo. Only the 0x310c group is rewritten; the record-level 0x300c
     * group is skipped.
     */
    private boolean onChangeViewModelRecordBeanVisitLogPsExt(HouseholdInfo localViewModelRecordBeanVisitLogPsExt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x200, so the next pass re-reads detailVisibility and applies it to the ten grouped
     * rows.
     */
    private boolean onChangeViewModelObjectInfoVzb(ObservableInt localViewModelObjectInfoVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x400 for VisitFormModel. Only the 0x340c snapshot texts are rewritten: tel, target
     * name, address, mobile, id card and addressText.
     */
    private boolean onChangeViewModelRecordBeanVisitLogSnapshot(VisitFormModel localViewModelRecordBeanVisitLogSnapshot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x800, so the next pass re-reads summaryVisibility and applies it to actionFrameA.
     */
    private boolean onChangeViewModelObjectInfoMoreBtnVzb(ObservableInt localViewModelObjectInfoMoreBtnVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot ids given to updateRegistration in executeBindings,
        // because each case casts the object to the type registered in that slot. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitQualityInfoVzb((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMinWidth((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRecordBean((ObservableField<VisitRecord>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordBeanGet((VisitRecord) object, fieldId);
            case 4 :
                return onChangeViewModelVisitQualityUnablePassVzb((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFamilyObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelObjectInfoLessBtnVzb((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVisitQualityPassVzb((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelRecordBeanVisitLogPsExt((HouseholdInfo) object, fieldId);
            case 9 :
                return onChangeViewModelObjectInfoVzb((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRecordBeanVisitLogSnapshot((VisitFormModel) object, fieldId);
            case 11 :
                return onChangeViewModelObjectInfoMoreBtnVzb((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is pending, including a bit from setViewModel or invalidateAll
        // before its pass has run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending slot bits are replaced. The full pass
                // that follows still recomputes every group, since every mask contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // Asks for a pass through the base class rather than binding immediately.
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted, and its value must be a RecordDetailViewModel or null, or
     * the cast throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Goes through setViewModel, so the dirty bit and the change notification happen
            // exactly as for a direct call.
            setViewModel((RecordDetailViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordDetailViewModel ViewModel) {
        // Stored in the superclass field that executeBindings reads once per pass. The old model's
        // registrations are not dropped here; the next pass replaces them when it registers the
        // new model's fields, or null.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every mask except the 0x2000-only list setup. The next pass
            // therefore recomputes every group but leaves the layout manager and line manager as
            // they are.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests the pass that applies the new model; nothing is bound synchronously here.
        super.requestRebind();
    }
}
