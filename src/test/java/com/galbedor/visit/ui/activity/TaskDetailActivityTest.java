/*
 * One record is submitted for task 701, then the task detail is opened for that task with root
 * 801. Fragment 0 lists unvisited persons and fragment 1 the task's records, each awaited until it
 * has items. The unvisited person's record command must start the form for target 502 with that
 * person's name. On the 360x640 screen the action button must be fully visible and labelled, and a
 * tap must start the form with the task id set.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnevo.uicore.TaskDetailBinding2;
import com.elnevo.uicore.TaskDetailRecordListBaseBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.activity.VisitTaskItemViewModel;
import com.galbedor.visit.viewmodel.fragment.TaskDetailRecordListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** A task's detail lists its persons and records, starts a record for an unvisited person, and its action button starts one for the task. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static TaskDetailRecordListViewModel list(Fragment fragment) throws Exception {
        // Reads the view model from a tab fragment's binding and waits until its list has items;
        // the caller then checks the exact counts.
        TaskDetailRecordListViewModel viewModel = ((TaskDetailRecordListBaseBinding) DataBindingUtil.findBinding(fragment.requireView())).getViewModel();
        VisitTestSupport.await(() -> viewModel.items.size() > 0);
        return viewModel;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listsRecordsAndStartsOneForAnUnvisitedPerson() throws Exception {
        VisitTestSupport.startSignedIn();
        // Submitted against task 701, so this person shows among the task's records and not among
        // the unvisited.
        VisitTestSupport.submitRecord("李明", "13900000001", 701L);
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", 701L).putExtra("rootId", 801L)).setup().get();
        TaskDetailRecordListViewModel unvisitedList = list(activity.getSupportFragmentManager().getFragments().get(0));
        TaskDetailRecordListViewModel records = list(activity.getSupportFragmentManager().getFragments().get(1));

        assertEquals(1, records.items.size());
        assertEquals("李明", ((VisitTaskItemViewModel) records.items.get(0)).visitTask.get().getTargetName());
        assertEquals(1, unvisitedList.items.size());
        VisitTaskItemViewModel unvisited = (VisitTaskItemViewModel) unvisitedList.items.get(0);
        assertEquals("张华", unvisited.visitTask.get().getTargetName());

        // The unvisited person's record command starts the create form; its intent is the next one
        // recorded for the activity.
        unvisited.recordVisitCommand.execute();
        Intent start = shadowOf(activity).getNextStartedActivity();
        // The started intent names the person by target id.
        assertEquals(502L, start.getLongExtra("targetId", 0));
        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(start);
        // The opened form's record shows the same person's name.
        assertEquals("张华", CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getVisitLogSnapshot().getTargetName());

        // the action button sits whole on the screen with its word, and a tap starts a record for the task
        TaskDetailBinding2 binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // the seeded task's rows are filled: executor, offset range, alert and remind dates
        assertEquals("王强", ReflectionHelpers.<TextView>getField(binding, "executeUserNameView").getText().toString());
        for (TextView row : new TextView[]{binding.remarkText, binding.timeText, binding.titleText, binding.nameText}) {
            // Each of these rows must show some text for the seeded task.
            assertTrue(row.length() > 0);
        }
        Rect seen = new Rect();
        // A visible rectangle that matches the button in both height and width means it is clipped
        // nowhere.
        assertTrue(binding.actionButton.getGlobalVisibleRect(seen) && seen.height() == binding.actionButton.getHeight()
                && seen.width() == binding.actionButton.getWidth() && binding.actionButton.length() > 0);
        VisitTestSupport.tap(binding.actionButton);
        // The earlier intent was already consumed, so the next one recorded is the one from this
        // tap.
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrEditVisitRecordActivity.class.getName(), task.getComponent().getClassName());
        // The task id travels into the new form's record.
        assertEquals(701L, (long) CreateOrEditVisitRecordActivityTest.vm(CreateOrEditVisitRecordActivityTest.open(task)).visitRecord.get().getTaskId());
    }
}
