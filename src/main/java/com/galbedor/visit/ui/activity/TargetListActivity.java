/*
 * Lists targets in two TargetListFragment tabs that share a date range, which defaults to the
 * current month, and the search box text. refresh() sends the range and the text to both
 * fragments. A refresh is triggered by a tap on the second title, the IME search action, an
 * EmptyContractOne bus event, the month and year radios, and the custom range picker. The bus
 * subscription is removed in onDestroy.
 */
package com.galbedor.visit.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TargetListActivityBinding;
import com.elnevo.uicore.TabFragmentAdapter;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.ui.fragment.TargetListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TargetListActivity extends BaseActivity<TargetListActivityBinding, BaseViewModel> {
    private String[] titles = {"未走访", "已走访"};
    private String startDate;
    private String endDate;

    private Disposable onVisitRecordSubmittedSub;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private TimeRangePickerView timeRangePicker;

    public TargetListActivity() {
        startDate = DateUtils.getCurrentMonthBegin();
        endDate = DateUtils.getCurrentMonthEnd();
    }

    /**
     * The search text is read at call time, so every trigger uses whatever is currently typed. The
     * cast holds because only TargetListFragment instances are added.
     */
    private void refresh() {
        for (Fragment f : mFragmentList) {
            ((TargetListFragment) f).refresh(startDate, endDate, binding.searchEditText.getText().toString());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_target_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);

        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(new TargetListFragment(i));
        }

        binding.viewPager.setAdapter(new TabFragmentAdapter(
				getSupportFragmentManager(), 1, mFragmentList,
				titles));

        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Moves focus from the search box to secondLinearLayout before hiding the keyboard, then
        // refreshes with the typed text.
        binding.secondTitleText.setOnClickListener((v) -> {
            binding.searchEditText.clearFocus();
            binding.secondLinearLayout.requestFocus();
            KeyboardUtils.hideSoftInput(v);
            refresh();
        });

        // Only the search action refreshes. Returning false leaves the event unconsumed, so the
        // IME's default handling still runs.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            return false;
        });

        // Observed on the main thread because refresh reads the EditText and calls into the
        // fragments.
        onVisitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((empty) -> {
                    refresh();

                });
        DisposableUtils.add(onVisitRecordSubmittedSub);

        // Month and year each reset the range, clear the custom range highlight and tint the
        // divider with text_color_1. The no-selection id from clearCheck matches neither branch,
        // so clearing causes no refresh here.
        binding.radioGroup.setOnCheckedChangeListener((group, checkId) -> {
            if (checkId == R.id.month) {
                startDate = DateUtils.getCurrentMonthBegin();
                endDate = DateUtils.getCurrentMonthEnd();
                binding.firstLinearLayout.setSelected(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.divider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.text_color_1)));
                }
                refresh();
            } else if (checkId == R.id.year) {
                startDate = DateUtils.getCurrentYearBegin();
                endDate = DateUtils.getCurrentYearEnd();
                binding.firstLinearLayout.setSelected(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.divider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.text_color_1)));
                }
                refresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(onVisitRecordSubmittedSub);
    }

    public void selectTimeRange(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        // The picker is built once. Its window runs from three years ago up to now, so future
        // dates are not offered.
        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(TargetListActivity.this);
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -3);
            timeRangePicker.setAvailableDateRange(startDate, endDate);
            timeRangePicker.setMaxTimeInterval(1, 1);
            timeRangePicker.setOnTimeRangeSelectListener((s, e) -> {
                // clearCheck runs first, and the radio listener ignores the cleared state, so the
                // radios simply show nothing checked. The custom range area is then highlighted
                // and the divider tinted global_green.
                binding.radioGroup.clearCheck();
                TargetListActivity.this.binding.firstLinearLayout.setSelected(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TargetListActivity.this.binding.divider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.global_green)));
                }
                TargetListActivity.this.startDate = DateUtils.toStandardDate(s);
                TargetListActivity.this.endDate = DateUtils.toStandardDate(e);
                TargetListActivity.this.refresh();
            });
        }
        // These locals shadow the fields, so this.startDate and this.endDate are needed to reach
        // the stored strings.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseDateStr(this.startDate));
        endDate.setTime(DateUtils.parseDateStr(this.endDate));
        timeRangePicker.setStartTimeAndEndTime(startDate, endDate);
        timeRangePicker.show();
    }


}
