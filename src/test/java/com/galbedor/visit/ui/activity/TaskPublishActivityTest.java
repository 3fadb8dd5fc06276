/*
 * Exercises TaskPublishActivity under Robolectric against the BackendServer that
 * VisitTestSupport.startSignedIn starts, and checks outcomes by querying ApiService directly
 * instead of reading the screens. The helpers chain together: picker runs a publish-screen command
 * and builds the activity that the command started; pickExecutors, list, box and expander select
 * rows inside such a picker; pickDate answers the latest date dialog; and publish fills the title
 * and content, submits, and reads back the newest task's targets. Each test expects the backend to
 * start with one task, so a refused publish leaves the total at 1 and an accepted one raises it to
 * 2.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.BindingCommand;
import com.elnevo.uicore.TaskPublishActivityBinding;
import com.elnevo.uicore.TaskPublishBatchItemViewModel;
import com.elnevo.uicore.TaskPublishExecutorItemViewModel;
import com.elnevo.uicore.TaskPublishExecutorListBindingBase;
import com.galbedor.visit.R;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.http.responseBean.TaskListRB;
import com.galbedor.visit.http.responseBean.VisitTaskDetailChildListRB;
import com.galbedor.visit.http.responseBean.VisitTaskDetailRB;
import com.galbedor.visit.viewmodel.TaskPublishExecutorListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** Task publishing: the rules checked before sending, and publishes with the pickers' picks and the dates. */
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
        // The binding is looked up on the first child of the content frame, the root the layout
        // was inflated into. The binding helper below does the same.
        TaskPublishActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.editRemark.setText("夏季走访");
        binding.editInput.setText("走访辖区重点人员");
        // With title, content, the second section and maxCount all filled, only an executor is
        // left out, and the expected toast asks for one.
        binding.relativeSecond.setVisibility(View.VISIBLE);
        binding.getViewModel().maxCount.set("3");

        // publishVisitTask takes the clicked view as its argument, and frameContainer is passed as
        // that view.
        activity.publishVisitTask(binding.frameContainer);

        assertEquals("请添加任务执行人", ShadowToast.getTextOfLatestToast());
        // Querying the backend directly shows that the refused publish sent nothing: the total
        // stays at the one task it started with.
        assertEquals(1L, (long) ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null)
                .blockingFirst().getData().getTotal());
    }

    @Test
    public void checkAllThenUncheckOneAndPublishWithThePicks() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        TaskPublishExecutorListActivity picker = Robolectric.buildActivity(TaskPublishExecutorListActivity.class).setup().get();
        // ViewModelProvider on the picker activity returns the instance already held in that
        // activity's store, if the screen obtained its model there. The factory is then not used,
        // so the test reads the same model the screen bound.
        TaskPublishExecutorListViewModel executors = new ViewModelProvider(picker, new ViewModelProvider.NewInstanceFactory()).get(TaskPublishExecutorListViewModel.class);
        VisitTestSupport.await(() -> executors.executorItems.size() == 3);

        // Toggling all marks the three loaded executors, so deptFilter, used here as the picked
        // count, reads 3.
        executors.toggleAllCommand.execute();
        assertEquals("3", executors.deptFilter.get());
        ((TaskPublishExecutorItemViewModel) executors.executorItems.get(0)).clickCommand.execute();
        // Unchecking the first executor drops the count to 2, and phoneFilter lists the two
        // remaining names joined by a comma with no space.
        assertEquals("2", executors.deptFilter.get());
        assertEquals("张伟,赵刚", executors.phoneFilter.get());
        ((TaskPublishExecutorListBindingBase) DataBindingUtil.findBinding(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0))).confirmButton.performClick();
        // Idling runs whatever the confirm click posted before the publish screen's form is filled
        // and submitted.
        shadowOf(Looper.getMainLooper()).idle();

        TaskPublishActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.editRemark.setText("夏季走访");
        binding.editInput.setText("走访辖区重点人员");
        binding.relativeSecond.setVisibility(View.VISIBLE);
        binding.getViewModel().maxCount.set("3");
        activity.publishVisitTask(binding.frameContainer);
        // The publish activity finishing is awaited as the signal that the publish went through.
        VisitTestSupport.await(activity::isFinishing);

        // The total rising from 1 to 2 shows the task was created.
        assertEquals(2L, (long) ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null)
                .blockingFirst().getData().getTotal());
    }

    /**
     * The caller's declared binding type decides the cast, so a mismatched type fails with
     * ClassCastException at the caller's assignment, not inside this method.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the picker that the publish screen's command starts. */
    private static <A extends Activity> A picker(TaskPublishActivity publish, BindingCommand command, Class<A> type) {
        // Executing the command records a started intent on the publish activity. Building the
        // picker from that intent gives it the same extras that real navigation would pass.
        command.execute();
        return Robolectric.buildActivity(type, shadowOf(publish).getNextStartedActivity()).setup().get();
    }

    /** Picks the executors at these positions of the executor picker. */
    private static void pickExecutors(TaskPublishActivity publish, int... positions) throws Exception {
        TaskPublishExecutorListActivity executors = picker(publish, publish.viewModel.executorCommand, TaskPublishExecutorListActivity.class);
        VisitTestSupport.await(() -> executors.viewModel.executorItems.size() == 3);    // 王强, 张伟, 赵刚
        // Positions index executorItems in load order, and each click toggles that executor.
        // Passing the same position twice would uncheck it again.
        for (int position : positions) {
            ((TaskPublishExecutorItemViewModel) executors.viewModel.executorItems.get(position)).clickCommand.execute();
        }
        ((TaskPublishExecutorListBindingBase) binding(executors)).confirmButton.performClick();
    }

    /** The first list inside the view: a picker's rows, or the rows a row opens. */
    private static RecyclerView list(View view) {
        // Depth-first: each child is tested and, unless it is itself a RecyclerView, searched
        // before its next sibling, so the first list in layout order wins. The result is null when
        // there is none, or when the view is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            RecyclerView found = child instanceof RecyclerView ? (RecyclerView) child : list(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A picker row's check box (the first view of its line); its expander is the line's third view. */
    private static View box(View row) {
        // Assumes the row is a ViewGroup whose first child is also a ViewGroup. Any other row
        // layout throws ClassCastException or returns a different view.
        return ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
    }

    private static View expander(View row) {
        // Same line as box, but its third child, index 2.
        return ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(2);
    }

    /** Picks the date this many days from today in the date dialog that a handler opened. */
    private static String pickDate(int days) throws Exception {
        // The target day comes from the current clock, and Calendar.add rolls over month ends: for
        // example, 25 January plus 10 days gives 4 February.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Takes the most recently shown dialog, so the caller must click the field that opens it
        // just before. Otherwise the cast fails or an older dialog is answered.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the month needs no adjustment.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);    // past the double-click guard
        // Returned as yyyy-MM-dd in the default locale, the form in which the callers compare the
        // detail's dates.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** Publishes with a title and content and returns the new task's targets. */
    private static List<String> publish(TaskPublishActivity activity, TaskPublishActivityBinding binding) throws Exception {
        binding.editRemark.setText("夏季走访");
        binding.editInput.setText("走访辖区重点人员");
        // Only the title and content are set here. Executors and targets must already have been
        // picked by the caller, or the publish is refused and the await below never sees the
        // activity finish.
        activity.publishVisitTask(binding.frameContainer);
        VisitTestSupport.await(activity::isFinishing);
        List<TaskListRB> tasks = ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null).blockingFirst().getData().getRecords();
        // The last record on the first page of ten is taken as the new task. This relies on the
        // backend listing the new task last and holding fewer than eleven tasks.
        TaskListRB task = tasks.get(tasks.size() - 1);
        assertEquals("夏季走访", task.getTitle());
        List<String> names = new ArrayList<>();
        // A page size of 9999 brings back all the task's target records in one call, and the names
        // keep the order the backend returns them in.
        for (VisitTaskDetailChildListRB target : ApiService.getInstance().getTaskDetailRecordList("visit", task.getId(), task.getRobotId(), 0, 9999)
                .blockingFirst().getData().getRecords()) {
            names.add(target.getTargetName());
        }
        return names;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void publishWithTwoExecutorsADepartmentABatchAndDates() throws Exception {
        // The server is kept so that later lines can open sessions for other seeded accounts.
        BackendServer server = VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        TaskPublishActivityBinding binding = binding(activity);
        // Picks the first two executors, positions 0 and 1.
        pickExecutors(activity, 0, 1);
        // the pickers' boxes and 确定 tapped as laid out
        TaskPublishDeptListActivity depts = picker(activity, activity.viewModel.deptCommand, TaskPublishDeptListActivity.class);
        RecyclerView deptRows = list(depts.findViewById(android.R.id.content));
        VisitTestSupport.await(() -> deptRows.getChildCount() == 3);    // 全选, 社区警务队 (王强, 赵刚), 治安巡逻队
        // Row 1 is the first department, below the select-all row at index 0.
        VisitTestSupport.tap(box(deptRows.getChildAt(1)));
        VisitTestSupport.tap(depts.findViewById(R.id.confirm));
        TaskPublishAllBatchActivity batches = picker(activity, activity.viewModel.batchCommand, TaskPublishAllBatchActivity.class);
        VisitTestSupport.await(() -> batches.viewModel.items.size() == 1);
        // The only batch's row 0 box is tapped to pick the whole batch.
        VisitTestSupport.tap(box(list(batches.findViewById(android.R.id.content)).getChildAt(0)));
        VisitTestSupport.tap(batches.findViewById(R.id.confirm));

        activity.findViewById(R.id.task_time_range).performClick();    // today to a month ahead
        // Confirming the range dialog without changes keeps its default range.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Thread.sleep(600);    // past the double-click guard
        activity.findViewById(R.id.alert_time).performClick();
        // The warning date is 20 days ahead and the reminder 10 days ahead. Both fall inside the
        // default range of about a month.
        String alert = pickDate(20);
        activity.findViewById(R.id.remind_time).performClick();
        String remind = pickDate(10);

        assertEquals("[张华, 赵丽]", publish(activity, binding).toString());    // the batch's targets
        // Index 1 is the task just published, after the one the backend started with.
        TaskListRB task = ApiService.getInstance().getTaskList("visit", "visit-base", 1, 1, 1, 10, null).blockingFirst().getData().getRecords().get(1);
        VisitTaskDetailRB detail = ApiService.getInstance().getVisitTaskDetail(task.getRobotId(), task.getId()).blockingFirst().getData();
        assertEquals(alert, detail.getEarlyWarnDate());
        assertEquals(remind, detail.getRemindDate());
        for (int account : new int[]{1, 3}) {    // 张伟 picked, 赵刚 through his department
            // Replacing the token with a new session for each seeded account makes getMyTaskList
            // answer as that account. The token stays switched after the loop ends.
            UserPrefs.getInstance().updateToken("bearer " + server.openSession(server.seedList("accounts").get(account)));
            assertEquals(task.getId(), ApiService.getInstance().getMyTaskList("visit", "visit-base", 1, 10, 1, 1)
                    .blockingFirst().getData().getRecords().get(0).getId());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void oneExecutorPublishesByVillageAndTheTaskTakesItsTargets() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskPublishActivity activity = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        TaskPublishActivityBinding binding = binding(activity);
        // Picks only position 1, a single executor.
        pickExecutors(activity, 1);
        // one executor: the batch offers its targets once opened (全选, 张华, 赵丽); 赵丽 is picked
        TaskPublishAllBatchActivity batches = picker(activity, activity.viewModel.batchCommand, TaskPublishAllBatchActivity.class);
        // Waits for both the batch and its three children to load before any row is tapped.
        VisitTestSupport.await(() -> batches.viewModel.items.size() == 1
                && ((TaskPublishBatchItemViewModel) batches.viewModel.items.get(0)).items.size() == 3);
        View batch = list(batches.findViewById(android.R.id.content)).getChildAt(0);
        // Opening the expander lays out the batch's own list, which list(batch) then finds. Child
        // 2 is the second target after the select-all row.
        VisitTestSupport.tap(expander(batch));
        VisitTestSupport.tap(box(list(batch).getChildAt(2)));
        VisitTestSupport.tap(batches.findViewById(R.id.confirm));
        // The first chip in floatFooter shows the one picked target, which shows the pick reached
        // the publish screen.
        assertEquals("赵丽", ((TextView) binding.floatFooter.getChildAt(0).findViewById(R.id.text)).getText().toString());    // the publish screen's chip

        // by village: 和平街道 opened, its 一社区 picked
        binding.tabLayout.getTabAt(1).select();
        // Tab 1 is the village mode, and areaCommand opens its area picker.
        TaskPublishAllAreaActivity areas = picker(activity, activity.viewModel.areaCommand, TaskPublishAllAreaActivity.class);
        VisitTestSupport.await(() -> areas.viewModel.items.size() == 2);    // 全选, 和平街道
        // Row 1 is the street, below the select-all row.
        View town = list(areas.findViewById(android.R.id.content)).getChildAt(1);
        VisitTestSupport.tap(expander(town));
        VisitTestSupport.tap(box(list(town).getChildAt(1)));    // 全选, 一社区, 二社区
        VisitTestSupport.tap(areas.findViewById(R.id.confirm));
        // Forced visible before publishing, as in the first test.
        binding.relativeSecond.setVisibility(View.VISIBLE);

        // The expected names are the picked community's targets. The batch target shown in the
        // chip earlier is not among them.
        assertEquals("[李明, 张华]", publish(activity, binding).toString());
    }
}
