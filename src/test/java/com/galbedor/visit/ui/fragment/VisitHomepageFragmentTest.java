/*
 * Submits two visit records, the second passing 701L, then hosts VisitHomepageFragment in a bare
 * FragmentActivity. It checks the two counters, the seven-day count series, and that both dynamic
 * rows lay out their texts without clipping or ellipsis, using native graphics on a fixed
 * 360x640dp screen. Finally it posts an EmptyContractOne on RxBus and checks that the dynamics
 * list still holds two items afterwards.
 */
package com.galbedor.visit.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showsTodaysCountsChartAndDynamicsOnce() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        VisitTestSupport.submitRecord("新对象", "13900000009", 701L);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VisitHomepageFragment fragment = new VisitHomepageFragment();
        // commitNow attaches the fragment synchronously, so its view and binding exist on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        VisitHomepageFragmentBinding binding = DataBindingUtil.findBinding(fragment.requireView());
        VisitHomepageViewModel viewModel = binding.getViewModel();

        VisitTestSupport.await(() -> viewModel.dynamicItems.size() == 2
                && viewModel.lastWeekStats.dailyCounts.getValue() != null);
        // Both counters are expected to read two, zero-padded to two digits.
        assertEquals("02", binding.firstTextView.getText().toString());
        assertEquals("02", binding.fifthTextView.getText().toString());
        List<Integer> days = viewModel.lastWeekStats.dailyCounts.getValue();
        assertEquals(7, days.size());
        // Index 6 is expected to hold both records submitted just now and index 0 none, so the
        // newest day is last in the series.
        assertEquals(2, (int) days.get(6));
        assertEquals(0, (int) days.get(0));

        // both dynamic rows laid out at their content's height, name, content and time whole inside each
        assertEquals(2, binding.recyclerView.getChildCount());
        for (int r = 0; r < 2; r++) {
            ViewGroup row = (ViewGroup) binding.recyclerView.getChildAt(r);
            List<TextView> texts = texts(row);
            assertEquals(3, texts.size());    // the stand-in's dynamics name no department or place
            for (TextView text : texts) {
                // The text's bounds are mapped into row coordinates through each parent's offset,
                // so a text in a nested layout is checked against the row's own edges.
                Rect at = new Rect(0, 0, text.getWidth(), text.getHeight());
                row.offsetDescendantRectToMyCoords(text, at);
                assertTrue(at.left >= 0 && at.right <= row.getWidth() && at.bottom <= row.getHeight());
                Layout lines = text.getLayout();
                // The laid-out lines must fit within the view's height minus its padding, so no
                // line is cut off at the bottom.
                assertTrue(lines.getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
                for (int i = 0; i < lines.getLineCount(); i++) {
                    // Each line must start and end within the layout's width and have no
                    // ellipsized characters.
                    assertTrue(lines.getLineLeft(i) >= 0 && lines.getLineRight(i) <= lines.getWidth() && lines.getEllipsisCount(i) == 0);
                }
            }
        }

        // A submitted record reloads the homepage: the rows are replaced, not added again.
        RxBus.getDefault().post(new EmptyContractOne());
        Thread.sleep(500);
        VisitTestSupport.await(() -> false);
        // Still two items after the reload event: appending the reloaded dynamics would give four.
        assertEquals(2, viewModel.dynamicItems.size());
    }

    /** The TextViews under a row that show a text. */
    private static List<TextView> texts(ViewGroup group) {
        List<TextView> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                found.addAll(texts((ViewGroup) child));
            } else if (child instanceof TextView && ((TextView) child).length() > 0) {
                found.add((TextView) child);
            }
        }
        return found;
    }
}
