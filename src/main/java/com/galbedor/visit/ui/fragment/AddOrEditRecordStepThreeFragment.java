/*
 * Drives the third step of creating or editing a visit record: a form of five optional sections,
 * each pairing a checkbox, a notes field and a radio group. Each section's state lives in one
 * CheckOptionInfo bean of type 1 to 5. The listeners set in initActionEvent write every checkbox,
 * text and radio change into the matching bean, then call notifyPropertyChanged(33) on the shared
 * record. When the record held in caseInfo changes, the beans are rebuilt from its log list and
 * pushed back into the views. The host calls submitVerification to check each visible section
 * before moving on.
 */
package com.galbedor.visit.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.elnevo.uicore.AddOrEditCaseStepThreeFragmentBinding;
import com.elnevo.uicore.CheckOptionInfo;
import com.galbedor.base.base.BaseFragment;
import com.galbedor.base.utils.ToastUtils;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.viewmodel.fragment.AddOrEditCaseStepViewModel;

import java.util.List;

public class AddOrEditRecordStepThreeFragment extends BaseFragment<AddOrEditCaseStepThreeFragmentBinding, AddOrEditCaseStepViewModel> {

    /**
     * Shared view model of the record being created or edited. It is set by the one-argument
     * constructor or, when still null, looked up from the activity in initData.
     */
    private CreateOrEditVisitRecordViewModel baseViewModel;

    /**
     * Working beans for the five sections, one per type. Listeners write into whichever bean each
     * field holds at that moment, so these start as empty beans and are replaced when a record's
     * logs load.
     */
    private CheckOptionInfo logBean1 = new CheckOptionInfo(1);
    private CheckOptionInfo logBean2 = new CheckOptionInfo(2);
    private CheckOptionInfo logBean3 = new CheckOptionInfo(3);
    private CheckOptionInfo logBean4 = new CheckOptionInfo(4);
    private CheckOptionInfo logBean5 = new CheckOptionInfo(5);

    /**
     * Takes the host's view model so this step reads and writes the same visitRecord the host
     * holds.
     */
    public AddOrEditRecordStepThreeFragment(CreateOrEditVisitRecordViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /**
     * For the system, which recreates this step with no arguments; initData then takes the
     * activity's view model.
     */
    public AddOrEditRecordStepThreeFragment() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_create_or_edit_visit_record_step_three_fragment;
    }

    /**
     * Resolves the shared view model, points this step's caseInfo at the record, wires the view
     * listeners and only then registers the reload callback. The callback's setText, check and
     * setChecked calls depend on those listeners to write values back into the beans and to set
     * each section's visibility.
     */
    @Override
    public void initData() {
        super.initData();
        // Null when the system recreated the step through the no-argument constructor. The
        // activity-scoped provider then returns the instance stored for the activity rather than a
        // new private one.
        if (baseViewModel == null) {
            baseViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(CreateOrEditVisitRecordViewModel.class);
        }
        viewModel.caseInfo = baseViewModel.visitRecord;
        initActionEvent();
        viewModel.caseInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Nothing to load while the record is empty; the previous beans and view contents
                // stay as they are.
                if (viewModel.caseInfo.get() == null) return;
                // Fresh beans come first, so a type missing from the new record starts blank
                // instead of keeping the previous record's notes and answers.
                logBean1 = new CheckOptionInfo(1);
                logBean2 = new CheckOptionInfo(2);
                logBean3 = new CheckOptionInfo(3);
                logBean4 = new CheckOptionInfo(4);
                logBean5 = new CheckOptionInfo(5);
                List<CheckOptionInfo> logs = viewModel.caseInfo.get().getPoliceVisitLogListNeverNull();
                // Picks each type's bean out of the list. If a type appears twice, the later entry
                // wins; types outside 1 to 5 are ignored.
                for (CheckOptionInfo bean : logs) {
                    switch (bean.getType()) {
                        case 1:
                            logBean1 = bean;
                            break;
                        case 2:
                            logBean2 = bean;
                            break;
                        case 3:
                            logBean3 = bean;
                            break;
                        case 4:
                            logBean4 = bean;
                            break;
                        case 5:
                            logBean5 = bean;
                            break;
                    }
                }
                // Appends any of the five beans the list does not already contain, such as the
                // fresh ones for missing types, so later edits to them are held in this list too.
                if (!logs.contains(logBean1)) logs.add(logBean1);
                if (!logs.contains(logBean2)) logs.add(logBean2);
                if (!logs.contains(logBean3)) logs.add(logBean3);
                if (!logs.contains(logBean4)) logs.add(logBean4);
                if (!logs.contains(logBean5)) logs.add(logBean5);
                // Each setText and check also fires that field's listener, which writes the same
                // value back into the bean. An isSolve of -1 clears the group, 1 picks the first
                // button and any other value picks the second; for example, isSolve 0 selects
                // radio_button_1_2.
                binding.inputFirst.setText(logBean1.getNotes());
                binding.groupFirst.check(logBean1.getIsSolve() == -1 ? -1 : (logBean1.getIsSolve() == 1 ? R.id.radio_button_1_1 : R.id.radio_button_1_2));
                binding.inputSecond.setText(logBean2.getNotes());
                // The second section has a third choice. isAftersolve 1 selects radio_button_2_3
                // whatever isSolve holds; otherwise isSolve maps as in the other sections.
                binding.groupSecond.check(logBean2.getIsAftersolve() == 1 ? R.id.radio_button_2_3 : (logBean2.getIsSolve() == -1 ? -1 : (logBean2.getIsSolve() == 1 ? R.id.radio_button_2_1 : R.id.radio_button_2_2)));
                binding.inputThird.setText(logBean3.getNotes());
                binding.groupThird.check(logBean3.getIsSolve() == -1 ? -1 : (logBean3.getIsSolve() == 1 ? R.id.radio_button_3_1 : R.id.radio_button_3_2));
                binding.inputFourth.setText(logBean4.getNotes());
                binding.groupFourth.check(logBean4.getIsSolve() == -1 ? -1 : (logBean4.getIsSolve() == 1 ? R.id.radio_button_4_1 : R.id.radio_button_4_2));
                binding.inputFifth.setText(logBean5.getNotes());
                binding.groupFifth.check(logBean5.getIsSolve() == -1 ? -1 : (logBean5.getIsSolve() == 1 ? R.id.radio_button_5_1 : R.id.radio_button_5_2));
                // Checked state and section visibility follow the loaded beans, as in onResume.
                binding.checkFirst.setChecked(logBean1.isChecked());
                binding.checkSecond.setChecked(logBean2.isChecked());
                binding.checkThird.setChecked(logBean3.isChecked());
                binding.checkFourth.setChecked(logBean4.isChecked());
                binding.checkFifth.setChecked(logBean5.isChecked());
            }
        });
    }

    /**
     * Every handler writes the change into the current bean of its section, then notifies the
     * record with id 33 so the record's observers see the edit.
     */
    private void initActionEvent() {
        // Ticking shows the section and unticking hides it as INVISIBLE, not GONE.
        // submitVerification checks only sections whose visibility is VISIBLE, so this flag
        // decides what gets validated.
        binding.checkFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.familyVisibility.set(isChecked ? View.VISIBLE : View.INVISIBLE);
            logBean1.setChecked(isChecked);
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.checkSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.nameVisibility.set(isChecked ? View.VISIBLE : View.INVISIBLE);
            logBean2.setChecked(isChecked);
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.checkThird.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.genderVisibility.set(isChecked ? View.VISIBLE : View.INVISIBLE);
            logBean3.setChecked(isChecked);
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.checkFourth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.ageVisibility.set(isChecked ? View.VISIBLE : View.INVISIBLE);
            logBean4.setChecked(isChecked);
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.checkFifth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.phoneVisibility.set(isChecked ? View.VISIBLE : View.INVISIBLE);
            logBean5.setChecked(isChecked);
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        // Notes are copied after every edit, including text set by the reload callback, so the
        // bean always matches the field.
        binding.inputFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                logBean1.setNotes(s.toString());
                viewModel.caseInfo.get().notifyPropertyChanged(33);
            }
        });
        binding.inputSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                logBean2.setNotes(s.toString());
                viewModel.caseInfo.get().notifyPropertyChanged(33);
            }
        });
        binding.inputThird.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                logBean3.setNotes(s.toString());
                viewModel.caseInfo.get().notifyPropertyChanged(33);
            }
        });
        binding.inputFourth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                logBean4.setNotes(s.toString());
                viewModel.caseInfo.get().notifyPropertyChanged(33);
            }
        });
        binding.inputFifth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                logBean5.setNotes(s.toString());
                viewModel.caseInfo.get().notifyPropertyChanged(33);
            }
        });
        // Maps the selection to isSolve: the first button gives 1, the second gives 0, and a
        // cleared group (checkedId -1) gives -1.
        binding.groupFirst.setOnCheckedChangeListener((group, checkedId) -> {
            logBean1.setIsSolve(checkedId == R.id.radio_button_1_1 ? 1 : (checkedId == R.id.radio_button_1_2 ? 0 : -1));
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.groupSecond.setOnCheckedChangeListener((group, checkedId) -> {
            // Keeps the two flags exclusive. Picking radio_button_2_3 gives isAftersolve 1 and
            // isSolve -1; picking radio_button_2_1 gives isAftersolve -1 and isSolve 1.
            logBean2.setIsAftersolve(checkedId == R.id.radio_button_2_3 ? 1 : -1);
            logBean2.setIsSolve((checkedId == R.id.radio_button_2_1 ? 1 : (checkedId == R.id.radio_button_2_2 ? 0 : -1)));
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.groupThird.setOnCheckedChangeListener((group, checkedId) -> {
            logBean3.setIsSolve(checkedId == R.id.radio_button_3_1 ? 1 : (checkedId == R.id.radio_button_3_2 ? 0 : -1));
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.groupFourth.setOnCheckedChangeListener((group, checkedId) -> {
            logBean4.setIsSolve(checkedId == R.id.radio_button_4_1 ? 1 : (checkedId == R.id.radio_button_4_2 ? 0 : -1));
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
        binding.groupFifth.setOnCheckedChangeListener((group, checkedId) -> {
            logBean5.setIsSolve(checkedId == R.id.radio_button_5_1 ? 1 : (checkedId == R.id.radio_button_5_2 ? 0 : -1));
            viewModel.caseInfo.get().notifyPropertyChanged(33);
        });
    }

    /**
     * Last background flash started by showErrorView; each call replaces the reference with a new
     * animator.
     */
    private ValueAnimator bgFlashAnim;

    @SuppressLint("ObjectAnimatorBinding")
    private void showErrorView(View view) {
        binding.scrollView.postDelayed(() -> {
            //滚动到顶部
            binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            //滚动到控件
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Target offset from the view's on-screen top. A view at y 1800 in a scroll view 1200
            // px tall gives 1800 - 1200 + 600 = 1200. A negative result, for a field already near
            // the top, is clamped to 0 on the next line.
            int scrollY = location[1] -
                    binding.scrollView.getMeasuredHeight() +
                    binding.scrollView.getHeight() / 2;
            scrollY = Math.max(scrollY, 0);
            binding.scrollView.smoothScrollTo(0, scrollY);
            //背景闪烁
            bgFlashAnim = ObjectAnimator.ofInt(view.getParent(), "backgroundColor", 0x00000000, 0x66FB3645);
            bgFlashAnim.setDuration(600);
            bgFlashAnim.setRepeatMode(ValueAnimator.REVERSE);//可逆转化
            bgFlashAnim.setRepeatCount(5);
            bgFlashAnim.setEvaluator(new ArgbEvaluator());
            bgFlashAnim.start();
        }, 50);
    }

    /**
     * Re-applies each bean's checked flag to its checkbox. A changed state fires that checkbox's
     * listener, which also resets the section's visibility; an unchanged state fires nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.checkFirst.setChecked(logBean1.isChecked());
        binding.checkSecond.setChecked(logBean2.isChecked());
        binding.checkThird.setChecked(logBean3.isChecked());
        binding.checkFourth.setChecked(logBean4.isChecked());
        binding.checkFifth.setChecked(logBean5.isChecked());
    }

    /**
     * Checks sections 1 to 5 in order and stops at the first problem. A visible section needs
     * non-empty notes (null or "" fails) and a selected radio button. On failure it shows a toast,
     * scrolls to and flashes the offending view, and returns false. Hidden sections are skipped,
     * so with none visible it returns true.
     */
    public boolean submitVerification() {

        if (viewModel.familyVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(logBean1.getNotes())) {
                ToastUtils.showShort("请输入群众困难情况");
                showErrorView(binding.inputFirst);
                return false;
            }
            // Reads the group's live selection rather than the bean's isSolve, so an answer chosen
            // in the view counts even before any bean reload.
            if (-1 == binding.groupFirst.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择是否解决");
                showErrorView(binding.radioFirst);
                return false;
            }
        }
        if (viewModel.nameVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(logBean2.getNotes())) {
                ToastUtils.showShort("请输入矛盾纠纷情况");
                showErrorView(binding.inputSecond);
                return false;
            }
            // For the second section, the radio_button_2_3 choice counts as selected even though
            // it leaves isSolve at -1.
            if (-1 == binding.groupSecond.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择是否解决");
                showErrorView(binding.radioThird);
                return false;
            }
        }
        if (viewModel.genderVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(logBean3.getNotes())) {
                ToastUtils.showShort("请输入治安隐患情况");
                showErrorView(binding.inputThird);
                return false;
            }
            if (-1 == binding.groupThird.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择是否解决");
                showErrorView(binding.radioSixth);
                return false;
            }
        }
        if (viewModel.ageVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(logBean4.getNotes())) {
                ToastUtils.showShort("请输入案件线索情况");
                showErrorView(binding.inputFourth);
                return false;
            }
            if (-1 == binding.groupFourth.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择是否解决");
                showErrorView(binding.radioEighth);
                return false;
            }
        }
        if (viewModel.phoneVisibility.get() == View.VISIBLE) {
            if (TextUtils.isEmpty(logBean5.getNotes())) {
                ToastUtils.showShort("请输入信访诉求情况");
                showErrorView(binding.inputFifth);
                return false;
            }
            if (-1 == binding.groupFifth.getCheckedRadioButtonId()) {
                ToastUtils.showShort("请选择是否解决");
                showErrorView(binding.radioTenth);
                return false;
            }
        }
        // Reached only when every visible section has both notes and a selected answer.
        return true;
    }
}
