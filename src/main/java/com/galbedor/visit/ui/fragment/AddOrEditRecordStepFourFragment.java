/*
 * Runs the fourth step of a visit record form, where four yes/no radio groups read from and write
 * into the job evaluation of the record held by the parent view model. Each group stores 1 for its
 * first button, 0 for its second and -1 for no choice, and restores those values back into buttons
 * whenever the record reports a change. After every answer, the remark area becomes visible once
 * any group is answered, and the record is notified. submitVerification then enforces
 * all-or-nothing: it passes when no question is answered or all four are, and otherwise scrolls to
 * and flashes the first unanswered question.
 */
package com.galbedor.visit.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepFourFragmentBinding;
import com.elnevo.uicore.SafetyCheckResult;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

/**
 * 回访记录对应表单四的fragment
 */
public class AddOrEditRecordStepFourFragment extends BaseFragment<VisitCreateOrEditVisitRecordStepFourFragmentBinding, AddOrEditCaseStepViewModel> {
    /**
     * Source of the shared record; it comes from the constructor or, when absent, from the
     * activity scope in initData.
     */
    private CreateOrEditVisitRecordViewModel baseViewModel;
    /**
     * Holds the most recent background flash animator created by showErrorView.
     */
    private ValueAnimator bgFlashAnim;

    public AddOrEditRecordStepFourFragment(CreateOrEditVisitRecordViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /**
     * For the system, which recreates this step with no arguments; initData then takes the
     * activity's view model.
     */
    public AddOrEditRecordStepFourFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return R.layout.visit_create_or_edit_visit_record_step_four_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A constructor-supplied model wins; otherwise the instance scoped to the host activity is
        // used, so fragments asking the same provider share one record.
        if (baseViewModel == null) {
            baseViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(CreateOrEditVisitRecordViewModel.class);
        }

        // Both view models now point at the same observable record, so answers written here land
        // in the parent's record.
        viewModel.caseInfo = baseViewModel.visitRecord;
        initActionEvent();
        // Restores buttons from stored values on any record change. For example, an isItSafe of 0
        // checks radio_button_1_2, and -1 clears the group. Checking an id that is already checked
        // fires no listener, so the notify raised by updateRequiredFillState does not repeat
        // forever.
        viewModel.caseInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // With no record set, the buttons are left as they are.
                if (viewModel.caseInfo.get() != null) {
                    SafetyCheckResult jobEvaluationNeverNull = viewModel.caseInfo.get().getJobEvaluationNeverNull();
                    binding.radioGroup1.check(
                            jobEvaluationNeverNull.getIsItSafe() == -1 ? -1 :
                                    jobEvaluationNeverNull.getIsItSafe() == 1 ? R.id.radio_button_1_1 : R.id.radio_button_1_2
                    );
                    binding.radioGroup2.check(
                            jobEvaluationNeverNull.getPoliceOfficeSatisfied() == -1 ? -1 :
                                    jobEvaluationNeverNull.getPoliceOfficeSatisfied() == 1 ? R.id.radio_button_2_1 : R.id.radio_button_2_2
                    );
                    binding.radioGroup3.check(
                            jobEvaluationNeverNull.getIsKnowEvilForces() == -1 ? -1 :
                                    jobEvaluationNeverNull.getIsKnowEvilForces() == 1 ? R.id.radio_button_3_1 : R.id.radio_button_3_2
                    );
                    binding.radioGroup4.check(
                            jobEvaluationNeverNull.getIsKnowSwindle() == -1 ? -1 :
                                    jobEvaluationNeverNull.getIsKnowSwindle() == 1 ? R.id.radio_button_4_1 : R.id.radio_button_4_2
                    );
                }
            }
        });
    }

    private void initActionEvent() {
        // Requires caseInfo to hold a record when the user taps. A cleared group, including one
        // cleared by check(-1) during a restore, stores -1.
        binding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.caseInfo.get().getJobEvaluationNeverNull().setIsItSafe(
                    checkedId == -1 ? -1 : checkedId == R.id.radio_button_1_1 ? 1 : 0);
            updateRequiredFillState();
        });

        binding.radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.caseInfo.get().getJobEvaluationNeverNull().setPoliceOfficeSatisfied(
                    checkedId == -1 ? -1 : checkedId == R.id.radio_button_2_1 ? 1 : 0);
            updateRequiredFillState();
        });
        binding.radioGroup3.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.caseInfo.get().getJobEvaluationNeverNull().setIsKnowEvilForces(
                    checkedId == -1 ? -1 : checkedId == R.id.radio_button_3_1 ? 1 : 0);
            updateRequiredFillState();
        });
        binding.radioGroup4.setOnCheckedChangeListener((group, checkedId) -> {
            viewModel.caseInfo.get().getJobEvaluationNeverNull().setIsKnowSwindle(
                    checkedId == -1 ? -1 : checkedId == R.id.radio_button_4_1 ? 1 : 0);
            updateRequiredFillState();
        });
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void showErrorView(View view) {
        // Runs after 50 ms. It first jumps to the top, then reads the view's screen position and
        // scrolls by that position adjusted by the scroll view's height. For example, with a
        // screen y of 900 and a height of 800, both measured and laid out, it scrolls to 500;
        // negative targets clamp to 0.
        binding.scrollView.postDelayed(() -> {
            binding.scrollView.fullScroll(View.FOCUS_UP);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int top = location[1] + (binding.scrollView.getHeight() / 2) - binding.scrollView.getMeasuredHeight();
            binding.scrollView.smoothScrollTo(0, Math.max(top, 0));
            // Flashes the question's parent from transparent to translucent red. Six 600 ms passes
            // alternate direction, so the flash lasts 3.6 s and ends transparent.
            bgFlashAnim = ObjectAnimator.ofInt(view.getParent(), "backgroundColor", 0x00000000, 0x66FB3645);
            bgFlashAnim.setDuration(600);
            bgFlashAnim.setRepeatMode(ObjectAnimator.REVERSE);
            bgFlashAnim.setRepeatCount(5);
            // Interpolates each color channel separately; plain integer interpolation would pass
            // through unrelated colors.
            bgFlashAnim.setEvaluator(new ArgbEvaluator());
            bgFlashAnim.start();
        }, 50);
    }

    /**
     * 更新观察项
     */
    private void updateRequiredFillState() {
        // The area stays INVISIBLE only while all four groups are unanswered. A single answer
        // shows it, which also switches on the checks in submitVerification.
        viewModel.remarkVisibility.set(
                binding.radioGroup1.getCheckedRadioButtonId() == -1 &&
                        binding.radioGroup2.getCheckedRadioButtonId() == -1 &&
                        binding.radioGroup3.getCheckedRadioButtonId() == -1 &&
                        binding.radioGroup4.getCheckedRadioButtonId() == -1 ? View.INVISIBLE : View.VISIBLE);
        // Notifies the record with field id 34, which also triggers the restore callback
        // registered in initData.
        viewModel.caseInfo.get().notifyPropertyChanged(34);
    }

    /**
     * 必要的提交校验
     *
     * @return 是否通过
     */
    public boolean submitVerification() {
        // With no answers at all, the step passes unchecked.
        if (viewModel.remarkVisibility.get() == View.VISIBLE) {
            // Groups are checked in order, and only the first unanswered one is reported and
            // highlighted.
            if (-1 == binding.radioGroup1.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择评价选项");
                showErrorView(binding.questionView1);
                return false;
            } else if (-1 == binding.radioGroup2.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择评价选项");
                showErrorView(binding.questionView2);
                return false;
            } else if (-1 == binding.radioGroup3.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择评价选项");
                showErrorView(binding.questionView3);
                return false;
            } else if (-1 == binding.radioGroup4.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择评价选项");
                showErrorView(binding.questionView4);
                return false;
            }
        }
        return true;
    }
}
