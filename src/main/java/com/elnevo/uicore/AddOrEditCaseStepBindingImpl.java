/*
 * Connects an AddOrEditCaseStepViewModel to a form screen in both directions. executeBindings
 * copies text, visibility and min-width values from the view model's observables into the views.
 * Sixteen InverseBindingListener fields copy text typed into the EditTexts back into the
 * HouseholdInfo held by detailInfo or the VisitFormModel held by stepInfo. The state they share is
 * the mDirtyFlags bit set: setViewModel, invalidateAll and the onChange handlers reached through
 * onFieldChange set bits under the object's lock, and executeBindings takes and clears them in one
 * locked step, then refreshes only the view groups whose mask overlaps the taken bits. The
 * constructor must map every view and call invalidateAll first, because the text watchers and the
 * list's layout and line managers are installed only in a pass that carries bit 0x800.
 */
package com.elnevo.uicore;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

/**
 * Extends VisitRecordStepOneBinding, which receives most views through the super call. The
 * eighteen views kept in fields here are the ones driven directly in executeBindings:
 * targetIdView, thirteen min-width rows and four visibility rows.
 */
public class AddOrEditCaseStepBindingImpl extends VisitRecordStepOneBinding  {

    /**
     * Null because no included layouts are passed to mapBindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 40 through 73 of the bindings array that mapBindings
        // returns. The views the constructor clears tags on all come from the lower slots 0 to 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 40);
        sViewsWithIds.put(R.id.task_info_title, 41);
        sViewsWithIds.put(R.id.task_info_container, 42);
        sViewsWithIds.put(R.id.task_title_container, 43);
        sViewsWithIds.put(R.id.task_title, 44);
        sViewsWithIds.put(R.id.task_end_time, 45);
        sViewsWithIds.put(R.id.max_long_row, 46);
        sViewsWithIds.put(R.id.object_id_card_required, 47);
        sViewsWithIds.put(R.id.span, 48);
        sViewsWithIds.put(R.id.object_type_container, 49);
        sViewsWithIds.put(R.id.radio_group_flowing, 50);
        sViewsWithIds.put(R.id.flowing_1, 51);
        sViewsWithIds.put(R.id.flowing_2, 52);
        sViewsWithIds.put(R.id.radio_group_long_time, 53);
        sViewsWithIds.put(R.id.long_time_1, 54);
        sViewsWithIds.put(R.id.long_time_2, 55);
        sViewsWithIds.put(R.id.radio_group_local, 56);
        sViewsWithIds.put(R.id.local_1, 57);
        sViewsWithIds.put(R.id.local_2, 58);
        sViewsWithIds.put(R.id.relation_type_container, 59);
        sViewsWithIds.put(R.id.situation_type_container, 60);
        sViewsWithIds.put(R.id.residence_type_container, 61);
        sViewsWithIds.put(R.id.landlord_id_card_required, 62);
        sViewsWithIds.put(R.id.address_required, 63);
        sViewsWithIds.put(R.id.anchor_1, 64);
        sViewsWithIds.put(R.id.address_container_1, 65);
        sViewsWithIds.put(R.id.address_container_1_selected, 66);
        sViewsWithIds.put(R.id.address_container_2, 67);
        sViewsWithIds.put(R.id.live_address_container, 68);
        sViewsWithIds.put(R.id.live_address_1, 69);
        sViewsWithIds.put(R.id.address_container_2_selected, 70);
        sViewsWithIds.put(R.id.address_container_2_unselected, 71);
        sViewsWithIds.put(R.id.add_family_container, 72);
        // Slot 73 is the highest index, which fits the array size of 74 given to mapBindings.
        // Adding an id with a higher slot means raising that size as well.
        sViewsWithIds.put(R.id.add_car_container, 73);
    }

    // views
    @NonNull
    private final TextView targetIdView;
    /**
     * minWidthRow1 to minWidthRow13 all receive the same headerVisibility value through
     * ClickBindingAdapter.setMinWidth. They are refreshed whenever bit 0x1, 0x400 or 0x800 is part
     * of a pass.
     */
    @NonNull
    private final LinearLayout minWidthRow1;
    @NonNull
    private final LinearLayout minWidthRow2;
    @NonNull
    private final LinearLayout minWidthRow3;
    @NonNull
    private final LinearLayout minWidthRow4;
    @NonNull
    private final LinearLayout minWidthRow5;
    @NonNull
    private final LinearLayout minWidthRow6;
    @NonNull
    private final LinearLayout minWidthRow7;
    @NonNull
    private final LinearLayout minWidthRow8;
    /**
     * visibilityRow1 follows deleteVisibility (bit 0x8), and visibilityRow2 to visibilityRow4
     * follow addButtonVisibility (bit 0x80). Each int is passed straight to View.setVisibility, so
     * the view model has to hold VISIBLE, INVISIBLE or GONE there.
     */
    @NonNull
    private final LinearLayout visibilityRow1;
    @NonNull
    private final LinearLayout minWidthRow9;
    @NonNull
    private final LinearLayout visibilityRow2;
    @NonNull
    private final LinearLayout minWidthRow10;
    @NonNull
    private final LinearLayout visibilityRow3;
    @NonNull
    private final LinearLayout visibilityRow4;
    @NonNull
    private final LinearLayout minWidthRow11;
    @NonNull
    private final LinearLayout minWidthRow12;
    @NonNull
    private final LinearLayout minWidthRow13;
    /**
     * Pushes inputOne's text into the HouseholdInfo in detailInfo through setWorkUnit. The chain
     * viewModel, then detailInfo, then its current value is walked with a null check at each link.
     * If any link is null the typed text is dropped and no other state changes.
     */
    private InverseBindingListener workUnitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputOne);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            // OR with false leaves just the null test. Copying viewModel into a local first means
            // the test and the read of detailInfo use the same instance, even if setViewModel runs
            // in between.
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                // ObservableField.get can return null, for example before the view model has put a
                // household record in detailInfo; the next check covers that case.
                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                // Writing the bean sets no dirty bit here. inputOne is rewritten later only if the
                // HouseholdInfo raises its own change notification, which
                // onChangeViewModelExtraBeanGet turns into bit 0x200.
                observableFieldGet.setWorkUnit(x);
            }
        }
    };
    /**
     * Sends inputTwo's text to setLandlordIdCard on the detailInfo bean. The same property comes
     * back into inputTwo through getLandlordIdCard whenever the 0xe40 group runs.
     */
    private InverseBindingListener landlordIdCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputTwo);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setLandlordIdCard(x);
            }
        }
    };
    /**
     * Sends inputThree's text to setLandlordName on the detailInfo bean. The reverse direction
     * reads getLandlordName in the 0xe40 group.
     */
    private InverseBindingListener landlordNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputThree);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setLandlordName(x);
            }
        }
    };
    /**
     * Sends inputFour's text to setLandlordPhone on the detailInfo bean. The view side is filled
     * from getLandlordPhone in the 0xe40 group.
     */
    private InverseBindingListener landlordPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputFour);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setLandlordPhone(x);
            }
        }
    };
    /**
     * The first of the listeners that write to the VisitFormModel in stepInfo rather than to
     * detailInfo. It sends inputFive's text to setHouseNo, and inputFive is refilled from
     * getHouseNo in the 0xd10 group.
     */
    private InverseBindingListener houseNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputFive);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setHouseNo(x);
            }
        }
    };
    /**
     * inputSix also writes setHouseNo, so inputFive and inputSix edit one shared property and the
     * latest edit wins. Example: typing "12" in inputFive and then "15" in inputSix leaves houseNo
     * as "15", while inputFive still shows "12" until a 0xd10 pass writes getHouseNo into both
     * fields.
     */
    private InverseBindingListener houseNoCopyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputSix);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setHouseNo(x);
            }
        }
    };
    /**
     * Sends inputSeven's text to setBuildingNo on the stepInfo bean. The view is refilled from
     * getBuildingNo in the 0xd10 group.
     */
    private InverseBindingListener buildingNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputSeven);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setBuildingNo(x);
            }
        }
    };
    /**
     * Sends inputEight's text to setUnitNo on the stepInfo bean, mirrored by getUnitNo in the
     * 0xd10 group.
     */
    private InverseBindingListener unitNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputEight);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setUnitNo(x);
            }
        }
    };
    /**
     * Sends inputNine's text to setRoomNo on the stepInfo bean, mirrored by getRoomNo in the 0xd10
     * group.
     */
    private InverseBindingListener roomNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputNine);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setRoomNo(x);
            }
        }
    };
    /**
     * Sends inputTen's text to setCommunityName on the stepInfo bean, mirrored by getCommunityName
     * in the 0xd10 group.
     */
    private InverseBindingListener communityNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputTen);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setCommunityName(x);
            }
        }
    };
    /**
     * inputEleven sits between the stepInfo fields but writes to the detailInfo bean through
     * setIncomeSource. For that reason it is refilled in the 0xe40 group, not the 0xd10 one.
     */
    private InverseBindingListener incomeSourceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputEleven);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setIncomeSource(x);
            }
        }
    };
    /**
     * Sends inputTwelve's text to setIdCard on the stepInfo bean, mirrored by getIdCard in the
     * 0xd10 group.
     */
    private InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputTwelve);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setIdCard(x);
            }
        }
    };
    /**
     * Sends inputThirteen's text to setTargetName on the stepInfo bean, mirrored by getTargetName
     * in the 0xd10 group.
     */
    private InverseBindingListener targetNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputThirteen);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setTargetName(x);
            }
        }
    };
    /**
     * Sends inputFourteen's text to setMobile on the stepInfo bean, mirrored by getMobile in the
     * 0xd10 group.
     */
    private InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputFourteen);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setMobile(x);
            }
        }
    };
    /**
     * Sends inputFifteen's text to setTel on the stepInfo bean, mirrored by getTel in the 0xd10
     * group.
     */
    private InverseBindingListener telListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputFifteen);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<VisitFormModel> observableField = null;
            if (variableSet) {

                observableField = viewModel.stepInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            VisitFormModel observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setTel(x);
            }
        }
    };
    /**
     * Sends inputSixteen's text to setHouseUnit on the detailInfo bean, mirrored by getHouseUnit
     * in the 0xe40 group.
     */
    private InverseBindingListener houseUnitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String x = TextBindingAdapter.getTextString(inputSixteen);
            AddOrEditCaseStepViewModel viewModel = AddOrEditCaseStepBindingImpl.this.viewModel;
            boolean variableSet = (false | (viewModel != null));
            ObservableField<HouseholdInfo> observableField = null;
            if (variableSet) {

                observableField = viewModel.detailInfo;
            }


            boolean firstBeanNotNull = (observableField != null);
            HouseholdInfo observableFieldGet = null;
            boolean secondBeanNotNull = false;
            if (firstBeanNotNull) {

                observableFieldGet = observableField.get();
            }

            secondBeanNotNull = (observableFieldGet != null);
            if (secondBeanNotNull) {




                observableFieldGet.setHouseUnit(x);
            }
        }
    };
    /**
     * Bit layout: 0x1 headerVisibility, 0x2 caseInfo field, 0x4 the VisitRecord inside it, 0x8
     * deleteVisibility, 0x10 the VisitFormModel inside stepInfo, 0x20 items, 0x40 detailInfo
     * field, 0x80 addButtonVisibility, 0x100 stepInfo field, 0x200 the HouseholdInfo inside
     * detailInfo, 0x400 a new viewModel, 0x800 full invalidation. The starting value of -1 sets
     * every bit, but the constructor replaces it with 0x800 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddOrEditCaseStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy under root and returns a 74-slot array, using
        // sViewsWithIds for slots 40 to 73. The private constructor then casts the slots and hands
        // them on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private AddOrEditCaseStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching localFieldId cases 0 through 9
        // in onFieldChange and the ids used with updateRegistration. The view arguments must
        // follow the superclass constructor's parameter order. A cast throws ClassCastException if
        // the layout puts a different widget type in that slot.
        super(bindingComponent, root, 10
                , (android.widget.FrameLayout) bindings[73]
                , (android.widget.FrameLayout) bindings[72]
                , (android.widget.FrameLayout) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.FrameLayout) bindings[67]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.LinearLayout) bindings[40]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[51]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[52]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[32]
                , (android.widget.TextView) bindings[62]
                , (android.widget.EditText) bindings[28]
                , (android.widget.EditText) bindings[30]
                , (android.widget.TextView) bindings[69]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[34]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[35]
                , (android.widget.RelativeLayout) bindings[68]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[57]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[58]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[54]
                , (com.galbedor.base.widget.UncheckableRadioButton) bindings[55]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[47]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RadioGroup) bindings[56]
                , (android.widget.RadioGroup) bindings[53]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.TextView) bindings[19]
                , (android.widget.RelativeLayout) bindings[59]
                , (android.widget.EditText) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[61]
                , (com.galbedor.base.widget.DampScrollView) bindings[0]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[45]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.TextView) bindings[44]
                , (android.widget.LinearLayout) bindings[43]
                );
        // mapBindings has already found these views, so the layout tags that marked them are
        // cleared.
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.inputFive.setTag(null);
        this.inputSix.setTag(null);
        this.inputSeven.setTag(null);
        this.inputEight.setTag(null);
        this.inputNine.setTag(null);
        this.inputTen.setTag(null);
        this.inputEleven.setTag(null);
        // targetIdView comes from slot 1 and gets both its text and its visibility from the
        // caseInfo record in the 0xc06 group.
        this.targetIdView = (TextView) bindings[1];
        this.targetIdView.setTag(null);
        this.minWidthRow1 = (LinearLayout) bindings[11];
        this.minWidthRow1.setTag(null);
        this.minWidthRow2 = (LinearLayout) bindings[13];
        this.minWidthRow2.setTag(null);
        this.minWidthRow3 = (LinearLayout) bindings[15];
        this.minWidthRow3.setTag(null);
        this.minWidthRow4 = (LinearLayout) bindings[16];
        this.minWidthRow4.setTag(null);
        this.minWidthRow5 = (LinearLayout) bindings[17];
        this.minWidthRow5.setTag(null);
        this.minWidthRow6 = (LinearLayout) bindings[18];
        this.minWidthRow6.setTag(null);
        this.minWidthRow7 = (LinearLayout) bindings[2];
        this.minWidthRow7.setTag(null);
        this.minWidthRow8 = (LinearLayout) bindings[21];
        this.minWidthRow8.setTag(null);
        this.visibilityRow1 = (LinearLayout) bindings[23];
        this.visibilityRow1.setTag(null);
        this.minWidthRow9 = (LinearLayout) bindings[24];
        this.minWidthRow9.setTag(null);
        this.visibilityRow2 = (LinearLayout) bindings[26];
        this.visibilityRow2.setTag(null);
        this.minWidthRow10 = (LinearLayout) bindings[27];
        this.minWidthRow10.setTag(null);
        this.visibilityRow3 = (LinearLayout) bindings[29];
        this.visibilityRow3.setTag(null);
        this.visibilityRow4 = (LinearLayout) bindings[31];
        this.visibilityRow4.setTag(null);
        this.minWidthRow11 = (LinearLayout) bindings[4];
        this.minWidthRow11.setTag(null);
        this.minWidthRow12 = (LinearLayout) bindings[7];
        this.minWidthRow12.setTag(null);
        this.minWidthRow13 = (LinearLayout) bindings[9];
        this.minWidthRow13.setTag(null);
        this.inputTwelve.setTag(null);
        this.inputThirteen.setTag(null);
        this.inputFourteen.setTag(null);
        this.inputFifteen.setTag(null);
        this.labelThree.setTag(null);
        this.recyclerList.setTag(null);
        this.footerText.setTag(null);
        this.inputSixteen.setTag(null);
        this.actionText.setTag(null);
        this.scrollView.setTag(null);
        this.tipText.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Must come last, after every field above is assigned, because it schedules the first
        // executeBindings pass, which reads all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in. That bit is part of every mask in executeBindings, so
     * the next pass refreshes every group and also runs the one-time watcher and list setup.
     * Overwriting bits that were set earlier loses nothing, since 0x800 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings for a later frame instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is waiting. The lock pairs with every writer of mDirtyFlags,
        // so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id returns false and leaves the state
     * untouched. An object of the wrong type for that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddOrEditCaseStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddOrEditCaseStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by the slot id it was registered under in
     * executeBindings. Each handler sets that slot's bit, and a true return makes the caller
     * request a rebind. Slot ids outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRecordBean((androidx.databinding.ObservableField<VisitRecord>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordBeanGet((VisitRecord) object, fieldId);
            case 3 :
                return onChangeViewModelResidenceCompanyVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInfoBeanGet((VisitFormModel) object, fieldId);
            case 5 :
                return onChangeViewModelFamilyObservableList((androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelExtraBean((androidx.databinding.ObservableField<HouseholdInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelRentingInfoVzb((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelInfoBean((androidx.databinding.ObservableField<VisitFormModel>) object, fieldId);
            case 9 :
                return onChangeViewModelExtraBeanGet((HouseholdInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is viewModel.headerVisibility. Its bit 0x1 lies only inside mask 0xc01, so a change
     * reruns just the headerVisibility read and the thirteen setMinWidth calls.
     */
    private boolean onChangeViewModelMinWidth(androidx.databinding.ObservableInt ViewModelMinWidth, int fieldId) {
        // Only a notification whose field id is BR._all marks the bit and returns true.
        // Any other field id returns false and leaves the flags untouched, so no rebind is
        // scheduled for it. The same rule holds in every onChange method below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the caseInfo field. Bit 0x2 falls in 0xc06, so the VisitRecord is read again and
     * re-registered under slot 2 before targetIdView is updated.
     */
    private boolean onChangeViewModelRecordBean(androidx.databinding.ObservableField<VisitRecord> ViewModelRecordBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the VisitRecord value itself, so a change inside the record also falls in 0xc06
     * and rereads getTargetIdStr and getTargetIdVzb.
     */
    private boolean onChangeViewModelRecordBeanGet(VisitRecord ViewModelRecordBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is deleteVisibility. Bit 0x8 falls only in 0xc08, which refreshes visibilityRow1
     * alone.
     */
    private boolean onChangeViewModelResidenceCompanyVzb(androidx.databinding.ObservableInt ViewModelResidenceCompanyVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the VisitFormModel held in stepInfo. Bit 0x10 falls in 0xd10, which rewrites the
     * ten EditTexts from inputFive to inputFifteen, apart from inputEleven.
     */
    private boolean onChangeViewModelInfoBeanGet(VisitFormModel ViewModelInfoBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the items list. Bit 0x20 falls only in 0xc20, which hands the list, itemBinding
     * and itemBinder to setAdapter again.
     */
    private boolean onChangeViewModelFamilyObservableList(androidx.databinding.ObservableList<com.galbedor.base.base.ItemViewModel> ViewModelFamilyObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the detailInfo field. Bit 0x40 falls in 0xe40, so a newly set HouseholdInfo is
     * read and registered under slot 9.
     */
    private boolean onChangeViewModelExtraBean(androidx.databinding.ObservableField<HouseholdInfo> ViewModelExtraBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is addButtonVisibility. Bit 0x80 falls only in 0xc80, which sets the visibility of
     * visibilityRow2 to visibilityRow4.
     */
    private boolean onChangeViewModelRentingInfoVzb(androidx.databinding.ObservableInt ViewModelRentingInfoVzb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the stepInfo field. Bit 0x100 falls in 0xd10, so a newly set VisitFormModel is
     * read and registered under slot 4.
     */
    private boolean onChangeViewModelInfoBean(androidx.databinding.ObservableField<VisitFormModel> ViewModelInfoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the HouseholdInfo held in detailInfo. Bit 0x200 falls in 0xe40, which rewrites the
     * ten views fed from that bean.
     */
    private boolean onChangeViewModelExtraBeanGet(HouseholdInfo ViewModelExtraBeanGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and leads to another pass, rather than being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when any link of a chain is null: strings stay
        // null and ints stay 0. They are still written in the second half of the method.
        int viewModelRentingInfoVzbGet = 0;
        java.lang.String viewModelRecordBeanGetTargetIdStr = null;
        int viewModelMinWidthGet = 0;
        int viewModelResidenceCompanyVzbGet = 0;
        androidx.databinding.ObservableField<HouseholdInfo> viewModelExtraBean = null;
        int viewModelRecordBeanGetTargetIdVzb = 0;
        androidx.databinding.ObservableField<VisitRecord> viewModelRecordBean = null;
        androidx.databinding.ObservableField<VisitFormModel> viewModelInfoBean = null;
        HouseholdInfo viewModelExtraBeanGet = null;
        androidx.databinding.ObservableInt viewModelMinWidth = null;
        androidx.databinding.ObservableInt viewModelResidenceCompanyVzb = null;
        VisitRecord viewModelRecordBeanGet = null;
        java.lang.String viewModelExtraBeanGetWorkUnit = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelExtraBeanGetLandlordIdCard = null;
        AddOrEditCaseStepViewModel viewModel = this.viewModel;
        VisitFormModel viewModelInfoBeanGet = null;
        androidx.databinding.ObservableInt viewModelRentingInfoVzb = null;
        com.galbedor.base.binding.viewadapter.recyclerview.RecyclerItemBinding viewModelItemBinder = null;
        java.lang.String viewModelInfoBeanGetIdCard = null;
        java.lang.String viewModelInfoBeanGetTel = null;
        java.lang.String viewModelExtraBeanGetLandlordName = null;
        java.lang.String viewModelInfoBeanGetMobile = null;
        java.lang.String viewModelInfoBeanGetHouseNo = null;
        androidx.databinding.ObservableList viewModelFamilyObservableList = null;
        java.lang.String viewModelExtraBeanGetLandlordPhone = null;
        java.lang.String viewModelInfoBeanGetUnitNo = null;
        java.lang.String viewModelInfoBeanGetBuildingNo = null;
        java.lang.String viewModelInfoBeanGetCommunityName = null;
        java.lang.String viewModelInfoBeanGetRoomNo = null;
        java.lang.String viewModelInfoBeanGetTargetName = null;
        java.lang.String viewModelExtraBeanGetIncomeSource = null;
        java.lang.String viewModelExtraBeanGetHouseUnit = null;
        java.lang.String viewModelExtraBeanGetHouseholderRel = null;
        java.lang.String viewModelExtraBeanGetIsHomeStr = null;
        java.lang.String viewModelExtraBeanGetTargetCategory = null;
        java.lang.String viewModelExtraBeanGetHouseTypeStr = null;

        // 0xfff covers all twelve bits, so this test is false only for a pass that was scheduled
        // with no bit set.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Example: a headerVisibility change sets 0x1. 0x1 & 0xc01 is nonzero, while 0x1
                // ANDed with 0xc06, 0xc20, 0xc08, 0xe40, 0xc80 and 0xd10 is zero, so only this
                // read block and the matching setMinWidth block run.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerVisibility
                            viewModelMinWidth = viewModel.headerVisibility;
                        }
                        // Moves slot 0's listener to the current observable, or removes it when
                        // the value is null, so later changes to headerVisibility reach
                        // onFieldChange with id 0.
                        updateRegistration(0, viewModelMinWidth);


                        if (viewModelMinWidth != null) {
                            // read viewModel.headerVisibility.get()
                            viewModelMinWidthGet = viewModelMinWidth.get();
                        }
                }
                // caseInfo and its value are registered under slots 1 and 2. Either replacing the
                // VisitRecord or a change inside it therefore reruns this block.
                if ((dirtyFlags & 0xc06L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.caseInfo
                            viewModelRecordBean = viewModel.caseInfo;
                        }
                        updateRegistration(1, viewModelRecordBean);


                        if (viewModelRecordBean != null) {
                            // read viewModel.caseInfo.get()
                            viewModelRecordBeanGet = viewModelRecordBean.get();
                        }
                        // The record itself is registered as an observable, so it can notify slot
                        // 2 without caseInfo being set again.
                        updateRegistration(2, viewModelRecordBeanGet);


                        if (viewModelRecordBeanGet != null) {
                            // read viewModel.caseInfo.get().targetIdStr
                            viewModelRecordBeanGetTargetIdStr = viewModelRecordBeanGet.getTargetIdStr();
                            // read viewModel.caseInfo.get().targetIdVzb
                            viewModelRecordBeanGetTargetIdVzb = viewModelRecordBeanGet.getTargetIdVzb();
                        }
                }
                // items, itemBinding and itemBinder are read together, but only items is
                // registered. A new itemBinding or itemBinder object is therefore picked up only
                // when bit 0x400 or 0x800 reruns this block.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinder
                            viewModelItemBinder = viewModel.itemBinder;
                            // read viewModel.items
                            viewModelFamilyObservableList = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(5, viewModelFamilyObservableList);
                }
                // deleteVisibility is read here and registered under slot 3. It feeds
                // visibilityRow1 only.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deleteVisibility
                            viewModelResidenceCompanyVzb = viewModel.deleteVisibility;
                        }
                        updateRegistration(3, viewModelResidenceCompanyVzb);


                        if (viewModelResidenceCompanyVzb != null) {
                            // read viewModel.deleteVisibility.get()
                            viewModelResidenceCompanyVzbGet = viewModelResidenceCompanyVzb.get();
                        }
                }
                // 0xe40 combines 0x40 (detailInfo replaced) and 0x200 (a change inside the
                // HouseholdInfo). Either one rereads all ten HouseholdInfo strings, even if only
                // one of them changed.
                if ((dirtyFlags & 0xe40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.detailInfo
                            viewModelExtraBean = viewModel.detailInfo;
                        }
                        updateRegistration(6, viewModelExtraBean);


                        if (viewModelExtraBean != null) {
                            // read viewModel.detailInfo.get()
                            viewModelExtraBeanGet = viewModelExtraBean.get();
                        }
                        // Slot 9 follows whichever HouseholdInfo detailInfo holds now. When
                        // detailInfo receives a new object, bit 0x40 reruns this block and slot 9
                        // moves to the new object, so the old one no longer drives rebinds.
                        updateRegistration(9, viewModelExtraBeanGet);


                        if (viewModelExtraBeanGet != null) {
                            // read viewModel.detailInfo.get().landlordPhone
                            viewModelExtraBeanGetLandlordPhone = viewModelExtraBeanGet.getLandlordPhone();
                            // read viewModel.detailInfo.get().incomeSource
                            viewModelExtraBeanGetIncomeSource = viewModelExtraBeanGet.getIncomeSource();
                            // read viewModel.detailInfo.get().houseUnit
                            viewModelExtraBeanGetHouseUnit = viewModelExtraBeanGet.getHouseUnit();
                            // read viewModel.detailInfo.get().landlordName
                            viewModelExtraBeanGetLandlordName = viewModelExtraBeanGet.getLandlordName();
                            // read viewModel.detailInfo.get().workUnit
                            viewModelExtraBeanGetWorkUnit = viewModelExtraBeanGet.getWorkUnit();
                            // read viewModel.detailInfo.get().householderRel
                            viewModelExtraBeanGetHouseholderRel = viewModelExtraBeanGet.getHouseholderRel();
                            // read viewModel.detailInfo.get().isHomeStr
                            viewModelExtraBeanGetIsHomeStr = viewModelExtraBeanGet.getIsHomeStr();
                            // read viewModel.detailInfo.get().landlordIdCard
                            viewModelExtraBeanGetLandlordIdCard = viewModelExtraBeanGet.getLandlordIdCard();
                            // read viewModel.detailInfo.get().targetCategory
                            viewModelExtraBeanGetTargetCategory = viewModelExtraBeanGet.getTargetCategory();
                            // read viewModel.detailInfo.get().houseTypeStr
                            viewModelExtraBeanGetHouseTypeStr = viewModelExtraBeanGet.getHouseTypeStr();
                        }
                }
                // addButtonVisibility is read here and registered under slot 7. The single value
                // is shared by three rows.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addButtonVisibility
                            viewModelRentingInfoVzb = viewModel.addButtonVisibility;
                        }
                        updateRegistration(7, viewModelRentingInfoVzb);


                        if (viewModelRentingInfoVzb != null) {
                            // read viewModel.addButtonVisibility.get()
                            viewModelRentingInfoVzbGet = viewModelRentingInfoVzb.get();
                        }
                }
                // 0xd10 is 0x100 for the stepInfo field plus 0x10 for the VisitFormModel inside
                // it. The field is registered under slot 8 and then its value under slot 4, the
                // same field-then-value order used for caseInfo and detailInfo.
                if ((dirtyFlags & 0xd10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stepInfo
                            viewModelInfoBean = viewModel.stepInfo;
                        }
                        updateRegistration(8, viewModelInfoBean);


                        if (viewModelInfoBean != null) {
                            // read viewModel.stepInfo.get()
                            viewModelInfoBeanGet = viewModelInfoBean.get();
                        }
                        updateRegistration(4, viewModelInfoBeanGet);


                        if (viewModelInfoBeanGet != null) {
                            // read viewModel.stepInfo.get().houseNo
                            viewModelInfoBeanGetHouseNo = viewModelInfoBeanGet.getHouseNo();
                            // read viewModel.stepInfo.get().communityName
                            viewModelInfoBeanGetCommunityName = viewModelInfoBeanGet.getCommunityName();
                            // read viewModel.stepInfo.get().mobile
                            viewModelInfoBeanGetMobile = viewModelInfoBeanGet.getMobile();
                            // read viewModel.stepInfo.get().buildingNo
                            viewModelInfoBeanGetBuildingNo = viewModelInfoBeanGet.getBuildingNo();
                            // read viewModel.stepInfo.get().roomNo
                            viewModelInfoBeanGetRoomNo = viewModelInfoBeanGet.getRoomNo();
                            // read viewModel.stepInfo.get().unitNo
                            viewModelInfoBeanGetUnitNo = viewModelInfoBeanGet.getUnitNo();
                            // read viewModel.stepInfo.get().targetName
                            viewModelInfoBeanGetTargetName = viewModelInfoBeanGet.getTargetName();
                            // read viewModel.stepInfo.get().tel
                            viewModelInfoBeanGetTel = viewModelInfoBeanGet.getTel();
                            // read viewModel.stepInfo.get().idCard
                            viewModelInfoBeanGetIdCard = viewModelInfoBeanGet.getIdCard();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe40L) != 0) {
            // Each EditText here is two-way: this call shows the HouseholdInfo value, and the
            // watcher installed in the 0x800 block sends the user's edits back to the same
            // property.
            TextBindingAdapter.setText(this.inputOne, viewModelExtraBeanGetWorkUnit);
            TextBindingAdapter.setText(this.inputTwo, viewModelExtraBeanGetLandlordIdCard);
            TextBindingAdapter.setText(this.inputThree, viewModelExtraBeanGetLandlordName);
            TextBindingAdapter.setText(this.inputFour, viewModelExtraBeanGetLandlordPhone);
            TextBindingAdapter.setText(this.inputEleven, viewModelExtraBeanGetIncomeSource);
            // labelThree, footerText, actionText and tipText have no inverse listener.
            // targetCategory, householderRel, houseTypeStr and isHomeStr therefore flow only from
            // the model to the view.
            TextBindingAdapter.setText(this.labelThree, viewModelExtraBeanGetTargetCategory);
            TextBindingAdapter.setText(this.footerText, viewModelExtraBeanGetHouseholderRel);
            TextBindingAdapter.setText(this.inputSixteen, viewModelExtraBeanGetHouseUnit);
            TextBindingAdapter.setText(this.actionText, viewModelExtraBeanGetHouseTypeStr);
            TextBindingAdapter.setText(this.tipText, viewModelExtraBeanGetIsHomeStr);
        }
        // Runs only on full invalidation, that is the first pass after construction and any pass
        // after a later invalidateAll. setViewModel alone never reaches it, so the watchers and
        // the list setup stay in place when the view model is swapped.
        if ((dirtyFlags & 0x800L) != 0) {

            // The listeners read this.viewModel when they fire, not when they are attached.
            // Watchers installed once therefore keep writing to whichever view model is current.
            TextBindingAdapter.setTextWatcher(this.inputOne, null, null, null, workUnitListener);
            TextBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, landlordIdCardListener);
            TextBindingAdapter.setTextWatcher(this.inputThree, null, null, null, landlordNameListener);
            TextBindingAdapter.setTextWatcher(this.inputFour, null, null, null, landlordPhoneListener);
            TextBindingAdapter.setTextWatcher(this.inputFive, null, null, null, houseNoListener);
            TextBindingAdapter.setTextWatcher(this.inputSix, null, null, null, houseNoCopyListener);
            TextBindingAdapter.setTextWatcher(this.inputSeven, null, null, null, buildingNoListener);
            TextBindingAdapter.setTextWatcher(this.inputEight, null, null, null, unitNoListener);
            TextBindingAdapter.setTextWatcher(this.inputNine, null, null, null, roomNoListener);
            TextBindingAdapter.setTextWatcher(this.inputTen, null, null, null, communityNameListener);
            TextBindingAdapter.setTextWatcher(this.inputEleven, null, null, null, incomeSourceListener);
            TextBindingAdapter.setTextWatcher(this.inputTwelve, null, null, null, idCardListener);
            TextBindingAdapter.setTextWatcher(this.inputThirteen, null, null, null, targetNameListener);
            TextBindingAdapter.setTextWatcher(this.inputFourteen, null, null, null, mobileListener);
            TextBindingAdapter.setTextWatcher(this.inputFifteen, null, null, null, telListener);
            // Gives recyclerList a vertical linear layout manager. safeUnbox(Boolean.FALSE) is
            // simply false, passed as the reverse-layout flag.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLayoutManager(this.recyclerList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            com.galbedor.base.binding.viewadapter.recyclerview.LineManagerBindings.setLineManager(this.recyclerList, com.galbedor.base.binding.viewadapter.recyclerview.LineManagers.horizontal());
            TextBindingAdapter.setTextWatcher(this.inputSixteen, null, null, null, houseUnitListener);
        }
        if ((dirtyFlags & 0xd10L) != 0) {

            // Each stepInfo value goes to its own EditText. The matching listener, attached in the
            // 0x800 block, writes edits back to the same property.
            TextBindingAdapter.setText(this.inputFive, viewModelInfoBeanGetHouseNo);
            // Same source value as the line above, so after any stepInfo pass inputFive and
            // inputSix show the same houseNo again.
            TextBindingAdapter.setText(this.inputSix, viewModelInfoBeanGetHouseNo);
            TextBindingAdapter.setText(this.inputSeven, viewModelInfoBeanGetBuildingNo);
            TextBindingAdapter.setText(this.inputEight, viewModelInfoBeanGetUnitNo);
            TextBindingAdapter.setText(this.inputNine, viewModelInfoBeanGetRoomNo);
            TextBindingAdapter.setText(this.inputTen, viewModelInfoBeanGetCommunityName);
            TextBindingAdapter.setText(this.inputTwelve, viewModelInfoBeanGetIdCard);
            TextBindingAdapter.setText(this.inputThirteen, viewModelInfoBeanGetTargetName);
            TextBindingAdapter.setText(this.inputFourteen, viewModelInfoBeanGetMobile);
            TextBindingAdapter.setText(this.inputFifteen, viewModelInfoBeanGetTel);
        }
        if ((dirtyFlags & 0xc06L) != 0) {

            // Text and visibility both come from the same VisitRecord. With a null record the text
            // becomes null and the visibility 0, which is View.VISIBLE.
            TextBindingAdapter.setText(this.targetIdView, viewModelRecordBeanGetTargetIdStr);
            this.targetIdView.setVisibility(viewModelRecordBeanGetTargetIdVzb);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // All thirteen rows get the one value read from headerVisibility. With a null
            // viewModel or a null observable that value is 0.
            ClickBindingAdapter.setMinWidth(this.minWidthRow1, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow2, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow3, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow4, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow5, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow6, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow7, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow8, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow9, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow10, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow11, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow12, viewModelMinWidthGet);
            ClickBindingAdapter.setMinWidth(this.minWidthRow13, viewModelMinWidthGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // visibilityRow1 takes deleteVisibility's current int unchanged.
            this.visibilityRow1.setVisibility(viewModelResidenceCompanyVzbGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The three rows always share one visibility value, read once from addButtonVisibility
            // in this pass.
            this.visibilityRow2.setVisibility(viewModelRentingInfoVzbGet);
            this.visibilityRow3.setVisibility(viewModelRentingInfoVzbGet);
            this.visibilityRow4.setVisibility(viewModelRentingInfoVzbGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs on a list notification (0x20) as well as on 0x400 and 0x800. With a null
            // viewModel, the items list, itemBinding and itemBinder passed here are all null.
            com.galbedor.base.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setAdapter(this.recyclerList, viewModelItemBinding, viewModelFamilyObservableList, viewModelItemBinder, null, null);
        }
    }

}
