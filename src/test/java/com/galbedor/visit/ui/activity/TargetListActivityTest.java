/*
 * One record is submitted, then the target list's two fragments are read: index 0 holds unvisited
 * targets and index 1 visited ones. The wait covers both lists at once. After it, the visited list
 * holds only the target just recorded and the other target is still among the unvisited. The
 * visited list must also report one page and a total of one.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.ui.fragment.TargetListFragment;
import com.galbedor.visit.viewmodel.fragment.TargetItemViewModel;
import com.galbedor.visit.viewmodel.fragment.TargetListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The target list splits the officer's targets into unvisited and visited tabs, page by page. */
@RunWith(RobolectricTestRunner.class)
public class TargetListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void splitsTargetsByVisitState() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        TargetListActivity activity = Robolectric.buildActivity(TargetListActivity.class).setup().get();
        TargetListViewModel unvisited = ((TargetListFragment) activity.getSupportFragmentManager().getFragments().get(0)).viewModel;
        TargetListViewModel visited = ((TargetListFragment) activity.getSupportFragmentManager().getFragments().get(1)).viewModel;
        // Both conditions are polled together, so neither list is checked before the other has
        // loaded.
        VisitTestSupport.await(() -> unvisited.items.size() == 2 && visited.items.size() == 1);

        assertEquals(2, unvisited.items.size());
        assertEquals("张华", ((TargetItemViewModel) unvisited.items.get(0)).target.get().getName());
        assertEquals(1, visited.items.size());
        assertEquals("李明", ((TargetItemViewModel) visited.items.get(0)).target.get().getName());
        assertEquals(1, visited.pageCount);
        // totalCount holds the total as a Long, so it is compared with Long.valueOf(1) rather than
        // an int literal.
        assertEquals(Long.valueOf(1), visited.pageEvents.totalCount.getValue());
    }
}
