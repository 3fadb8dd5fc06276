/*
 * Checks the statistics screen against records created under two seeded accounts, switching the
 * stored token between sessions. First, with the second account signed in and no visits, the
 * personal tab must hold a single empty item. That account then submits one record, the first
 * account submits a free visit and a task visit, and a fresh activity is opened. Its view model
 * must count two new visits and one task done. The personal tab shows the first account's row with
 * two-digit counts, and the county tab lists one row per department with its total.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.StatisticsFragmentBinding;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.visit.ui.fragment.StatisticsFragment;

import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.StatisticsItemViewModel;
import com.galbedor.visit.viewmodel.activity.StatisticsActivityViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** The statistics screen shows the officer's counts of today from the server, his own row (none without visits), and the county's by department. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void showsTodaysCounts() throws Exception {
        BackendServer server = VisitTestSupport.startSignedIn();
        // A session for the second seeded account replaces the token that startSignedIn set, so
        // later requests run as that account.
        UserPrefs.getInstance().updateToken("bearer " + server.openSession(server.seedList("accounts").get(1)));    // 张伟, 治安巡逻队
        // with no visits yet, his personal tab has no member row
        StatisticsActivity before = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        StatisticsFragment empty = (StatisticsFragment) before.getSupportFragmentManager().getFragments().get(0);
        // A single EmptyItemViewModel is how the fragment shows that there is no data.
        VisitTestSupport.await(() -> empty.viewModel.items.size() == 1 && empty.viewModel.items.get(0) instanceof EmptyItemViewModel);
        assertEquals("未查询到数据", ((EmptyItemViewModel) empty.viewModel.items.get(0)).errorText.get());
        // Submitted under the second account, so it counts only toward that account's department.
        VisitTestSupport.submitRecord("赵丽", "13900000003", null);
        // The token switches back to the first seeded account for the remaining records.
        UserPrefs.getInstance().updateToken("bearer " + server.openSession(server.seedList("accounts").get(0)));    // 王强, 社区警务队
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        // Task id 701 makes this a task visit; the record before it has no task id.
        VisitTestSupport.submitRecord("张华", "13900000002", 701L);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // The provider is scoped to the activity's ViewModelStore, so it returns the instance the
        // activity already holds for this class, if any, and the test reads the screen's own
        // statistics.
        StatisticsActivityViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(StatisticsActivityViewModel.class);
        VisitTestSupport.await(() -> viewModel.statistics.get() != null);

        // Two new visits today by the first account: the free one and the task one.
        assertEquals(2, viewModel.statistics.get().getNewMeetVisitNum());
        // Only the record submitted with a task id counts as a task done.
        assertEquals(1, viewModel.statistics.get().getNewTaskDoneNum());

        // the personal tab: his own row, named and counted
        StatisticsFragment personal = (StatisticsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        VisitTestSupport.await(() -> personal.viewModel.items.size() == 1 && personal.viewModel.items.get(0) instanceof StatisticsItemViewModel);
        // VisitTestSupport.row gives the data binding of the row at index 0, whose views are then
        // read by field name through reflection.
        ViewDataBinding mine = VisitTestSupport.row(((StatisticsFragmentBinding) DataBindingUtil.findBinding(personal.requireView())).recyclerView, 0);
        assertEquals("王强", ReflectionHelpers.<TextView>getField(mine, "nameText").getText().toString());
        // Counts are shown as two digits: two done in total, split into one task visit and one
        // autonomous visit.
        assertEquals("02", ReflectionHelpers.<TextView>getField(mine, "doneTotalNumText").getText().toString());
        assertEquals("01", ReflectionHelpers.<TextView>getField(mine, "taskDoneNumText").getText().toString());
        assertEquals("01", ReflectionHelpers.<TextView>getField(mine, "autonomyDoneNumText").getText().toString());

        // the county tab: one row per department, with its totals
        StatisticsFragment county = (StatisticsFragment) activity.getSupportFragmentManager().getFragments().get(2);
        VisitTestSupport.await(() -> county.viewModel.items.size() == 2 && county.viewModel.items.get(0) instanceof StatisticsItemViewModel);
        RecyclerView rows = ((StatisticsFragmentBinding) DataBindingUtil.findBinding(county.requireView())).recyclerView;
        // Expected department names with their totals, in list order: one for the second account's
        // department and two for the first account's.
        String[][] expected = {{"城关派出所治安巡逻队", "01"}, {"城关派出所社区警务队", "02"}};
        for (int i = 0; i < 2; i++) {
            ViewDataBinding row = VisitTestSupport.row(rows, i);
            assertEquals(expected[i][0], ReflectionHelpers.<TextView>getField(row, "nameText").getText().toString());
            assertEquals(expected[i][1], ReflectionHelpers.<TextView>getField(row, "doneTotalNumText").getText().toString());
        }
    }
}
