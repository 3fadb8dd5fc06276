/*
 * Collects a task, a route and a set of officers for an offline record, then passes the chosen ids
 * to OnConformListener. Each choice opens a selector activity in selectorMode. The result comes
 * back as an RxBus event (PatrolTaskDetailRB, RouteBean or SelectedPoliceInfo), and the subscriber
 * puts the name in a view and the id in that view's tag. Those tags on countText, confirmText and
 * titleView are the dialog's only state, read when the officer selector opens and when the
 * listener fires. The divider's visibility doubles as a flag that the current task fixed its own
 * route.
 */
package com.galbedor.patrol.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.PatrolOfflineRecordUploadDialogBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.DisposableUtils;
import com.elnevo.uicore.SelectedPoliceInfo;
import com.galbedor.base.utils.ClickUtils;
import com.galbedor.patrol.R;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.ui.activity.AllPatrolExecutorActivity;
import com.galbedor.patrol.ui.activity.RouteListActivity;
import com.galbedor.patrol.ui.activity.TaskListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下补录选择任务和路线
 */
public class OfflineRecordUploadDialog extends Dialog {

    private final Context context;
    private PatrolOfflineRecordUploadDialogBinding binding;
    private OnConformListener listener;
    /**
     * Registered with DisposableUtils in initDialog; only removeListener takes them out again.
     */
    private Disposable taskSubscription;
    private Disposable routeSubscription;
    private Disposable policeSubscription;

    /**
     * Each argument is null when nothing was chosen for it.
     */
    public interface OnConformListener {
        // 确定按钮回调
        void onConform(Long taskId, Long routeId, List<String> selectedIds);
    }

    /**
     * context must be an Activity, because initDialog casts it to read the display width.
     */
    public OfflineRecordUploadDialog(@NonNull Context context, OnConformListener callback) {
        super(context, R.style.Res_PopupDialogStyle);
        this.context = context;
        listener = callback;
        initDialog();
    }

    private void initDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patrol_offline_record_upload_dialog, null, false);
        setContentView(binding.getRoot());

        // If the task carries a route, that route is shown and the divider hidden, which locks the
        // route picker. If it has none and the previous task had locked a route, the route is
        // cleared and the picker unlocked. If the divider was already visible, a route picked by
        // hand earlier is kept.
        taskSubscription = RxBus.getDefault().toObservable(PatrolTaskDetailRB.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskInfo -> {
                    binding.countText.setText(taskInfo.getTitle());
                    binding.countText.setTag(taskInfo.getId());
                    if (taskInfo.getRoute() != null) {
                        binding.divider.setVisibility(View.INVISIBLE);
                        binding.confirmText.setText(taskInfo.getRoute().getRouteName());
                        binding.confirmText.setTag(taskInfo.getRoute().getId());
                    } else if (binding.divider.getVisibility() == View.INVISIBLE) {
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.confirmText.setText(null);
                        binding.confirmText.setTag(null);
                    }
                });
        DisposableUtils.add(taskSubscription);

        // 选择任务
        binding.rootLayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            getContext().startActivity(new Intent(getContext(), TaskListActivity.class).putExtra("selectorMode", true));
        });
        // This overwrites the route even while a task's own route is shown, since only the picker
        // click checks the divider.
        routeSubscription = RxBus.getDefault().toObservable(RouteBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(routeBean -> {
                    binding.confirmText.setText(routeBean.getRouteName());
                    binding.confirmText.setTag(routeBean.getId());
                });
        DisposableUtils.add(routeSubscription);
        // 选择路线
        binding.buttonlayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // An INVISIBLE divider means the current task supplied its route, so the picker stays
            // closed.
            if (binding.divider.getVisibility() == View.INVISIBLE) {
                return;
            }
            getContext().startActivity(new Intent(getContext(), RouteListActivity.class).putExtra("selectorMode", true));
        });
        // 选择民警
        policeSubscription = RxBus.getDefault().toObservable(SelectedPoliceInfo.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectedPoliceInfo -> {
                    binding.titleView.setText(selectedPoliceInfo.getSelectedPoliceNames());
                    binding.titleView.setTag(selectedPoliceInfo.getSelectedPoliceIds());
                });
        DisposableUtils.add(policeSubscription);
        binding.contentlayout.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), AllPatrolExecutorActivity.class);
            // The task id is passed only once a task has been chosen.
            if (binding.countText.getTag() != null) {
                intent.putExtra("taskId", (Long) binding.countText.getTag());
            }
            if (binding.titleView.getTag() != null) {
                intent.putStringArrayListExtra("selectedPoliceIds", (ArrayList<String>) binding.titleView.getTag());
            }
            intent.putExtra("max", 4);
            getContext().startActivity(intent);
        });

        binding.cancelText.setOnClickListener(v -> {

            if (listener != null) {
                // Empty choices go out as null, and the dialog closes after the callback either
                // way.
                listener.onConform(binding.countText.getTag() == null ? null : (Long) binding.countText.getTag(),
                        binding.confirmText.getTag() == null ? null : (Long) binding.confirmText.getTag(),
                        binding.titleView.getTag() == null ? null : (List) binding.titleView.getTag());
            }
            dismiss();
        });
        // Closes without calling the listener, so nothing chosen is delivered.
        binding.messageText.setOnClickListener(v -> {
            dismiss();
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85% of the screen, truncated: 1080 px gives 918 px. The height follows the
        // content, offset 200 px vertically from centre.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.y = -200;
        lp.width = (int) (dm.widthPixels * 0.85);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }


    /**
     * Until this runs, the three bus subscriptions stay registered with DisposableUtils after the
     * dialog is dismissed.
     */
    public void removeListener() {
        DisposableUtils.remove(taskSubscription);
        DisposableUtils.remove(routeSubscription);
        DisposableUtils.remove(policeSubscription);
    }


}
