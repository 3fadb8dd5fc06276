package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.TaskPublishActivityBinding;
import com.elnevo.uicore.TaskPublishExecutorItemViewModel;
import com.elnevo.uicore.TaskPublishExecutorListBindingBase;
import com.galbedor.base.utils.DateUtils;
import com.galbedor.visit.R;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.BackendServer;

/** Publishing: the refusal with no executor, the executor picks, and the date rows' pickers. */
@RunWith(RobolectricTestRunner.class)
public class TaskPublishActivityTest {

    @After
    public void tearDown() throws InterruptedException {
        BackendServer.stop();
        Thread.sleep(600);    // past the double-click guard for the next test
    }

    @Test
    public void publishWithNoExecutorIsRefused() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        TaskPublishActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.editRemark.setText("夏季走访");
        binding.editInput.setText("走访辖区重点人员");
        binding.relativeSecond.setVisibility(View.VISIBLE);
        binding.getViewModel().maxCount.set("3");

        activity.publishVisitTask(binding.frameContainer);

        assertEquals("请添加任务执行人", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, (long) ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null)
                .blockingFirst().getData().getTotal());
    }

    @Test
    public void checkAllThenUncheckOneAndPublishWithThePicks() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        TaskPublishExecutorListActivity picker = Robolectric.buildActivity(TaskPublishExecutorListActivity.class).setup().get();
        TaskPublishExecutorListViewModel executors = new ViewModelProvider(picker, new ViewModelProvider.NewInstanceFactory()).get(TaskPublishExecutorListViewModel.class);
        VisitTestSupport.await(() -> executors.executorItems.size() == 3);

        executors.toggleAllCommand.execute();
        assertEquals("3", executors.deptFilter.get());
        ((TaskPublishExecutorItemViewModel) executors.executorItems.get(0)).clickCommand.execute();
        assertEquals("2", executors.deptFilter.get());
        assertEquals("张伟,赵刚", executors.phoneFilter.get());
        ((TaskPublishExecutorListBindingBase) DataBindingUtil.findBinding(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0))).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TaskPublishActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.editRemark.setText("夏季走访");
        binding.editInput.setText("走访辖区重点人员");
        binding.relativeSecond.setVisibility(View.VISIBLE);
        binding.getViewModel().maxCount.set("3");
        activity.publishVisitTask(binding.frameContainer);
        VisitTestSupport.await(activity::isFinishing);

        assertEquals(2L, (long) ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null)
                .blockingFirst().getData().getTotal());
    }

    /** The task range row, then the alert and remind rows, each through its picker. */
    @Test
    public void alertAndRemindRowsSetTheirPickedDates() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        activity.findViewById(R.id.task_time_range).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.alert_time).getParent()).getVisibility());

        Calendar day = Calendar.getInstance();
        for (int row : new int[]{R.id.alert_time, R.id.remind_time}) {
            Thread.sleep(600);    // past the double-click guard
            day.add(Calendar.DAY_OF_MONTH, 2);
            activity.findViewById(row).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(DateUtils.toStandardDateWithDay(day.getTime()), ((TextView) activity.findViewById(row)).getText().toString());
        }
    }
}
