/*
 * Shows a bottom, full-width dialog with two DatePickers and reports a whole-day range from the
 * start day's midnight to the end day's 23:59:59. setAvailableDateRange sets the same bounds on
 * both pickers. On confirm, the range is checked for order and, if set, for maximum length; the
 * listener is called and the dialog dismissed only when both checks pass, otherwise a toast is
 * shown and the dialog stays open.
 */
package com.galbedor.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.galbedor.base.R;
import com.galbedor.base.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 描述：底部弹出的起止日期选择框。起始日为当天 00:00:00，结束日为当天 23:59:59
 */
public class TimeRangePickerView extends Dialog {

    private final DatePicker startPicker;
    private final DatePicker endPicker;
    private OnTimeRangeSelectListener onTimeRangeSelectListener;
    // Calendar field and amount of the longest range, e.g. (Calendar.YEAR, 1); 0 means no limit.
    private int maxIntervalField;
    private int maxIntervalAmount;

    public TimeRangePickerView(@NonNull Context context) {
        // Uses the action-sheet dialog style and puts the window at the bottom at full screen
        // width.
        super(context, R.style.Res_ActionSheetDialogStyle);
        setContentView(R.layout.base_time_range_picker_view);
        startPicker = findViewById(R.id.start_picker);
        endPicker = findViewById(R.id.end_picker);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> confirm());
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setAvailableDateRange(Calendar minDate, Calendar maxDate) {
        // Widens the bounds to whole days so the first and last dates can be picked at any time of
        // day.
        long min = startOfDay(minDate).getTime();
        long max = endOfDay(maxDate).getTime();
        startPicker.setMinDate(min);
        startPicker.setMaxDate(max);
        endPicker.setMinDate(min);
        endPicker.setMaxDate(max);
    }

    public void setMaxTimeInterval(int calendarField, int amount) {
        this.maxIntervalField = calendarField;
        this.maxIntervalAmount = amount;
    }

    public void setStartTimeAndEndTime(Calendar startTime, Calendar endTime) {
        // Calendar.MONTH is zero-based, just like DatePicker.updateDate's month.
        startPicker.updateDate(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH));
        endPicker.updateDate(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeRangeSelectListener(OnTimeRangeSelectListener onTimeRangeSelectListener) {
        this.onTimeRangeSelectListener = onTimeRangeSelectListener;
    }

    private void confirm() {
        Calendar start = Calendar.getInstance();
        // getInstance carries the current time of day, which startOfDay and endOfDay then
        // overwrite.
        start.set(startPicker.getYear(), startPicker.getMonth(), startPicker.getDayOfMonth());
        Calendar end = Calendar.getInstance();
        end.set(endPicker.getYear(), endPicker.getMonth(), endPicker.getDayOfMonth());
        Date startDate = startOfDay(start);
        Date endDate = endOfDay(end);
        // Equal dates pass, since the start is at 00:00:00 and the end at 23:59:59 of the same
        // day.
        if (startDate.after(endDate)) {
            ToastUtils.showShort("开始时间不能晚于结束时间");
            return;
        }
        // A non-positive amount means no length limit.
        if (maxIntervalAmount > 0) {
            Calendar limit = Calendar.getInstance();
            limit.setTime(startDate);
            limit.add(maxIntervalField, maxIntervalAmount);
            // The end must fall before start plus the interval: start Jan 1 with (YEAR, 1) gives a
            // limit of next Jan 1 00:00, so Dec 31 23:59:59 passes while next Jan 1 is rejected.
            if (!endDate.before(limit.getTime())) {
                ToastUtils.showShort("所选时间范围过长");
                return;
            }
        }
        if (onTimeRangeSelectListener != null) {
            onTimeRangeSelectListener.onTimeRangeSelect(startDate, endDate);
        }
        // Reached only when both checks pass.
        dismiss();
    }

    private static Date startOfDay(Calendar day) {
        // Works on a clone so the caller's Calendar is left unchanged.
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date endOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        // Milliseconds are set to 0, so the end is 23:59:59.000.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public interface OnTimeRangeSelectListener {
        void onTimeRangeSelect(Date startDate, Date endDate);
    }
}
