package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.TaskPublishActivityBinding;
import com.galbedor.visit.VisitTestSupport;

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
    public void tearDown() {
        BackendServer.stop();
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
}
