/*
 * Shows two RecordListFragment tabs in a ViewPager and keeps one shared date range, startDate and
 * endDate, which refresh() pushes to every fragment. The range is replaced when the month or year
 * radio is checked or when a range is picked in the TimeRangePickerView. It is re-sent unchanged
 * whenever an EmptyContractOne event arrives on RxBus. That subscription is added in initData and
 * removed in onDestroy.
 */
package com.galbedor.visit.ui.activity;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TabFragmentAdapter;
import com.elnevo.uicore.VisitRecordListActivityBinding;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.base.BaseViewModel;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.ui.fragment.RecordListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecordListActivity extends BaseActivity<VisitRecordListActivityBinding, BaseViewModel> {
    /**
     * The length of this array sets both the number of fragments created and the tab labels.
     */
    private String[] titles = {"已走访", "需回访"};
    private String startDate;
    private String endDate;
    private List<Fragment> mFragmentList;
    private Disposable onVisitRecordSubmittedSub;
    private TimeRangePickerView timeRangePicker;

    /**
     * Defaults to the current month, so a refresh before any tab or picker choice queries that
     * month.
     */
    public RecordListActivity() {
        this.startDate = DateUtils.getCurrentMonthBegin();
        this.endDate = DateUtils.getCurrentMonthEnd();
        this.mFragmentList = new ArrayList<Fragment>();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_record_list_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarLightMode(this, false);
        for (int i = 0; i < titles.length; i++) {
            // Each fragment receives its tab index, 0 or 1.
            mFragmentList.add(new RecordListFragment(i));
        }
        binding.viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), 1, mFragmentList, titles));
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The Disposable is kept so onDestroy can remove this exact subscription. Delivery on the
        // main thread lets refresh touch the fragments directly.
        DisposableUtils.add(onVisitRecordSubmittedSub = RxBus.getDefault().toObservable(EmptyContractOne.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    refresh();
                }));
        // Only the month and year ids act. Any other id, including the -1 that clearCheck reports
        // when a custom range is picked, changes nothing, so that path does not refresh twice.
        binding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.month) {
                startDate = DateUtils.getCurrentMonthBegin();
                endDate = DateUtils.getCurrentMonthEnd();
                binding.contentLayout.setSelected(false);
                // setBackgroundTintList exists only from API 21, so older devices keep the
                // divider's default background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.divider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.text_color_1)));
                }
                refresh();
            } else if (checkedId == R.id.year) {
                startDate = DateUtils.getCurrentYearBegin();
                endDate = DateUtils.getCurrentYearEnd();
                binding.contentLayout.setSelected(false);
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
        //解除订阅
        DisposableUtils.remove(onVisitRecordSubmittedSub);
    }

    private void refresh() {
        LogUtils.d("DevLog", "refresh:  startDate = " + startDate +
                " endDate = " + endDate);
        // The cast holds because only initData fills this list, and it adds nothing but
        // RecordListFragment instances.
        for (Fragment fragment : mFragmentList) {
            ((RecordListFragment) fragment).refresh(startDate, endDate);
        }
    }

    public void selectTimeRange(View view) {
        // Rapid repeated taps are ignored before the picker is built or shown.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // The picker is created once and reused. Its selectable dates run from three years before
        // creation up to the moment of creation.
        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(this);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.YEAR, -3);
            timeRangePicker.setAvailableDateRange(startCalendar, Calendar.getInstance());
            timeRangePicker.setMaxTimeInterval(1, 1);
            timeRangePicker.setOnTimeRangeSelectListener((selectedStartDate, selectedEndDate) -> {
                // Clearing the radio group and selecting contentLayout mark the range as a custom
                // one, with the divider tinted green instead of text_color_1.
                binding.tabGroup.clearCheck();
                binding.contentLayout.setSelected(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.divider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.global_green)));
                }
                LogUtils.d("DevLog", "refresh:  selectedStartDate = " + selectedStartDate +
                        " selectedEndDate = " + selectedEndDate);
                // Both dates are converted to the standard format so parseDateStr can read them
                // back the next time the picker opens.
                startDate = DateUtils.toStandardDate(selectedStartDate);
                endDate = DateUtils.toStandardDate(selectedEndDate);
                refresh();
            });
        }
        // The picker is preset on every open to whatever range currently applies. For example,
        // after the year radio is checked it opens on the current year's bounds.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.setTime(DateUtils.parseDateStr(startDate));
        endCal.setTime(DateUtils.parseDateStr(endDate));
        timeRangePicker.setStartTimeAndEndTime(startCal, endCal);
        timeRangePicker.show();
    }
}
