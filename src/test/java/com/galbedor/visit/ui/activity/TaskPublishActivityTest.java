package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.TaskPublishActivityBinding;
import com.elnevo.uicore.TaskPublishExecutorItemViewModel;
import com.elnevo.uicore.TaskPublishExecutorListBindingBase;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Publishing a task with no executor picked is refused before anything is sent. */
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
}
