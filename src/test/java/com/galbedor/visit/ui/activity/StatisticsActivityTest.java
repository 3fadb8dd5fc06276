package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.activity.StatisticsActivityViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The statistics screen shows the officer's counts of today from the server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void showsTodaysCounts() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        VisitTestSupport.submitRecord("张华", "13900000002", 701L);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        StatisticsActivityViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(StatisticsActivityViewModel.class);
        VisitTestSupport.await(() -> viewModel.statistics.get() != null);

        assertEquals(2, viewModel.statistics.get().getNewMeetVisitNum());
        assertEquals(1, viewModel.statistics.get().getNewTaskDoneNum());
    }
}
