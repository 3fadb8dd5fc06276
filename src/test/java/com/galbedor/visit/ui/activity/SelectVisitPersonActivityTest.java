/*
 * Follows a task from its detail screen to the person picker and on to step one of the start-visit
 * form. The picker must list two persons; a one-character search narrows the list to one, and that
 * person's start command opens step one. There the test checks that selecting the first label
 * after another one clears the other. It also checks that the list's footer adds one entry to the
 * adapter.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.ItemBindingAdapter;
import com.elnevo.uicore.SelectVisitPersonBinding;
import com.elnevo.uicore.StartVisitStep1Binding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.RecordItemViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A task's unvisited person is searched and picked, which opens the "start visit" step 1 form. */
@RunWith(RobolectricTestRunner.class)
public class SelectVisitPersonActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static <T> T binding(android.app.Activity activity) {
        // The caller's assigned type picks the binding class; a mismatch fails with
        // ClassCastException at the assignment.
        return (T) DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void pickedPersonOpensStepOneForm() throws Exception {
        VisitTestSupport.startSignedIn();
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("taskId", 701L).putExtra("rootId", 801L)).setup().get();
        // Waits for the task detail so that the executor command runs against a loaded task.
        VisitTestSupport.await(() -> detail.viewModel.taskDetail.get() != null);
        detail.viewModel.selectExecutorCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        SelectVisitPersonActivity select = Robolectric.buildActivity(SelectVisitPersonActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Both unvisited persons of the task must be listed before the search.
        VisitTestSupport.await(() -> select.viewModel.items.size() == 2);
        assertEquals(2, select.viewModel.items.size());

        SelectVisitPersonBinding search = binding(select);
        search.searchInput.setText("张");
        search.searchButton.performClick();
        // The one-character search leaves a single matching person.
        VisitTestSupport.await(() -> select.viewModel.items.size() == 1);
        RecordItemViewModel person = (RecordItemViewModel) select.viewModel.items.get(0);
        assertEquals("张华", person.record.get().getTargetName());
        // The start command of the picked row starts step one; its intent is taken from the picker
        // activity.
        person.startCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();

        StartVisitStep1Activity stepOne = Robolectric.buildActivity(StartVisitStep1Activity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        StartVisitStep1Binding form = binding(stepOne);
        // The labels load asynchronously; four children must be present before any is tapped.
        VisitTestSupport.await(() -> form.floatLayout.getChildCount() == 4);
        View none = form.floatLayout.getChildAt(0);
        View dispute = form.floatLayout.getChildAt(1);
        dispute.performClick();
        none.performClick();
        // Child 0 acts as an exclusive choice: selecting it after child 1 must deselect child 1.
        assertTrue(none.isSelected());
        assertFalse(dispute.isSelected());

        // Laid out by hand so that the adapter's row views exist and can be clicked.
        form.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        form.recyclerView.layout(0, 0, 1080, 1920);
        ((ViewGroup) form.recyclerView.getChildAt(0)).getChildAt(0).performClick();    // the "add" footer
        // After one click on the footer, the adapter's data must hold exactly one entry.
        assertEquals(1, ((ItemBindingAdapter<?, ?>) form.recyclerView.getAdapter()).getData().size());
    }
}
