package com.galbedor.visit.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.VisitHomepageFragmentBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.contract.EmptyContractOne;
import com.galbedor.visit.viewmodel.fragment.VisitHomepageViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** The visit homepage against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class VisitHomepageFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void showsTodaysCountsChartAndDynamicsOnce() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        VisitTestSupport.submitRecord("新对象", "13900000009", 701L);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VisitHomepageFragment fragment = new VisitHomepageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        VisitHomepageFragmentBinding binding = DataBindingUtil.findBinding(fragment.requireView());
        VisitHomepageViewModel viewModel = binding.getViewModel();

        VisitTestSupport.await(() -> viewModel.dynamicItems.size() == 2
                && viewModel.lastWeekStats.dailyCounts.getValue() != null);
        assertEquals("02", binding.firstTextView.getText().toString());
        assertEquals("02", binding.fifthTextView.getText().toString());
        List<Integer> days = viewModel.lastWeekStats.dailyCounts.getValue();
        assertEquals(7, days.size());
        assertEquals(2, (int) days.get(6));
        assertEquals(0, (int) days.get(0));

        // A submitted record reloads the homepage: the rows are replaced, not added again.
        RxBus.getDefault().post(new EmptyContractOne());
        Thread.sleep(500);
        VisitTestSupport.await(() -> false);
        assertEquals(2, viewModel.dynamicItems.size());
    }
}
