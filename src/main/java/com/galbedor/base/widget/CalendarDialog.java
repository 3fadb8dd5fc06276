/*
 * Centered date-picker dialog: the constructor builds everything, limiting the calendar to a
 * window between today and monthRange months away, and a header shows the year plus the month, day
 * and weekday of the current pick. Each calendar change is written into selectedDate, and confirm
 * hands that date to the listener before closing. The context must be an Activity because the
 * window width is taken from its display.
 */
package com.galbedor.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseCalendarDialogBinding;
import com.galbedor.base.R;
import com.galbedor.base.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历选择框
 */

public class CalendarDialog extends Dialog {

    private OnConfirmListener onConfirmListener;
    private final Context mContext;
    private int monthRange ;

    /**
     * Starts at the moment of construction, so confirming without touching the calendar returns
     * that moment; later changes set only year, month and day, so the time of day stays.
     */
    private Calendar selectedDate = Calendar.getInstance();

    private BaseCalendarDialogBinding binding;

    public CalendarDialog(@NonNull Context context, OnConfirmListener onConfirmListener, int monthRange) {
        super(context, R.style.Res_TransparentDiaogStyle_2);
        this.mContext = context;
        this.onConfirmListener = onConfirmListener;
        this.monthRange = monthRange;
        initDialog();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_calendar_dialog, null, false);
        setContentView(binding.getRoot());

        Calendar calendar = Calendar.getInstance();//系统当前时间
        Calendar calendar_max = Calendar.getInstance();//系统当前时间
        calendar_max.add(Calendar.MONTH , monthRange); //偏移 monthRange 个月
        // A positive range opens a forward window: with 3 the pick runs from today to three months
        // ahead; zero or negative reverses it, so -6 allows six months back up to today.
        if(monthRange > 0){
            binding.calendar.setMaxDate(calendar_max.getTimeInMillis());//设置最大时间限制
            binding.calendar.setMinDate(new Date().getTime());//设置最小时间限制
        } else {
            binding.calendar.setMaxDate(new Date().getTime());//设置最大时间限制
            binding.calendar.setMinDate(calendar_max.getTimeInMillis());//设置最小时间限制
        }
        binding.subtitleView.setText(calendar.get(Calendar.YEAR) + "年");
        // Calendar months are zero-based, hence the +1 for display.
        binding.titleView.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + DateUtils.getWeekDay(calendar.get(Calendar.DAY_OF_WEEK)));
        // 添加一个日历改变监听类
        binding.calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            selectedDate.set(year, month, dayOfMonth);//设置选中日期
            binding.subtitleView.setText(year + "年");
            binding.titleView.setText((month + 1) + "月" + dayOfMonth + "日" + DateUtils.getWeekDay(selectedDate.get(Calendar.DAY_OF_WEEK)));
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must receive
                // one.
                onConfirmListener.onConform(selectedDate.getTime());
                dismiss();
            }
        });

        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(d);
        // 70 percent of the screen width, so 1080 pixels gives 756; y of -160 lifts the dialog
        // above the exact centre.
        params.width = d.widthPixels * 7/10;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.y = -160;
        getWindow().setAttributes(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public interface OnConfirmListener {
        void onConform(Date date);
    }
}
