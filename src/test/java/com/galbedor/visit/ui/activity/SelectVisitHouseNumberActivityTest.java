/*
 * Opens the house picker from a task's detail screen and walks it level by level by tapping names.
 * tap() searches every page that the view pager holds for a row with the exact name and clicks it.
 * The test retries tap() with await until that level's rows have loaded. After five taps the
 * picker has one tab per level, the address text lists the chosen names each followed by a space,
 * and the toast shows them joined.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.TabsBindingBase;
import com.galbedor.visit.R;
import com.galbedor.visit.VisitTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The house number picker walks community, building, unit, floor and house. */
@RunWith(RobolectricTestRunner.class)
public class SelectVisitHouseNumberActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Taps the row with this name on whichever page of the picker shows it; false if none does yet. */
    private static boolean tap(TabsBindingBase binding, String name) {
        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            RecyclerView list = binding.viewPager.getChildAt(i).findViewById(R.id.recyclerView);
            // A RecyclerView creates row views only after measure and layout, so each page's list
            // is laid out by hand at 1080x1920.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int j = 0; j < list.getChildCount(); j++) {
                // Each row is cast to a TextView and compared by its whole text.
                if (name.equals(((TextView) list.getChildAt(j)).getText().toString())) {
                    list.getChildAt(j).performClick();
                    // Lets 300 ms of main-looper time pass so that work posted by the click runs
                    // before the next level is searched.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                    return true;
                }
            }
        }
        // Returning false lets await poll again until the level's rows appear.
        return false;
    }

    @Test
    public void picksAHouseLevelByLevel() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", 701L).putExtra("rootId", 801L)).setup().get();
        // Executing the select-house command on the task's view model starts the picker; the
        // intent it started is then used to build the picker.
        detail.viewModel.selectHouseCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        SelectVisitHouseNumberActivity picker = Robolectric.buildActivity(SelectVisitHouseNumberActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TabsBindingBase binding = DataBindingUtil.findBinding(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0));

        for (String name : new String[]{"一社区", "1号楼", "1单元", "2层", "201"}) {
            VisitTestSupport.await(() -> tap(binding, name));
        }
        assertEquals(5, binding.tabLayout.getTabCount());
        // Each chosen name is followed by a space, the last one included.
        assertEquals("一社区 1号楼 1单元 2层 201 ", binding.addressText.getText().toString());
        assertEquals("一社区1号楼1单元2层201", ShadowToast.getTextOfLatestToast());
    }
}
