/*
 * Shows three statistics tabs, one StatisticsFragment per position, and keeps one shared date
 * range in startDate/endDate that starts as today. The day, week and month radios or the custom
 * range picker rewrite that range, and refresh() pushes it to every fragment. StatisticsRB results
 * arrive over RxBus tagged with an index. The activity caches one result per index and puts the
 * one for the selected tab into the view model, both when a result arrives and when the tab
 * changes. The bus subscription is registered in initData and removed in onDestroy.
 */
package com.galbedor.visit.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.StatisticsActivityBinding;
import com.elnevo.uicore.TabFragmentAdapter;
import com.galbedor.base.base.BaseActivity;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.BR;
import com.galbedor.visit.R;
import com.galbedor.visit.http.responseBean.StatisticsRB;
import com.galbedor.visit.ui.fragment.StatisticsFragment;
import com.galbedor.visit.viewmodel.activity.StatisticsActivityViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StatisticsActivity extends BaseActivity<StatisticsActivityBinding, StatisticsActivityViewModel> {
    /**
     * The tab count comes from this array's length, so fragments are created for positions 0 to 2.
     */
    private String[] titles = {"个人统计", "单位统计", "区县统计"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TimeRangePickerView timeRangePicker;
    private String startDate;
    private String endDate;

    /**
     * The cast holds because initData adds only StatisticsFragment instances. Every fragment
     * receives the same range.
     */
    private void refresh() {
        for (Fragment f : mFragmentList) {
            ((StatisticsFragment) f).refresh(startDate, endDate);
        }
    }

    /**
     * Holds the latest result per index: person for 0, dept for 1 and county for 2. Each stays
     * null until its first result arrives, so the view model can be handed null for a tab with no
     * data yet.
     */
    private StatisticsRB county, dept, person;
    private Disposable statisticsReportSub;

    /**
     * The range is set here so the first refresh and the first picker open have a value before any
     * radio is checked.
     */
    public StatisticsActivity() {
        startDate = DateUtils.getCurrentDayBegin();
        endDate = DateUtils.getCurrentDayEnd();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.visit_statistics_activity;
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
            mFragmentList.add(new StatisticsFragment(i));
        }
        binding.viewPager.setAdapter(new TabFragmentAdapter(
				getSupportFragmentManager(), 1, mFragmentList,
				titles));

        // A limit of 3 is more than the two neighbours any page can have, so all three pages stay
        // created once built and each receives refresh calls.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to person and 1 to dept; any other position maps to county.
                viewModel.statistics.set(binding.tabLayout.getSelectedTabPosition() == 0 ? person :
                        binding.tabLayout.getSelectedTabPosition() == 1 ? dept : county);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each radio choice replaces the range and refreshes. When clearCheck reports no checked
        // id, no branch matches, but the lines after the chain still run.
        binding.radioGroup.setOnCheckedChangeListener((group, checkId) -> {
            if (checkId == R.id.month) {
                startDate = DateUtils.getCurrentMonthBegin();
                endDate = DateUtils.getCurrentMonthEnd();
                refresh();
            } else if (checkId == R.id.week) {
                startDate = DateUtils.getCurrentWeekBegin();
                endDate = DateUtils.getCurrentWeekEnd();
                refresh();
            } else if (checkId == R.id.day) {
                startDate = DateUtils.getCurrentDayBegin();
                endDate = DateUtils.getCurrentDayEnd();
                refresh();
            }

            // Runs for every id, including the cleared state, so the custom range area shows as
            // unselected and the indicator is tinted translucent white.
            binding.layoutTabs.setSelected(false);
            // setBackgroundTintList on View needs API 21, so older devices keep the default
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.viewIndicator.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#77FFFFFF")));
            }
        });

        // Waits for the first layout, when the toolbar height is known, and makes the divider a
        // square whose side equals that height. The listener removes itself, so later layouts do
        // not resize the divider again.
        binding.collapsingToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewDivider.getLayoutParams();
                params.height = binding.collapsingToolbar.getHeight();
                params.width = binding.collapsingToolbar.getHeight();
                binding.viewDivider.requestLayout();
                binding.collapsingToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The result's index chooses which cache slot is overwritten. An index outside 0 to 2
        // matches no case, but the view model is still reset to the selected tab's cached value.
        statisticsReportSub = RxBus.getDefault().toObservable(StatisticsRB.class).subscribe(result -> {
            switch (result.getIndex()) {
                case 0:
                    person = result;
                    break;
                case 1:
                    dept = result;
                    break;
                case 2:
                    county = result;
                    break;
            }

            viewModel.statistics.set(binding.tabLayout.getSelectedTabPosition() == 0 ? person :
                    binding.tabLayout.getSelectedTabPosition() == 1 ? dept : county);
        });

        // Registered with DisposableUtils so that onDestroy can remove the same subscription.
        DisposableUtils.add(statisticsReportSub);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DisposableUtils.remove(statisticsReportSub);
    }

    /**
     * Ignores rapid repeat taps. The picker is built on the first call and reused afterwards.
     */
    public void selectTimeRange(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(StatisticsActivity.this);
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The selectable window runs from three years before now to three years after.
            startDate.add(Calendar.YEAR, -3);
            endDate.add(Calendar.YEAR, 3);
            timeRangePicker.setAvailableDateRange(startDate, endDate);
            timeRangePicker.setOnTimeRangeSelectListener((s, e) -> {
                // clearCheck fires the radio listener with no matching id, and that listener
                // deselects layoutTabs and resets the tint. The selection and white tint therefore
                // have to come after it, or they would be undone.
                binding.radioGroup.clearCheck();
                binding.layoutTabs.setSelected(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.viewIndicator.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                }
                // Converts the picked values to the standard string format so that parseDateStr
                // can read them back the next time the picker opens.
                StatisticsActivity.this.startDate = DateUtils.toStandardDate(s);
                StatisticsActivity.this.endDate = DateUtils.toStandardDate(e);
                refresh();
            });
        }
        Calendar startDate1 = Calendar.getInstance();
        Calendar endDate1 = Calendar.getInstance();
        // Each open preloads the picker with the current range, whether it came from a radio or
        // from an earlier pick.
        startDate1.setTime(DateUtils.parseDateStr(startDate));
        endDate1.setTime(DateUtils.parseDateStr(endDate));
        timeRangePicker.setStartTimeAndEndTime(startDate1, endDate1);
        timeRangePicker.show();
    }

}
