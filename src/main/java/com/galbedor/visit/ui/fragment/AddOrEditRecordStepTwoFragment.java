/*
 * Second step of creating or editing a visit record: opinion labels, visit mode, the again-visit
 * choice and three photos (room, object, work). initData takes the record, snapshot and extension
 * fields from the shared CreateOrEditVisitRecordViewModel and installs the click, label and photo
 * handlers. When the record changes, an observer redraws labels, photos and the radio choice from
 * it. Photo changes are posted as a reused VisitPhotoInfo on RxBus, and this fragment's own
 * subscriber copies every such event back into its views and the record. submitVerification is
 * called from outside and checks the fields in a fixed order, stopping at the first gap.
 */
package com.galbedor.visit.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepTwoFragmentBinding;
import com.elnevo.uicore.LabelInfo;
import com.google.gson.reflect.TypeToken;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.DisposableUtils;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.base.widget.SimpleBottomSheetPickerDialog;
import com.galbedor.base.widget.photoview.PhotoView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract.VisitPhotoInfo;
import com.galbedor.visit.enums.VisitModeEnum;
import com.galbedor.visit.http.responseBean.VisitOpinionLabelRB;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建走访记录-第二步
 */
public class AddOrEditRecordStepTwoFragment extends BaseFragment<VisitCreateOrEditVisitRecordStepTwoFragmentBinding, AddOrEditCaseStepViewModel> {
    /**
     * Activity-scoped model that owns the record; it comes from the constructor, or from
     * ViewModelProvider in initData when the system recreates the fragment with no arguments.
     */
    private CreateOrEditVisitRecordViewModel baseViewModel;
    /**
     * Kept so onDestroy can remove this subscription from DisposableUtils.
     */
    private Disposable syncVisitFormPhotoSub;
    /**
     * One event object is created lazily and reused for every post; each post overwrites all six
     * of its fields.
     */
    private VisitPhotoInfo event;
    private SimpleBottomSheetPickerDialog pickerDialog;

    /**
     * Used when the host builds the step itself and hands over the same view model its other steps
     * share.
     */
    public AddOrEditRecordStepTwoFragment(CreateOrEditVisitRecordViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /**
     * For the system, which recreates this step with no arguments; initData then takes the
     * activity's view model.
     */
    public AddOrEditRecordStepTwoFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_create_or_edit_visit_record_step_two_fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Only null after the no-argument constructor; requireActivity scopes the lookup to the
        // host, so every step sees the same instance.
        if (baseViewModel == null) {
            baseViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(CreateOrEditVisitRecordViewModel.class);
        }
        // These three must be set before the observer and label setup below, since both read
        // caseInfo and stepInfo.
        viewModel.caseInfo = baseViewModel.visitRecord;
        viewModel.stepInfo = baseViewModel.visitLogSnapshot;
        viewModel.detailInfo = baseViewModel.visitLogPsExt;

        binding.photoView1.setTips("上传房屋照片");
        binding.photoView2.setTips("上传对象照片");
        binding.photoView3.setTips("上传工作照片");
        // Work photo is always required; room and object photos become required only in visit mode
        // 1, which the observer and picker set.
        binding.photoView3.setRequired(true);
        viewModel.caseInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Nothing is redrawn until the snapshot has loaded, so early record changes leave
                // the views as they are.
                if (viewModel.stepInfo.get() == null) return;
                recoverSelectedOpinionLabel();
                binding.photoView1.setRequired(viewModel.caseInfo.get().getVisitMode() == 1);
                binding.photoView2.setRequired(viewModel.caseInfo.get().getVisitMode() == 1);

                // idOf turns a missing file id into 0, which the photo view reads as empty.
                binding.photoView1.setImgId(idOf(viewModel.caseInfo.get().getRoomPhotoFileId()));
                binding.photoView1.setImgUrl(viewModel.caseInfo.get().getRoomPhotoFileUrl());
                binding.photoView2.setImgId(idOf(viewModel.caseInfo.get().getObjectPhotoFileId()));
                binding.photoView2.setImgUrl(viewModel.caseInfo.get().getObjectPhotoFileUrl());
                binding.photoView3.setImgId(idOf(viewModel.caseInfo.get().getWorkPhotoFileId()));
                binding.photoView3.setImgUrl(viewModel.caseInfo.get().getWorkPhotoFileUrl());
                // againVisit 0 checks "no", 1 checks "yes", and any other value passes -1, which
                // clears the group.
                binding.radioGroup.check(viewModel.caseInfo.get().getAgainVisit() == 0 ? R.id.no : viewModel.caseInfo.get().getAgainVisit() == 1 ? R.id.yes : -1);
            }
        });
        initActionEvent();
        initOpinionLabel();
        visitFormPhotoSync();
    }

    /**
     * Wires the visit-mode picker and the again-visit radio group; the picker dialog is built once
     * and reused, and setOptions is called again on every tap.
     */
    private void initActionEvent() {
        pickerDialog = new SimpleBottomSheetPickerDialog(getContext());
        binding.bottomLayout.setOnClickListener(v -> {
            // A quick second tap is ignored so the sheet opens only once.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            pickerDialog.setOptions(VisitModeEnum.getAllValue(), position -> {
                String selectedItem = VisitModeEnum.getAllValue().get(position);
                binding.titleText.setText(selectedItem);

                // The picker lists display values; getKeyByValue maps the chosen text back to the
                // numeric mode stored on the record.
                viewModel.caseInfo.get().setVisitMode(VisitModeEnum.getKeyByValue(selectedItem));
                //设置再次走访状态
                if (VisitModeEnum.getKeyByValue(selectedItem) == 3) {
                    // Mode 3 hides the first radio button and checks "yes"; through the group
                    // listener below, that sets againVisit to 1.
                    binding.firstRadioButton.setVisibility(View.GONE);
                    binding.radioGroup.check(R.id.yes);
                } else {
                    binding.firstRadioButton.setVisibility(View.VISIBLE);
                    // Any other mode clears the choice, and the listener then stores -1, so the
                    // user must pick again before submitting.
                    binding.radioGroup.clearCheck();
                }
                // 走访形式为 1 时房屋、对象照片必传
                binding.photoView1.setRequired(VisitModeEnum.getKeyByValue(selectedItem) == 1);
                binding.photoView2.setRequired(VisitModeEnum.getKeyByValue(selectedItem) == 1);
            });
            pickerDialog.show();

            // Focus moves to the content layout so the description field stops holding the
            // keyboard.
            KeyboardUtils.hideSoftInput(binding.contentLayout);
            binding.contentLayout.requestFocus();
        });

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.yes) {
                viewModel.caseInfo.get().setAgainVisit(1);
            } else if (checkedId == R.id.no) {
                viewModel.caseInfo.get().setAgainVisit(0);
            } else {
                // -1 marks "not chosen", which submitVerification rejects through the group's
                // checked id.
                viewModel.caseInfo.get().setAgainVisit(-1);
            }

            KeyboardUtils.hideSoftInput(binding.contentLayout);
            binding.contentLayout.requestFocus();
        });
    }

    /**
     * 初始化民意标签
     */
    private void initOpinionLabel() {
        // 从缓存 获取标签列表
        String json = UserPrefs.getInstance().getString("visitOpinionLabelList");
        // Starts empty so a missing or empty cached string hides the label area rather than
        // failing.
        List<VisitOpinionLabelRB> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json,
                    new TypeToken<List<VisitOpinionLabelRB>>() {
                    }.getType());
        }

        // With no labels the area is hidden; recoverSelectedOpinionLabel then skips it, since it
        // only acts while the area is visible.
        if (list.size() == 0) {
            binding.floatLayout.setVisibility(View.GONE);
            return;
        }
        binding.floatLayout.setVisibility(View.VISIBLE);

        for (VisitOpinionLabelRB item : list) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_simple_work_tag, binding.floatLayout, false);
            // The label id rides on the view tag; recovery and collection below read it back as a
            // Long.
            tv.setTag(item.getId());
            tv.setText(item.getName());
            tv.setOnClickListener(v -> {
                // The "无" label is exclusive: choosing any other label deselects it, and selecting
                // "无" first clears every label, then reselects itself.
                v.setSelected(!v.isSelected());
                if (!((TextView) v).getText().toString().equals("无")) {
                    for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                        TextView childAt = (TextView) binding.floatLayout.getChildAt(i);
                        if (childAt.getText().equals("无")) {
                            childAt.setSelected(false);
                            break;
                        }
                    }
                } else if (v.isSelected()) {
                    for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                        View childAt = binding.floatLayout.getChildAt(i);
                        childAt.setSelected(false);
                    }
                    v.setSelected(true);
                }
                // The record's label list is rebuilt from scratch from every selected view, so it
                // always matches the screen; a view with a null tag yields a LabelInfo with null
                // ids.
                viewModel.caseInfo.get().getOpinionLabelRelListNull().clear();
                for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                    View childAt = binding.floatLayout.getChildAt(i);
                    if (childAt.isSelected()) {
                        Long tag = childAt.getTag() == null ? null : (Long) childAt.getTag();
                        viewModel.caseInfo.get().getOpinionLabelRelListNull().add(new LabelInfo(tag, tag, ((TextView)childAt).getText().toString()));
                    }
                }
                // Notifies listeners of this record property so bound views update.
                viewModel.caseInfo.get().notifyPropertyChanged(26);
            });
            binding.floatLayout.addView(tv);
        }

        recoverSelectedOpinionLabel();
    }

    /**
     * Marks each label view selected when its tag id matches an id in the record's label list,
     * e.g. tags 3, 5, 9 with saved ids 5 and 9 select the second and third views only.
     */
    private void recoverSelectedOpinionLabel() {
        if (viewModel.stepInfo.get() == null) return;

        List<LabelInfo> visitOpinionLabelList = viewModel.caseInfo.get().getOpinionLabelRelListNull();
        // If the record has no labels, current selection is left unchanged rather than cleared.
        if (binding.floatLayout.getVisibility() == View.VISIBLE && visitOpinionLabelList.size() > 0) {
            for (int i = 0; i < binding.floatLayout.getChildCount(); i++) {
                if (binding.floatLayout.getChildAt(i).getTag() != null) {
                    boolean isOk = false;
                    for (LabelInfo item : visitOpinionLabelList) {
                        // Both sides are unboxed, so ids are compared by value, not by Long
                        // identity.
                        if (item.getId().longValue() == ((Long) binding.floatLayout.getChildAt(i).getTag()).longValue()) {
                            isOk = true;
                            break;
                        }
                    }
                    binding.floatLayout.getChildAt(i).setSelected(isOk);
                } else {
                    // Views without an id can never match a saved label and are always deselected.
                    binding.floatLayout.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void showErrorView(final View view) {
        // Delayed 50 ms so the toast and keyboard hiding settle before the scroll position is
        // measured.
        binding.scrollView.postDelayed(() -> {
            //定位到 当前scrollView的最上面的位置
            binding.scrollView.fullScroll(View.FOCUS_UP);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Aims to put the view near mid-screen: with the view at screen y 1500 and a
            // 1200-pixel scroll view, 1500 - 1200 + 600 = 900; negative results are clamped to 0.
            int y = location[1] - binding.scrollView.getMeasuredHeight() + binding.scrollView.getHeight() / 2;
            binding.scrollView.smoothScrollTo(0, Math.max(y, 0));

            // The parent's background is faded between transparent and translucent red;
            // ArgbEvaluator blends channels rather than the raw int values.
            bgFlashAnim = ObjectAnimator.ofInt(view.getParent(), "backgroundColor", 0x00000000, 0x66FB3645);
            bgFlashAnim.setDuration(600L);
            bgFlashAnim.setRepeatMode(ValueAnimator.REVERSE);
            // Five repeats in REVERSE mode give six 600 ms passes, so the flash ends back on
            // transparent.
            bgFlashAnim.setRepeatCount(5);
            bgFlashAnim.setEvaluator(new ArgbEvaluator());
            bgFlashAnim.start();

        }, 50L);
    }

    /**
     * Holds the latest flash animation; each call to showErrorView replaces it.
     */
    private ValueAnimator bgFlashAnim;

    /** A photo view holds 0 for no photo. */
    private static long idOf(Long id) {
        return id == null ? 0 : id;
    }

    /**
     * Binds the step's view model to the layout's viewModel variable.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 走访表照片变更时 通过 RxBus 同步
     */
    private void visitFormPhotoChanged() {
        // Copies all three views' current ids and urls, not just the changed one, so a receiver
        // can overwrite its full photo state.
        if (event == null) event = new VisitPhotoInfo();
        event.setRoomPhotoId(binding.photoView1.getImgId());
        event.setRoomPhotoUrl(binding.photoView1.getImgUrl());
        event.setObjectPhotoId(binding.photoView2.getImgId());
        event.setObjectPhotoUrl(binding.photoView2.getImgUrl());
        event.setWorkPhotoId(binding.photoView3.getImgId());
        event.setWorkPhotoUrl(binding.photoView3.getImgUrl());
        // This fragment also subscribes to this type, so its own post returns through
        // visitFormPhotoSync's subscriber.
        RxBus.getDefault().post(event);
    }

    private void visitFormPhotoSync() {
        binding.photoView1.setOnActionDoneListener(new PhotoView.OnActionDoneListener() {
            @Override
            public void onAdded(Long id, String url) {
                // An added photo is written to the record first, then the new state is broadcast.
                viewModel.caseInfo.get().setRoomPhotoFileUrl(url);
                viewModel.caseInfo.get().setRoomPhotoFileId(id);
                visitFormPhotoChanged();
            }

            @Override
            public void onDeleted(Long id) {
                // Removal clears the record only; broadcasting is left to the no-argument
                // onDeleted callback.
                viewModel.caseInfo.get().setRoomPhotoFileUrl(null);
                viewModel.caseInfo.get().setRoomPhotoFileId(null);
            }

            @Override
            public void onDeleted() {
                visitFormPhotoChanged();
            }
        });
        binding.photoView2.setOnActionDoneListener(new PhotoView.OnActionDoneListener() {
            @Override
            public void onAdded(Long id, String url) {
                viewModel.caseInfo.get().setObjectPhotoFileUrl(url);
                viewModel.caseInfo.get().setObjectPhotoFileId(id);
                visitFormPhotoChanged();
            }

            @Override
            public void onDeleted(Long id) {
                viewModel.caseInfo.get().setObjectPhotoFileUrl(null);
                viewModel.caseInfo.get().setObjectPhotoFileId(null);
            }

            @Override
            public void onDeleted() {
                visitFormPhotoChanged();
            }
        });
        binding.photoView3.setOnActionDoneListener(new PhotoView.OnActionDoneListener() {
            @Override
            public void onAdded(Long id, String url) {
                viewModel.caseInfo.get().setWorkPhotoFileUrl(url);
                viewModel.caseInfo.get().setWorkPhotoFileId(id);
                visitFormPhotoChanged();
            }

            @Override
            public void onDeleted(Long id) {
                viewModel.caseInfo.get().setWorkPhotoFileUrl(null);
                viewModel.caseInfo.get().setWorkPhotoFileId(null);
            }

            @Override
            public void onDeleted() {
                visitFormPhotoChanged();
            }
        });
        // Every VisitPhotoInfo on the bus, from this step or elsewhere, replaces all three photos
        // in the views and the record; updates run on the main thread because they touch views.
        DisposableUtils.add(syncVisitFormPhotoSub =
                RxBus.getDefault().toObservable(VisitPhotoInfo.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            binding.photoView1.setImgId(info.getRoomPhotoId());
                            binding.photoView1.setImgUrl(info.getRoomPhotoUrl());
                            binding.photoView2.setImgId(info.getObjectPhotoId());
                            binding.photoView2.setImgUrl(info.getObjectPhotoUrl());
                            binding.photoView3.setImgId(info.getWorkPhotoId());
                            binding.photoView3.setImgUrl(info.getWorkPhotoUrl());
                            // Quick-shoot photos reach the record as the form's own photos do.
                            viewModel.caseInfo.get().setRoomPhotoFileId(info.getRoomPhotoId());
                            viewModel.caseInfo.get().setRoomPhotoFileUrl(info.getRoomPhotoUrl());
                            viewModel.caseInfo.get().setObjectPhotoFileId(info.getObjectPhotoId());
                            viewModel.caseInfo.get().setObjectPhotoFileUrl(info.getObjectPhotoUrl());
                            viewModel.caseInfo.get().setWorkPhotoFileId(info.getWorkPhotoId());
                            viewModel.caseInfo.get().setWorkPhotoFileUrl(info.getWorkPhotoUrl());
                        })
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null only if initData never ran.
        if (syncVisitFormPhotoSub != null) DisposableUtils.remove(syncVisitFormPhotoSub);
    }

    /**
     * 提交校验
     */
    public boolean submitVerification() {
        // The keyboard is dismissed first so the scroll and flash below are not hidden behind it.
        KeyboardUtils.hideSoftInput(binding.contentLayout);
        binding.contentLayout.requestFocus();

        // Labels are checked first; the record's list is the one rebuilt on each label click.
        if (viewModel.caseInfo.get().getOpinionLabelRelListNull().size() == 0) {
            ToastUtils.showShort("请选择民意标签");
            showErrorView(binding.floatLayout);
            return false;
        }

        // The description is required only while the hint text is visible.
        if (binding.hintText.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(viewModel.caseInfo.get().getContent())) {
                ToastUtils.showShort("请输入民意描述");
                showErrorView(binding.inputEditText);
                return false;
            }
        }

        // The visit mode is checked through its display string on the record.
        if (TextUtils.isEmpty(viewModel.caseInfo.get().getVisitModeStr())) {
            ToastUtils.showShort("请选择走访形式");
            showErrorView(binding.bottomLayout);
            return false;
        }

        // Photo checks follow each view's required flag, which tracks the current visit mode; a
        // photo counts as present when its file id on the record is non-null.
        if (binding.photoView1.isRequired() && viewModel.caseInfo.get().getRoomPhotoFileId() == null) {
            ToastUtils.showShort("请上传房屋照片");
            showErrorView(binding.photoView1);
            return false;
        }
        if (binding.photoView2.isRequired() && viewModel.caseInfo.get().getObjectPhotoFileId() == null) {
            ToastUtils.showShort("请上传对象照片");
            showErrorView(binding.photoView2);
            return false;
        }
        if (binding.photoView3.isRequired() && viewModel.caseInfo.get().getWorkPhotoFileId() == null) {
            ToastUtils.showShort("请上传工作照片");
            showErrorView(binding.photoView3);
            return false;
        }

        // The radio group's own checked id is tested, so a value stored on the record without a
        // checked button still fails; the flash targets the second button.
        if (-1 == binding.radioGroup.getCheckedRadioButtonId()) {
            ToastUtils.showShort("请选择是否需要再次走访");
            showErrorView(binding.secondRadioButton);
            return false;
        }
        return true;
    }
}
