/*
 * Opens CreateOrEditVisitRecordActivity with an empty intent after VisitTestSupport caches the
 * labels, then finds the step-two fragment. It clicks that fragment's label chips to check two
 * things: choosing the first chip deselects the others, and choosing another chip deselects the
 * first. The view model's opinion-label list is checked to follow the chips each time.
 */
package com.galbedor.visit.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepTwoFragmentBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.ui.activity.CreateOrEditVisitRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Step 2's opinion labels: "无" excludes every other label. */
@RunWith(RobolectricTestRunner.class)
public class OpinionLabelTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void noneLabelIsExclusive() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.cacheLabels();
        CreateOrEditVisitRecordActivity activity = Robolectric.buildActivity(CreateOrEditVisitRecordActivity.class, new Intent()).setup().get();
        // Advancing the main looper by 200 ms lets delayed posts run before the fragments are
        // read. The fragment at index 1 is taken as step two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AddOrEditRecordStepTwoFragment stepTwo = (AddOrEditRecordStepTwoFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // caseInfo is filled asynchronously, and the chips are read only after it is set.
        VisitTestSupport.await(() -> stepTwo.viewModel.caseInfo.get() != null);
        VisitCreateOrEditVisitRecordStepTwoFragmentBinding binding = DataBindingUtil.findBinding(stepTwo.requireView());
        // Four chips are expected, with the exclusive one first.
        assertEquals(4, binding.floatLayout.getChildCount());
        View none = binding.floatLayout.getChildAt(0);
        View dispute = binding.floatLayout.getChildAt(1);
        View risk = binding.floatLayout.getChildAt(2);

        dispute.performClick();
        risk.performClick();
        none.performClick();
        assertTrue(none.isSelected());
        assertFalse(dispute.isSelected() || risk.isSelected());
        // After the exclusive chip is chosen, the two earlier picks are gone and only one label
        // remains in the list.
        assertEquals(1, stepTwo.viewModel.caseInfo.get().getOpinionLabelRelListNull().size());

        dispute.performClick();
        assertFalse(none.isSelected());
        // Choosing another chip drops the exclusive label, so the newly chosen label is first in
        // the list.
        assertEquals("邻里纠纷", stepTwo.viewModel.caseInfo.get().getOpinionLabelRelListNull().get(0).getLabelName());
    }
}
