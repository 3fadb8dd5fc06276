package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnevo.uicore.QualityItemViewModel;
import com.elnevo.uicore.QualityListFragmentBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.fragment.QualityListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A quality check takes the record off the "to check" tab. */
@RunWith(RobolectricTestRunner.class)
public class QualityListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void checkedRecordLeavesTheUncheckedList() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        VisitTestSupport.submitRecord("张华", "13900000002", null);
        QualityListActivity activity = Robolectric.buildActivity(QualityListActivity.class).setup().get();
        Fragment unchecked = activity.getSupportFragmentManager().getFragments().get(0);
        QualityListViewModel viewModel = ((QualityListFragmentBinding) DataBindingUtil.findBinding(unchecked.requireView())).getViewModel();
        VisitTestSupport.await(() -> viewModel.items.size() == 2);
        assertEquals(2, viewModel.items.size());

        Long id = ((QualityItemViewModel) viewModel.items.get(0)).entity.get().getId();
        viewModel.checkQuality(true, "合格", id);
        VisitTestSupport.await(() -> viewModel.items.size() == 1);
        assertEquals(1, viewModel.items.size());
    }
}
