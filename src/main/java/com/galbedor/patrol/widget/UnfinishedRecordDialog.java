/*
 * Shows an unfinished patrol record (task title, route name, start time and participants) and
 * offers to continue it or finish it. The choice is reported through OnSelectListener with the
 * same record. The back key and outside touches do nothing, so the only exits are the two buttons.
 * Each calls the listener and then dismisses.
 */
package com.galbedor.patrol.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.PatrolUnfinishedDialogBinding;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolMemberListBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;

import java.util.List;

/**
 * 未完成的任务记录提示
 */
public class UnfinishedRecordDialog extends Dialog {

    private final Context context;
    private final PatrolTaskDetailRecordListRB record;
    private PatrolUnfinishedDialogBinding binding;
    private OnSelectListener listener;

    public interface OnSelectListener {
        // 确定按钮回调
        void onSelectContinue(PatrolTaskDetailRecordListRB record);

        void onSelectFinish(PatrolTaskDetailRecordListRB record);
    }

    /**
     * context must be an Activity, because initDialog casts it. The record's start time and member
     * list are read here and must not be null.
     */
    public UnfinishedRecordDialog(@NonNull Context context, PatrolTaskDetailRecordListRB record, OnSelectListener callback) {
        super(context, R.style.Res_PopupDialogStyle);
        this.context = context;
        this.record = record;
        listener = callback;
        initDialog();
    }

    /**
     * Joins names with commas and no trailing one: members A, B and C give "参与人员: A,B,C". An empty
     * list gives just the label, and every member needs executor info.
     */
    private String getExecutorName(List<PatrolMemberListBean> patrolMemberList) {
        StringBuilder executorStr = new StringBuilder();
        for (int i = 0; i < patrolMemberList.size(); i++) {
            if (i == patrolMemberList.size() - 1) {
                executorStr.append(patrolMemberList.get(i).getExecutorInfo().getExecutorName());
            } else {
                executorStr.append(patrolMemberList.get(i).getExecutorInfo().getExecutorName()).append(",");
            }
        }
        return "参与人员: " + executorStr.toString();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patrol_unfinished_dialog, null, false);
        setContentView(binding.getRoot());
        binding.sixthText.setText(record.getTaskTitleStr());
        binding.secondText.setText(record.getRouteNameStrSafe());
        // the record's times come as yyyy-MM-dd'T'HH:mm:ss, toMonthWithMinute reads a space
        binding.fifthText.setText("开始时间: " + DateUtils.toMonthWithMinute(record.getStartTime().replace('T', ' ')));
        binding.firstText.setText(getExecutorName(record.getPatrolMemberList()));
        binding.thirdText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectContinue(record);
            }
            dismiss();
        });
        binding.fourthText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectFinish(record);
            }
            dismiss();
        });
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 75% of screen width, truncated: 1080 px gives 810 px.
        lp.y = -200;
        lp.width = (int) (dm.widthPixels * 0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * The empty body swallows the back key so that a button must be chosen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Replaces the constructor's listener. The buttons read the field at click time, so a later
     * call takes effect.
     */
    public void setOnConfirmListener(OnSelectListener listener) {

        this.listener = listener;
    }


}
