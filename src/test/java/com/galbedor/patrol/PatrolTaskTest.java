/*
 * Covers the task list and task detail screens. The first test starts and finishes a patrol on
 * task 101 through PatrolApi, so the detail has exactly one record to show. It then walks from the
 * list row into TaskDetailActivity and checks the detail's fields and route row by searching the
 * view tree for text. The second test opens the list in selectorMode and catches, on RxBus, the
 * PatrolTaskDetailRB that the click hands back together with its route.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRecordItemViewModel;
import com.elnevo.uicore.PatrolTaskListActivityBinding;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TaskItemViewModel;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.ui.activity.TaskDetailActivity;
import com.galbedor.patrol.ui.activity.TaskListActivity;
import com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel;
import com.galbedor.patrol.viewmodel.activity.TaskListViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The officer's tasks: a row names its route and opens the task's detail with its records and route; in selector mode it hands the task back with its route. */
public class PatrolTaskTest extends PatrolTestSupport {

    @Test
    public void rowOpensDetailWithRecords() {
        StartPatrolAB ab = new StartPatrolAB();
        ab.setTaskId(101L);
        ab.setExecutorList(new ArrayList<>());
        // Started with a taskId and then finished, so the record belongs to task 101 and is closed
        // before the list loads.
        PatrolTaskDetailRecordListRB record = call(PatrolApi.getInstance().startPatrol(ab), null);
        FinishPatrolAB end = new FinishPatrolAB();
        end.setId(record.getId());
        call(PatrolApi.getInstance().finishPatrol(end), null);

        TaskListActivity list = open(TaskListActivity.class, null);
        TaskListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.items.size() == 2);
        assertEquals("城关夜间巡逻", ((TaskItemViewModel) vm.items.get(0)).patrolTask.get().getTitle());
        RecyclerView rows = ((PatrolTaskListActivityBinding) field(list, "binding")).recyclerView;
        clickRow(rows, 0);
        // clickRow has laid the list out, so row 0 has child views whose text can be searched
        // after the click.
        assertTrue(shows(rows.getChildAt(0), "沿河路线"));    // the row names the task's route
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(101L, next.getLongExtra("taskId", 0));

        TaskDetailActivity detail = open(TaskDetailActivity.class, next);
        TaskDetailViewModel dvm = field(detail, "viewModel");
        // The task and its records arrive separately, so both are awaited before either is read.
        waitFor(() -> dvm.task.get() != null && dvm.items.size() == 1);
        assertEquals(record.getId(), ((PatrolRecordItemViewModel) dvm.items.get(0)).record.get().getId());
        assertEquals("王强,张伟", dvm.task.get().getExecutorList());
        assertEquals("1 / 5", dvm.task.get().getFinishNumber());
        // Idling the main looper runs pending binding and layout work, so the route row's text is
        // in the view tree before the search.
        shadowOf(Looper.getMainLooper()).idle();
        // and so does the detail's route row, shown with its caption
        List<View> caption = found(detail.getWindow().getDecorView(), "巡逻路线");
        assertEquals(1, caption.size());
        // The caption and the route name sit in sibling views, so the search starts from the
        // caption's parent.
        assertTrue(shows((View) caption.get(0).getParent(), "沿河路线"));
    }

    /** The shown views under root that carry the text. */
    private static List<View> found(View root, String text) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches a case-insensitive substring and
        // skips children that are not VISIBLE. An empty list means no shown view carries the text.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static boolean shows(View root, String text) {
        return !found(root, text).isEmpty();
    }

    @Test
    public void selectorModeHandsBackTaskWithRoute() {
        List<PatrolTaskDetailRB> picked = new ArrayList<>();
        // Subscribed before the list opens, so the task handed back on the click is caught.
        Disposable sub = RxBus.getDefault().toObservable(PatrolTaskDetailRB.class).subscribe(picked::add);
        TaskListActivity list = open(TaskListActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class)
                .putExtra("selectorMode", true));
        TaskListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.items.size() == 2);
        clickRow(((PatrolTaskListActivityBinding) field(list, "binding")).recyclerView, 0);
        waitFor(list::isFinishing);
        sub.dispose();
        // The handed-back task carries its whole route, tags included, not only an id.
        assertEquals("沿河路线", picked.get(0).getRoute().getRouteName());
        assertTrue(picked.get(0).getRoute().getTagList().size() > 0);
    }
}
