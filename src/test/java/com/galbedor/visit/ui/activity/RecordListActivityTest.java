/*
 * Submits eleven records, opens the record list and checks paging at ten per page. The first load
 * fills ten items and counts two pages; loadMore then adds the eleventh and afterwards refuses to
 * load more. With native graphics on a 360x640 screen, it also checks that the first four rows sit
 * fully on screen. Last, it checks that the custom time row opens a TimeRangePickerView dialog
 * that is showing.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.RecordListBinding;
import com.galbedor.base.widget.TimeRangePickerView;
import com.galbedor.visit.R;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.ui.fragment.RecordListFragment;
import com.galbedor.visit.viewmodel.fragment.RecordListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The record list screen pages the officer's records from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pagesRecordsUpToTheLastPage() throws Exception {
        VisitTestSupport.startSignedIn();
        for (int i = 0; i < 11; i++) {
            // Eleven records are one more than a page, which forces exactly two pages; the names
            // and numbers differ for each record.
            VisitTestSupport.submitRecord("对象" + i, "1390000100" + i, null);
        }
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        RecordListBinding binding = DataBindingUtil.findBinding(first.requireView());
        RecordListViewModel viewModel = binding.getViewModel();
        assertTrue(first instanceof RecordListFragment);

        // The first page arrives asynchronously and must hold exactly one page of ten.
        VisitTestSupport.await(() -> viewModel.items.size() == 10);
        assertEquals(10, viewModel.items.size());
        // Two pages follow from 11 records at 10 per page, rounded up.
        assertEquals(2, viewModel.pageCount);
        // the first four rows stand whole on the 360x640 screen
        RecyclerView rows = binding.recyclerView;
        Rect seen = new Rect();
        assertTrue(rows.getChildCount() >= 4);
        for (int i = 0; i < 4; i++) {
            View row = rows.getChildAt(i);
            // A visible height equal to the row height means the row is not cut off at the bottom
            // of the screen.
            assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight());
        }

        // loadMore returns true when it starts fetching the second page.
        assertTrue(viewModel.loadMore());
        VisitTestSupport.await(() -> viewModel.items.size() == 11);
        assertEquals(11, viewModel.items.size());
        assertTrue(viewModel.isLastPage());
        // On the last page loadMore refuses and returns false.
        assertFalse(viewModel.loadMore());

        // the 自定义 row opens the range picker (selectTimeRange)
        Thread.sleep(600);    // past the double-click guard
        activity.findViewById(R.id.custom_time_container).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimeRangePickerView && ShadowDialog.getLatestDialog().isShowing());
    }
}
