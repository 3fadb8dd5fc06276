/*
 * Drives the first step of a create-or-edit visit-record form: it binds three observable records
 * from a shared CreateOrEditVisitRecordViewModel (the visit record, a log snapshot and a household
 * extension) into the screen's rows, radio groups and pickers. initData wires property callbacks
 * that push incoming record data into the views. It then installs click handlers that write user
 * choices back into those same records, and subscribes to FamilyAB events to keep the
 * family-member list in step. It also takes one location fix to prefill the address.
 * submitVerification is called from outside before moving on; it checks fields in a fixed order
 * and stops at the first failure.
 */
package com.galbedor.visit.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.elnevo.uicore.VisitRecordStepOneBinding;
import com.elnevo.uicore.OptionsPickerView;
import com.elnevo.uicore.HouseholdInfo;
import com.google.gson.reflect.TypeToken;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.OptionsPickerBuilder;
import com.elnevo.uicore.DisposableUtils;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.base.ItemViewModel;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.IdCardUtils;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.LocationManage;
import com.galbedor.base.widget.SelectAddressDialog;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.enums.RelationTypeEnum;
import com.galbedor.visit.enums.ResidenceTypeEnum;
import com.galbedor.visit.enums.SituationTypeEnum;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.http.responseBean.TargetCategoryRB;
import com.galbedor.visit.ui.activity.CreateOrEditFamilyMemberActivity;
import com.galbedor.visit.ui.activity.TargetSearchActivity;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.viewmodel.activity.FamilyMemberItemViewModel;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a multi-step form; every view edit is written into objects owned by baseViewModel,
 * so other steps see the same data.
 */
public class AddOrEditRecordStepOneFragment extends BaseFragment<VisitRecordStepOneBinding, AddOrEditCaseStepViewModel> {
    /**
     * Built lazily on the first rowTen click and reused afterwards, so its initial region ids are
     * the ones stepInfo held at that first click.
     */
    private SelectAddressDialog registerAddressDialog;
    /**
     * Built once by showObjectTypePicker, and only after category data was found.
     */
    private OptionsPickerView<TargetCategoryRB> mOptionsPicker;//多级条目选择器
    /**
     * One dialog shared by the relation, situation and residence rows; each click resets its
     * options and callback before showing it.
     */
    private SimpleBottomSheetPickerDialog pickerDialog;
    /**
     * Holds visitRecord, visitLogSnapshot and visitLogPsExt, which initData hands to this step's
     * view model.
     */
    private CreateOrEditVisitRecordViewModel baseViewModel;
    /**
     * Takes the host's shared view model directly, so initData skips the ViewModelProvider lookup.
     */
    public AddOrEditRecordStepOneFragment(CreateOrEditVisitRecordViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /**
     * For the system, which recreates this step with no arguments; initData then takes the
     * activity's view model.
     */
    public AddOrEditRecordStepOneFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_create_or_edit_visit_record_step_one_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Fallback for the no-argument constructor: the activity-scoped provider returns the same
        // instance the host activity uses.
        if (baseViewModel == null) {
            baseViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(CreateOrEditVisitRecordViewModel.class);
        }
        // These three assignments must come before the callbacks below, which are registered on
        // exactly these objects.
        viewModel.caseInfo = baseViewModel.visitRecord;
        viewModel.stepInfo = baseViewModel.visitLogSnapshot;
        viewModel.detailInfo = baseViewModel.visitLogPsExt;

        // Copies optionsLayout's width into headerVisibility once its first layout has a real
        // size, then removes itself so later layouts don't repeat it.
        binding.optionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.headerVisibility.set(binding.optionsLayout.getWidth());
                binding.optionsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewModel.caseInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null or zero task id hides the two task rows; any other id shows them and
                // fills in the task title and end time.
                if (viewModel.caseInfo.get().getTaskId() == null || viewModel.caseInfo.get().getTaskId() == 0) {
                    binding.rowSixteen.setVisibility(View.GONE);
                    binding.rowFifteen.setVisibility(View.GONE);
                } else {
                    binding.rowSixteen.setVisibility(View.VISIBLE);
                    binding.rowFifteen.setVisibility(View.VISIBLE);
                    binding.statusText.setText(viewModel.caseInfo.get().getTaskTitle());
                    binding.detailText.setText(viewModel.caseInfo.get().getTaskEndTime());
                }
            }
        });

        viewModel.stepInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resets the address views, then sets them from addressChecked: 0 selects
                // thirdFrame and shows titleText, 1 selects fourthFrame and shows rowTen while
                // hiding dateText, and any other value leaves neither frame selected.
                if (viewModel.stepInfo.get() != null) {
                    binding.rowTen.setVisibility(View.GONE);
                    binding.dateText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.thirdFrame.setSelected(false);
                    binding.fourthFrame.setSelected(false);
                    binding.titleText.setVisibility(viewModel.stepInfo.get().getAddressChecked() == 0 ? View.VISIBLE : View.GONE);
                    binding.thirdFrame.setSelected(viewModel.stepInfo.get().getAddressChecked() == 0 ? true : false);
                    binding.rowTen.setVisibility(viewModel.stepInfo.get().getAddressChecked() == 1 ? View.VISIBLE : View.GONE);
                    binding.dateText.setVisibility(viewModel.stepInfo.get().getAddressChecked() == 1 ? View.GONE : View.VISIBLE);
                    binding.fourthFrame.setSelected(viewModel.stepInfo.get().getAddressChecked() == 1 ? true : false);
                    String addressName = viewModel.stepInfo.get().getStandardAddress();
                    // Without a standard address, the full address is shown minus each detail
                    // part; removePart replaces every occurrence and skips null parts. For
                    // example, full "Main St 5 Room 2" with street "Main St" and room "Room 2"
                    // shows " 5 ".
                    if (TextUtils.isEmpty(addressName) && !TextUtils.isEmpty(viewModel.stepInfo.get().getFullAddress())) {
                        addressName = viewModel.stepInfo.get().getFullAddress();
                        addressName = removePart(addressName, viewModel.stepInfo.get().getStreetAlley());
                        addressName = removePart(addressName, viewModel.stepInfo.get().getHouseNo());
                        addressName = removePart(addressName, viewModel.stepInfo.get().getBuildingNo());
                        addressName = removePart(addressName, viewModel.stepInfo.get().getUnitNo());
                        addressName = removePart(addressName, viewModel.stepInfo.get().getRoomNo());
                    }
                    binding.hintText.setText(addressName);
                    // Adds one item per family entry to viewModel.items; the list is then edited
                    // through the FamilyAB subscription below.
                    if (viewModel.stepInfo.get().getFamilyBeanList() != null) {
                        for (FamilyAB familyAB : viewModel.stepInfo.get().getFamilyBeanList()) {
                            viewModel.items.add(new FamilyMemberItemViewModel(viewModel, familyAB));
                        }
                    }
                }
            }
        });

        viewModel.detailInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HouseholdInfo data = viewModel.detailInfo.get();
                if (data != null) {
                    // Maps 0 and 1 to their radio ids; any other value passes -1 to check, which
                    // leaves the group with nothing checked.
                    binding.groupOne.check(data.getIsFloatingPopulation() == 0 ? R.id.flowing_2 : (data.getIsFloatingPopulation() == 1 ? R.id.flowing_1 : -1));
                    binding.groupThree.check(data.getIsResidentPopulation() == 0 ? R.id.long_time_2 : (data.getIsResidentPopulation() == 1 ? R.id.long_time_1 : -1));
                    // The registered-population group exists only for resident population,
                    // matching the toggle in groupThree's listener.
                    if (data.getIsResidentPopulation() == 1) {
                        binding.groupTwo.setVisibility(View.VISIBLE);
                        binding.groupTwo.check(data.getIsRegisteredPopulation() == 0 ? R.id.local_2 : (data.getIsRegisteredPopulation() == 1 ? R.id.local_1 : -1));
                    } else {
                        binding.groupTwo.setVisibility(View.GONE);
                    }
                    // The two visibility flags follow the house type and are read again in
                    // submitVerification to decide which landlord and company fields are required.
                    viewModel.addButtonVisibility.set(ResidenceTypeEnum.getValueByKey(data.getHouseType()).equals("租房") ? View.VISIBLE : View.GONE);
                    viewModel.deleteVisibility.set(ResidenceTypeEnum.getValueByKey(data.getHouseType()).equals("企业宿舍") ? View.VISIBLE : View.GONE);
                }
            }
        });
        // setSpan and initActionEvent need binding, so they run after the binding-based setup
        // above.
        setSpan();
        initActionEvent();
        familyMemberChangedSub = RxBus.getDefault().toObservable(FamilyAB.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(familyAB -> {
                    // A null position means a new member and is appended. Otherwise the position
                    // indexes viewModel.items and either removes that item or replaces its family.
                    if (familyAB.getPosition() == null) {
                        viewModel.items.add(new FamilyMemberItemViewModel(viewModel, familyAB));
                    } else if (familyAB.isDelete()) {
                        viewModel.items.remove(viewModel.items.get(familyAB.getPosition()));
                    } else {
                        ((FamilyMemberItemViewModel) viewModel.items.get(familyAB.getPosition())).family.set(familyAB);
                    }
                    // Rebuilds the snapshot's family list from all items after every event, so
                    // stepInfo always mirrors the visible list order.
                    ArrayList<FamilyAB> familyList = new ArrayList<>();
                    for (ItemViewModel item : viewModel.items) {
                        familyList.add(((FamilyMemberItemViewModel) item).family.get());
                    }
                    viewModel.stepInfo.get().setFamilyBeanList(familyList);
                });
        DisposableUtils.add(familyMemberChangedSub);
        // Each fix overwrites the shown and stored standard address with province, city and
        // district concatenated with no separator, and fills the street inputs.
        LocationManage.getInstance().getNewestLocation((AMapLocation location) -> {
            LogUtils.d("DemoDev", "initData: " + location);
            String address = location.getProvince() + location.getCity() + location.getDistrict();
            binding.hintText.setText(address);
            viewModel.stepInfo.get().setStandardAddress(address);
            viewModel.stepInfo.get().setStreetAlley(location.getStreet());
            binding.inputFive.setText(location.getStreet());
            binding.inputSix.setText(location.getStreetNum());
            // Coordinates are stored as strings by appending an empty string to each double.
            viewModel.caseInfo.get().setLatitude(location.getLatitude() + "");
            viewModel.caseInfo.get().setLongitude(location.getLongitude() + "");
            String code = location.getAdCode();
            // Region ids are cut from the area code, which must have at least four characters. For
            // example, code "330106" gives province "330", city "330100000000" and county
            // "330106000000".
            if (!TextUtils.isEmpty(code)) {
                viewModel.stepInfo.get().setProvinceId(code.substring(0, 3));
                viewModel.stepInfo.get().setCityId(code.substring(0, 4) + "00000000");
                viewModel.stepInfo.get().setCountyId(code + "000000");
            }
        });
    }

    //事件处理
    private void initActionEvent() {
        // Needs a context, so it is created here rather than at field declaration.
        pickerDialog = new SimpleBottomSheetPickerDialog(getContext());
        // Each row handler drops rapid repeat taps, then hides the keyboard and moves focus to
        // optionsLayout so no text input stays focused behind the picker.
        binding.rowEleven.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            showObjectTypePicker();
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });
        // Checked ids map to 1 or 0, and any other id, such as -1 after the check is cleared,
        // stores -1, which submitVerification treats as unanswered.
        binding.groupOne.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.flowing_1) {
                viewModel.detailInfo.get().setIsFloatingPopulation(1);
            } else if (checkedId == R.id.flowing_2) {
                viewModel.detailInfo.get().setIsFloatingPopulation(0);
            } else {
                viewModel.detailInfo.get().setIsFloatingPopulation(-1);
            }
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });
        binding.groupThree.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.long_time_1) {
                viewModel.detailInfo.get().setIsResidentPopulation(1);
            } else if (checkedId == R.id.long_time_2) {
                viewModel.detailInfo.get().setIsResidentPopulation(0);
            } else {
                viewModel.detailInfo.get().setIsResidentPopulation(-1);
            }
            // Shows the registered-population group only while the first long-time option is
            // checked, the same rule the detailInfo callback applies.
            binding.groupTwo.setVisibility(checkedId == R.id.long_time_1 ? View.VISIBLE : View.GONE);
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });
        binding.groupTwo.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.local_1) {
                viewModel.detailInfo.get().setIsRegisteredPopulation(1);
            } else if (checkedId == R.id.local_2) {
                viewModel.detailInfo.get().setIsRegisteredPopulation(0);
            } else {
                viewModel.detailInfo.get().setIsRegisteredPopulation(-1);
            }
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.rowTwelve.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // The relation is stored as its display text, while situation and residence type are
            // stored as keys looked up from the chosen text.
            pickerDialog.setOptions(RelationTypeEnum.getAllValue(), index -> {
                String result = RelationTypeEnum.getAllValue().get(index);
                binding.footerText.setText(result);
                viewModel.detailInfo.get().setHouseholderRel(result);
            });
            pickerDialog.show();
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.rowFourteen.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            pickerDialog.setOptions(SituationTypeEnum.getAllValue(), index -> {
                String result = SituationTypeEnum.getAllValue().get(index);
                binding.tipText.setText(result);
                viewModel.detailInfo.get().setIsHome(SituationTypeEnum.getKeyByValue(result));
            });
            pickerDialog.show();
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.rowThirteen.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            pickerDialog.setOptions(ResidenceTypeEnum.getAllValue(), index -> {
                String result = ResidenceTypeEnum.getAllValue().get(index);
                binding.actionText.setText(result);
                viewModel.detailInfo.get().setHouseType(ResidenceTypeEnum.getKeyByValue(result));
                // Keeps the landlord and company sections in step with the choice, using the same
                // comparisons as the detailInfo callback.
                viewModel.addButtonVisibility.set(result.equals("租房") ? View.VISIBLE : View.GONE);
                viewModel.deleteVisibility.set(result.equals("企业宿舍") ? View.VISIBLE : View.GONE);
            });
            pickerDialog.show();
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        // thirdFrame and fourthFrame act as a two-way choice: tapping the selected one does
        // nothing, and tapping the other one switches the views and addressChecked to 0 or 1.
        binding.thirdFrame.setOnClickListener(v -> {
            if (binding.thirdFrame.isSelected()) {
                return;
            }
            binding.rowTen.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.fourthFrame.setSelected(false);
            binding.thirdFrame.setSelected(true);
            viewModel.stepInfo.get().setAddressChecked(0);
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.fourthFrame.setOnClickListener(v -> {
            if (binding.fourthFrame.isSelected()) {
                return;
            }
            binding.dateText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.rowTen.setVisibility(View.VISIBLE);
            binding.thirdFrame.setSelected(false);
            binding.fourthFrame.setSelected(true);
            viewModel.stepInfo.get().setAddressChecked(1);
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.rowTen.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (registerAddressDialog == null) {
                // Level 5 pairs with the five ids passed here and the five entries read back from
                // checkedId in the listener.
                registerAddressDialog = new SelectAddressDialog(getContext(), 5, new String[]{
                        viewModel.stepInfo.get().getProvinceId(),
                        viewModel.stepInfo.get().getCityId(),
                        viewModel.stepInfo.get().getCountyId(),
                        viewModel.stepInfo.get().getTownId(),
                        viewModel.stepInfo.get().getVillageId()
                });
                // The names of all chosen levels are joined with no separator into the standard
                // address, and each level's id replaces the stored one.
                registerAddressDialog.addOnAddressSelectedListener((checkedId, checkedAddr) -> {
                    String address = "";
                    int length = checkedAddr.length;
                    for (int i = 0; i < length; i++) {
                        address += checkedAddr[i];
                    }
                    binding.hintText.setText(address);
                    viewModel.stepInfo.get().setStandardAddress(address);
                    viewModel.stepInfo.get().setProvinceId(checkedId[0]);
                    viewModel.stepInfo.get().setCityId(checkedId[1]);
                    viewModel.stepInfo.get().setCountyId(checkedId[2]);
                    viewModel.stepInfo.get().setTownId(checkedId[3]);
                    viewModel.stepInfo.get().setVillageId(checkedId[4]);
                });
            }
            registerAddressDialog.show();
            KeyboardUtils.hideSoftInput(binding.optionsLayout);
            binding.optionsLayout.requestFocus();
        });

        binding.secondFrame.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Opens the member editor; viewModel.items changes only through the FamilyAB
            // subscription set up in initData.
            startActivity(CreateOrEditFamilyMemberActivity.class);
        });
    }

    //设置链接
    private void setSpan() {
        // The prefix is grey and plain, and the appended suffix is the clickable link.
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("已经走访过此对象? 搜索 ");
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("历史记录");
        ssb1.setSpan(new ForegroundColorSpan(0xFFBABABA), 0, ssb1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Passes the current name, phone and ID-card inputs to the search screen under the
                // keys name, phone and idCard.
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.inputThirteen.getText().toString());
                bundle.putString("phone", binding.inputFourteen.getText().toString());
                bundle.putString("idCard", binding.inputTwelve.getText().toString());
                startActivity(TargetSearchActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link green and underlined instead of using the default link colour.
                ds.setColor(getResources().getColor(R.color.global_green));
                ds.setUnderlineText(true);
            }
        }, 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        binding.summaryText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.summaryText.setFocusable(true);
        binding.summaryText.setText(ssb1.append(ssb2));
    }

    /**
     * Keeps the most recent flash animator; each showErrorView call replaces it.
     */
    private ValueAnimator bgFlashAnim;
    /**
     * The RxBus subscription for family-member events, registered with DisposableUtils in
     * initData.
     */
    private Disposable familyMemberChangedSub;

    private static String removePart(String text, String part) {
        return part == null ? text : text.replace(part, "");
    }

    /**
     * Scrolls the failing view toward the middle of the scroll area and flashes its parent's
     * background. The 50 ms delay lets the toast and the focus change settle first.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void showErrorView(View view) {
        binding.scrollView.postDelayed(() -> {
            // Scrolls to the top first, so the screen position read next is measured from a known
            // scroll offset.
            binding.scrollView.fullScroll(View.FOCUS_UP);
            final int[] xy = new int[2];
            view.getLocationOnScreen(xy);
            // Centres the view. For example, a screen y of 1500 with a 1000-pixel scroll view
            // gives 1500 - 1000 + 500 = 1000, and negative targets are clamped to 0.
            final int viewY = xy[1] - binding.scrollView.getMeasuredHeight() + binding.scrollView.getHeight() / 2;
            binding.scrollView.smoothScrollTo(0, Math.max(viewY, 0));
            // Animates the parent's background colour by property name, so the parent must be a
            // View with setBackgroundColor. The lint suppression covers getParent() returning a
            // ViewParent.
            bgFlashAnim = ObjectAnimator.ofInt(view.getParent(), "backgroundColor", Color.TRANSPARENT, 0x66FB3645);
            bgFlashAnim.setDuration(600);
            bgFlashAnim.setRepeatMode(ValueAnimator.REVERSE);
            // Five reversing repeats make six 600 ms runs, 3.6 s in all. The last run plays in
            // reverse, so the colour ends back at transparent.
            bgFlashAnim.setRepeatCount(5);
            bgFlashAnim.setEvaluator(new ArgbEvaluator());
            bgFlashAnim.start();
        }, 50);
    }

    /**
     * Builds the two-level category picker once from the category tree JSON cached in UserPrefs,
     * then shows it.
     */
    private void showObjectTypePicker() {
        if (mOptionsPicker == null) {
            String typeJson = UserPrefs.getInstance().getString("visitTargetCategoryTree");
            List<TargetCategoryRB> options0Items = new ArrayList<>();
            if (!TextUtils.isEmpty(typeJson)) {
                Gson gson = new Gson();
                options0Items = gson.fromJson(typeJson, new TypeToken<List<TargetCategoryRB>>() {
                }.getType());
            }
            // With missing or empty data, the method toasts and returns without caching the
            // picker, so the next tap tries the preferences again.
            if (options0Items.size() == 0) {
                ToastUtils.showShort("类型获取失败");
                return;
            }
            final List<TargetCategoryRB> finalOptions0Items = options0Items;
            // A list parallel to the top level: index i holds the children of top item i, with an
            // empty list for null children, as the picker's second column requires.
            final List<List<TargetCategoryRB>> options1Items = new ArrayList<>();//构建二级列表数据
            for (int i = 0; i < options0Items.size(); i++) {
                List<TargetCategoryRB> children = options0Items.get(i).getChildren();
                if (children == null) {
                    children = new ArrayList<>();
                }
                options1Items.add(children);
            }

            //条件选择器初始化
            mOptionsPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                // Top items without children store their own id and clear the parent name.
                // Otherwise the child is used. For example, top "A" with children [B, C] and picks
                // 0 and 1 give label "A C", C's id and ptargetCategoryName "C".
                if (options1Items.get(options1).size() == 0) {
                    binding.labelThree.setText(finalOptions0Items.get(options1).getCategoryName());
                    viewModel.detailInfo.get().setTargetCategoryId(finalOptions0Items.get(options1).getId());
                    viewModel.detailInfo.get().setPtargetCategoryName(null);
                } else {
                    binding.labelThree.setText(finalOptions0Items.get(options1).getCategoryName() + " " + options1Items.get(options1).get(options2).getCategoryName());
                    viewModel.detailInfo.get().setTargetCategoryId(options1Items.get(options1).get(options2).getId());
                    viewModel.detailInfo.get().setPtargetCategoryName(options1Items.get(options1).get(options2).getCategoryName());
                }
                // Whichever branch ran, the category name is always the top-level item's name.
                viewModel.detailInfo.get().setTargetCategoryName(finalOptions0Items.get(options1).getCategoryName());
            })
                    .setTitleText("选择对象类型")
                    .setContentTextSize(18)
                    .setDividerColor(Color.GRAY)
                    .setBgColor(                        Color.WHITE                    )
                    .setTitleBgColor(                        Color.WHITE                    )
                    .setCancelColor(Color.parseColor("#377DF4"))
                    .setSubmitColor(Color.parseColor("#377DF4"))
                    .setTextColorCenter(Color.BLACK)
                    .isRestoreItem(true)
                    .build();
            //多级添加数据源
            mOptionsPicker.setPicker(options0Items, options1Items);
        }
        mOptionsPicker.show();
    }

    /**
     * Checks the step's fields in a fixed order, toasting and flashing the first failure and
     * returning false; true means every applicable check passed. It reads from caseInfo's snapshot
     * and extension objects, not from the view text.
     */
    public boolean submitVerification() {
        KeyboardUtils.hideSoftInput(binding.optionsLayout);
        binding.optionsLayout.requestFocus();
        if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getTargetName())) {
            ToastUtils.showShort("请输入姓名");
            showErrorView(binding.inputThirteen);
            return false;
        }
        if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getMobile())) {
            ToastUtils.showShort("请输入手机");
            showErrorView(binding.inputFourteen);
            return false;
        }
        if (!IdCardUtils.checkPhone(viewModel.caseInfo.get().getVisitLogSnapshot().getMobile())) {
            ToastUtils.showShort("请输入正确的手机号");
            showErrorView(binding.inputFourteen);
            return false;
        }
        // The ID card is required only while labelTwo is shown. The check below still validates
        // any entered value even when labelTwo is hidden.
        if (binding.labelTwo.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getIdCard())) {
            ToastUtils.showShort("请输入身份证");
            showErrorView(binding.inputTwelve);
            return false;
        }
        if (binding.labelTwo.getVisibility() == View.VISIBLE
                || !TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getIdCard())) {
            String idCardError = IdCardUtils.validate_effective(viewModel.caseInfo.get().getVisitLogSnapshot().getIdCard());
            // validate_effective's result counts as a pass only when the upper-cased entered value
            // equals it upper-cased. Otherwise the returned text is shown as the error.
            if (!viewModel.caseInfo.get().getVisitLogSnapshot().getIdCard().toUpperCase().equals(idCardError.toUpperCase())) {
                ToastUtils.showShort("对象" + idCardError);
                showErrorView(binding.inputTwelve);
                return false;
            }
        }
        if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getTargetCategory())) {
            ToastUtils.showShort("请选择对象类别");
            showErrorView(binding.rowEleven);
            return false;
        }

        // Radio answers left at -1 fail. The floating and registered checks apply only while their
        // groups are visible, but the resident check always applies.
        if (binding.groupOne.getVisibility() == View.VISIBLE) {
            if (-1 == viewModel.caseInfo.get().getVisitLogPsExt().getIsFloatingPopulation()) {
                ToastUtils.showShort("请选择是否流动人口");
                showErrorView(binding.yesRadio);
                return false;
            }
        }

        if (-1 == viewModel.caseInfo.get().getVisitLogPsExt().getIsResidentPopulation()) {
            ToastUtils.showShort("请选择是否常住人口");
            showErrorView(binding.yesRadio);
            return false;
        }

        if (binding.groupTwo.getVisibility() == View.VISIBLE) {
            if (-1 == viewModel.caseInfo.get().getVisitLogPsExt().getIsRegisteredPopulation()) {
                ToastUtils.showShort("请选择是否本地户籍");
                showErrorView(binding.yesRadio);
                return false;
            }
        }

        if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getHouseTypeStr())) {
            ToastUtils.showShort("请选择居住类型");
            showErrorView(binding.rowThirteen);
            return false;
        }

        // The company name is required only while deleteVisibility is visible, which the
        // house-type choice controls.
        if (viewModel.deleteVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getHouseUnit())) {
                ToastUtils.showShort("请输入居住企业名称");
                showErrorView(binding.inputSixteen);
                return false;
            }
        }

        // The landlord name, phone and phone format are required only while addButtonVisibility is
        // visible.
        if (viewModel.addButtonVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordName())) {
                ToastUtils.showShort("请输入房东姓名");
                showErrorView(binding.inputThree);
                return false;
            }
        }

        if (viewModel.addButtonVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordPhone())) {
                ToastUtils.showShort("请输入房东手机");
                showErrorView(binding.inputFour);
                return false;
            }
        }

        if (viewModel.addButtonVisibility.get() == View.VISIBLE) {
            if (!IdCardUtils.checkPhone(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordPhone())) {
                ToastUtils.showShort("请输入正确的房东手机号");
                showErrorView(binding.inputFour);
                return false;
            }
        }

        if (viewModel.addButtonVisibility.get() == View.VISIBLE) {
            if (binding.labelText.getVisibility() == View.VISIBLE
                    && TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordIdCard())) {
                ToastUtils.showShort("请输入房东身份证");
                showErrorView(binding.inputTwo);
                return false;
            }
        }

        // Uses the same pass rule as the target's ID card check, but runs whenever labelText is
        // shown or a landlord ID was entered, whatever addButtonVisibility is.
        if (binding.labelText.getVisibility() == View.VISIBLE
                || !TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordIdCard())) {
            String idCardError = IdCardUtils.validate_effective(viewModel.caseInfo.get().getVisitLogPsExt().getLandlordIdCard());
            if (!viewModel.caseInfo.get().getVisitLogPsExt().getLandlordIdCard().toUpperCase().equals(idCardError.toUpperCase())) {
                ToastUtils.showShort("房东" + idCardError);
                showErrorView(binding.inputTwo);
                return false;
            }
        }

        // One of the two address frames must be selected. The manual choice, fourthFrame, also
        // needs a village id from the region dialog and a street.
        if (!binding.thirdFrame.isSelected() && !binding.fourthFrame.isSelected()) {
            ToastUtils.showShort("请点击选中地址");
            showErrorView(binding.locationRow);
            return false;
        }

        if (binding.fourthFrame.isSelected() && TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getVillageId())) {
            ToastUtils.showShort("请选择行政区划");
            showErrorView(binding.hintText);
            return false;
        }

        if (binding.fourthFrame.isSelected() && TextUtils.isEmpty(viewModel.caseInfo.get().getVisitLogSnapshot().getStreetAlley())) {
            ToastUtils.showShort("请输入详细地址街路巷");
            showErrorView(binding.inputFive);
            return false;
        }
        return true;
    }
}
