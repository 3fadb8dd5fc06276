/*
 * Drives the two task-list screens under Robolectric against the BackendServer that
 * VisitTestSupport.startSignedIn starts. The first test taps the first row of each list and checks
 * that the started intent, and the detail screen built from it, carry task id 701. The second test
 * publishes through TaskPublishActivity's view model and checks that the already-open list grows
 * from one row to two, and that the new row shows its department and executor. Every test must
 * open its TaskListActivity through openList, because tearDown destroys that controller before
 * stopping the server.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.TaskListBindingBase;

import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.http.argsBean.PublishTaskAB;
import com.galbedor.visit.ui.fragment.TaskListFragment;
import com.galbedor.visit.viewmodel.MyTaskItemViewModel;
import com.galbedor.visit.viewmodel.TaskItemViewModel;
import com.galbedor.visit.viewmodel.fragment.TaskListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/** The officer's and the unit's task lists open a task's detail; a row names the task's department and executors. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {

    /**
     * Set only by openList and destroyed in tearDown. JUnit makes a new instance per test, so a
     * test that never calls openList leaves this null and tearDown throws a NullPointerException.
     */
    private ActivityController<TaskListActivity> list;

    @After
    public void tearDown() throws InterruptedException {
        list.destroy();    // its lists stop listening to the bus
        BackendServer.stop();
        Thread.sleep(600);    // past the double-click guard for the next test
    }

    private TaskListActivity openList() {
        // setup() runs create, start, resume and visible, so the activity's fragments exist before
        // allTab reads them.
        list = Robolectric.buildActivity(TaskListActivity.class).setup();
        return list.get();
    }

    private static TaskListViewModel allTab(TaskListActivity activity) {
        // Treats the manager's first fragment as the all-tasks tab. If that fragment is not a
        // TaskListFragment, the cast throws ClassCastException.
        return ((TaskListFragment) activity.getSupportFragmentManager().getFragments().get(0)).viewModel;
    }

    @Test
    public void taskListsOpenATaskThatStartsARecord() throws Exception {
        VisitTestSupport.startSignedIn();
        MyTaskListActivity mine = Robolectric.buildActivity(MyTaskListActivity.class).setup().get();
        // The list fills asynchronously from the backend, so the first row is read only once the
        // condition given to await holds.
        VisitTestSupport.await(() -> mine.viewModel.items.size() > 0);
        ((MyTaskItemViewModel) mine.viewModel.items.get(0)).openCommand.execute();
        // Idling the main looper runs the posted navigation, so getNextStartedActivity sees the
        // intent. The default 0 would fail the comparison if the extra were missing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(701L, shadowOf(mine).getNextStartedActivity().getLongExtra("taskId", 0));

        TaskListActivity tasks = openList();
        VisitTestSupport.await(() -> allTab(tasks).items.size() > 0);
        TaskItemViewModel task = (TaskItemViewModel) allTab(tasks).items.get(0);
        assertEquals("春季入户走访", task.task.get().getTitle());
        task.openDetailCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the detail screen from the exact intent the list started, so its taskId extra
        // reaches TaskDetailActivity as real navigation would deliver it.
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        VisitTestSupport.await(() -> detail.viewModel.taskDetail.get() != null);
        // its action button starting the record: TaskDetailActivityTest
        assertEquals(701L, (long) detail.viewModel.taskDetail.get().getTaskId());
    }

    @Test
    public void taskListRefreshesAfterAPublish() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskListActivity tasks = openList();
        // Waiting for exactly one row first makes the later count of two prove that the publish
        // added exactly one task.
        VisitTestSupport.await(() -> allTab(tasks).items.size() == 1);
        TaskPublishActivity publish = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        PublishTaskAB task = new PublishTaskAB();
        task.setTitle("夏季走访");
        task.setStartTime("2020-06-01 00:00:00");
        task.setEndTime("2099-06-30 23:59:59");
        task.setExecutorIdList(List.of(2L));    // 张伟
        task.setDeptIdList(List.of(2002L));    // 治安巡逻队
        // Publishes by calling the view model with a filled argument bean rather than through the
        // form. The open list gets no refresh call from the test.
        publish.viewModel.publishVisitTask(task);
        // The list must reach two rows by reacting to the publish on its own, since nothing here
        // reloads it.
        VisitTestSupport.await(() -> allTab(tasks).items.size() == 2);
        // its row names the department it went to and its executor
        RecyclerView rows = ((TaskListBindingBase) DataBindingUtil.findBinding(tasks.getSupportFragmentManager().getFragments().get(0).requireView())).recyclerView;
        // Index 1 is the second laid-out row, which the assertions expect to be the new task,
        // after the existing one.
        ViewDataBinding row = VisitTestSupport.row(rows, 1);
        // The row's views are read by field name through reflection on the binding. The department
        // text is expected to be the picked department's name directly preceded by another unit's
        // name, with no separator.
        assertEquals("城关派出所治安巡逻队", ReflectionHelpers.<TextView>getField(row, "deptView").getText().toString());
        assertEquals("张伟", ReflectionHelpers.<TextView>getField(row, "executorView").getText().toString());
    }
}
