package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnevo.uicore.RecordListBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.ui.fragment.RecordListFragment;
import com.galbedor.visit.viewmodel.fragment.RecordListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The record list screen pages the officer's records from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void pagesRecordsUpToTheLastPage() throws Exception {
        VisitTestSupport.startSignedIn();
        for (int i = 0; i < 11; i++) {
            VisitTestSupport.submitRecord("对象" + i, "1390000100" + i, null);
        }
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        RecordListViewModel viewModel = ((RecordListBinding) DataBindingUtil.findBinding(first.requireView())).getViewModel();
        assertTrue(first instanceof RecordListFragment);

        VisitTestSupport.await(() -> viewModel.items.size() == 10);
        assertEquals(10, viewModel.items.size());
        assertEquals(2, viewModel.pageCount);

        assertTrue(viewModel.loadMore());
        VisitTestSupport.await(() -> viewModel.items.size() == 11);
        assertEquals(11, viewModel.items.size());
        assertTrue(viewModel.isLastPage());
        assertFalse(viewModel.loadMore());
    }
}
