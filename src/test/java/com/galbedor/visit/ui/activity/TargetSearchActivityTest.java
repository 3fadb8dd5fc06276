/*
 * Opens target search with a name extra, as the record form passes it, and checks that a search
 * runs at once: the name results report one target and hold one item, while the phone results
 * report none.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.TargetSearchActivityBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.TargetSearchViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Target search by the name typed in the record form. */
@RunWith(RobolectricTestRunner.class)
public class TargetSearchActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void findsTargetByNameOnly() throws Exception {
        VisitTestSupport.startSignedIn();
        // An explicit intent to the search activity carries the name to look up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetSearchActivity.class).putExtra("name", "李明");
        TargetSearchActivity activity = Robolectric.buildActivity(TargetSearchActivity.class, intent).setup().get();
        TargetSearchViewModel viewModel = ((TargetSearchActivityBinding) DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();

        // The result text updates asynchronously, so the wait compares the exact label string.
        VisitTestSupport.await(() -> "1个对象".equals(viewModel.nameResultText.get()));
        assertEquals("1个对象", viewModel.nameResultText.get());
        assertEquals(1, viewModel.nameResultItems.size());
        // A search by name alone produces no phone match, so the phone section shows its no-result
        // label.
        assertEquals("无结果", viewModel.phoneResultText.get());
    }
}
