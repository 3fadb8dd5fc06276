/*
 * Shows a paged list of quality checks whose filter bar and picker depend on the isCheckQuality
 * mode passed to the constructor. initData copies the mode into the view model and labels four
 * filters. Taps on filter 0 open a date-range picker, and taps on filter 3 open one shared option
 * dialog whose options depend on the mode. Each picker callback writes its choice into public
 * view-model fields and then calls refresh, so those fields hold the whole filter state. When the
 * view model's state emits, a check dialog opens and its answer is passed to checkQuality with the
 * emitted value's id.
 */
package com.galbedor.visit.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elnevo.uicore.QualityListFragmentBinding;
import com.galbedor.base.base.PagedBaseFragment;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.base.widget.FilterPickerDialog;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.R;
import com.galbedor.visit.BR;
import com.galbedor.visit.viewmodel.fragment.QualityListViewModel;
import com.galbedor.visit.widget.QualityCheckDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QualityListFragment extends PagedBaseFragment<QualityListFragmentBinding, QualityListViewModel> {
    private Integer isCheckQuality;

    /**
     * Shared by both pickers: whenever a picker closes, whether or not an option was confirmed,
     * the filter bar is told its dialog was dismissed.
     */
    private DialogInterface.OnDismissListener onDismissListener = dialog -> binding.filterLayout.filterDialogDismiss();

    /**
     * Created on the first tap on filter 0 and reused afterwards, so the listener set at creation
     * stays attached.
     */
    private TimeRangePickerView timeRangePicker;
    /**
     * Created on the first tap on filter 3 and reused by both option methods, which call it
     * without a null check.
     */
    private FilterPickerDialog picker;

    private List<String> samplingOptions; // 抽检选项
    private List<String> qualityPassOptions; // 合格选项
    private Disposable onVisitRecordSubmittedSub;

    public QualityListFragment(int isCheckQuality) {
        this.isCheckQuality = isCheckQuality;
    }

    /**
     * Opens the date-range picker and builds it on first use, with selectable dates from three
     * years before now up to now. The listener writes both ends to the view model as standard date
     * strings, marks filter 0 as selected and reloads the list.
     */
    private void selectTimeRange() {
        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(getContext());
            Calendar minDate = Calendar.getInstance();
            minDate.add(Calendar.YEAR, -3);
            Calendar maxDate = Calendar.getInstance();
            timeRangePicker.setAvailableDateRange(minDate, maxDate);
            timeRangePicker.setOnTimeRangeSelectListener((startDate, endDate) -> {
                viewModel.beginDate = DateUtils.toStandardDate(startDate);
                viewModel.endDate = DateUtils.toStandardDate(endDate);
                binding.filterLayout.selectFilterItem(0, true);

                viewModel.refresh();
            });
        }
        // Before any range is chosen, both ends open on today. Afterwards the picker reopens on
        // the stored range, parsing endDate as well because the listener always sets it together
        // with beginDate.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (null != viewModel.beginDate) {
            startDate.setTime(DateUtils.parseDateStr(viewModel.beginDate));
            endDate.setTime(DateUtils.parseDateStr(viewModel.endDate));
        }
        timeRangePicker.setStartTimeAndEndTime(startDate, endDate);
        // The shared listener ignores its dialog argument, so forwarding null is enough here.
        timeRangePicker.setOnDismissListener(dialog -> onDismissListener.onDismiss(null));
        timeRangePicker.show();
    }

    /**
     * Used in every mode other than 0. The first option sets visitStatus to 2 and the second to 3;
     * clearing sets it back to null, so status no longer filters the list.
     */
    private void showQualityPassPicker() {
        if (qualityPassOptions == null) {
            qualityPassOptions = new ArrayList<>();
            qualityPassOptions.add("质检合格");
            qualityPassOptions.add("质检不合格");
        }
        picker.setOptions(qualityPassOptions, new FilterPickerDialog.OnConfirmListener() {
            @Override
            public void onConform(int index) {
                // For example, confirming index 1 labels filter 3 "不合格" and sets visitStatus to 3
                // before reloading.
                binding.filterLayout.selectFilterItem(3, true, index == 0 ? "质检合格" : "不合格");
                viewModel.visitStatus = index == 0 ? 2 : 3;
                viewModel.refresh();
            }

            @Override
            public void onClearFilter() {
                binding.filterLayout.selectFilterItem(3, false, "是否合格");
                viewModel.visitStatus = null;
                viewModel.refresh();
            }
        });

        picker.show();
    }

    /**
     * Used in mode 0. Confirming the second option ("待人工抽检") sets onlyUnchecked to true, and the
     * first option sets it to false; the label shows the shortened option text.
     */
    private void showSamplingPicker() {
        if (samplingOptions == null) {
            samplingOptions = new ArrayList<>();

            samplingOptions.add("已系统初检");
            samplingOptions.add("待人工抽检");
        }

        picker.setOptions(samplingOptions, false, new FilterPickerDialog.OnConfirmListener() {
            @Override
            public void onConform(int index) {
                binding.filterLayout.selectFilterItem(3, true, index == 0 ? "系统初检" : "人工抽检");
                viewModel.onlyUnchecked = index == 1;
                viewModel.refresh();
            }

            @Override
            public void onClearFilter() {

            }
        });

        picker.show();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.qualityStatus = isCheckQuality;

        // In mode 0, filter 3 is shown as already selected with the system initial-check label,
        // because the sampling picker offers no clear action.
        if (isCheckQuality == 0) {
            binding.filterLayout.initOptions(-13421773, -13140492, "日期区间", "负责单位", "执行警员", "系统初检");
            binding.filterLayout.selectFilterItem(3, true, "系统初检");
        } else {
            binding.filterLayout.initOptions(-13421773, -13140492, "日期区间", "负责单位", "执行警员", "是否合格");
        }

        binding.filterLayout.setOnFilterClickListener(index -> {
            switch (index) {
                case 0:
                    selectTimeRange();
                    break;
                case 3:
                    // The picker must exist before either show method runs, and it gets the shared
                    // dismiss listener only once.
                    if (picker == null) {
                        picker = new FilterPickerDialog(getContext());
                        picker.setOnDismissListener(onDismissListener);
                    }
                    if (isCheckQuality == 0) {
                        showSamplingPicker();
                    } else {
                        showQualityPassPicker();
                    }
                    break;
            }
        });

        // The first load runs only after the mode and the filter bar are set up.
        viewModel.refresh();
    }

    @Override
    protected SmartRefreshLayout setRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.visit_quality_list_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission opens a fresh dialog; the callback uses the id of the value that opened
        // it, so answers from several open dialogs stay separate.
        viewModel.state.value.observe(this, rb -> {
            new QualityCheckDialog(getContext(), (isPass, content) -> viewModel.checkQuality(isPass, content, rb.getId())).show();
        });
    }
}
