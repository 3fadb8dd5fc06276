/*
 * Drives the quality-check screen end to end: two records are submitted, the waiting tab's list is
 * awaited, and check() is called twice. Each call taps the first row's button, picks the qualified
 * choice, types a remark and confirms the dialog. It then waits until that record leaves the head
 * of the list, so the second call works on the record left behind. Finally the checked tab is
 * refreshed and must hold both records with their status codes and the remark.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.BaseVisitDialogBinding;
import com.elnevo.uicore.QualityItemViewModel;
import com.elnevo.uicore.QualityListFragmentBinding;
import com.galbedor.visit.R;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.http.responseBean.QualityListRB;
import com.galbedor.visit.viewmodel.fragment.QualityListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Waiting records are checked through their row's button and move to the "checked" tab. */
@RunWith(RobolectricTestRunner.class)
public class QualityListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Returns the data binding of the fragment at this position in the activity's fragment list;
     * the test uses index 0 as the waiting tab and 1 as the checked tab.
     */
    private static QualityListFragmentBinding tab(QualityListActivity activity, int index) {
        return DataBindingUtil.findBinding(activity.getSupportFragmentManager().getFragments().get(index).requireView());
    }

    private static Button button(View view) {
        // Depth-first search over the view tree. It looks at children before the view itself and
        // returns the first Button found, or null when the tree holds none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof Button ? (Button) view : null;
    }

    private static QualityListRB row(QualityListViewModel list, int position) {
        // Returns the record behind the item at this position, or null when that item is not a
        // QualityItemViewModel; the test relies on the null once both records have left the
        // waiting list.
        return list.items.get(position) instanceof QualityItemViewModel ? ((QualityItemViewModel) list.items.get(position)).entity.get() : null;
    }

    /** Checks the list's first row through its check button and the dialog. */
    private static void check(QualityListFragmentBinding list, boolean pass, String remark) throws Exception {
        // Rows are laid out asynchronously, so the first row view must exist before its button is
        // looked up.
        VisitTestSupport.await(() -> list.recyclerView.getChildCount() > 0);
        // The id is captured before the click so that the final wait can tell when a different
        // record, or none, heads the list.
        Long id = row(list.getViewModel(), 0).getId();
        Button button = button(list.recyclerView.getChildAt(0));
        assertEquals(View.VISIBLE, button.getVisibility());
        Thread.sleep(600);    // past the double-click guard
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the inflated form as its first child, and its binding
        // gives typed access to the radio group, the remark field and the confirm button.
        BaseVisitDialogBinding form = DataBindingUtil.findBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        form.qualifiedGroup.check(pass ? R.id.yes : R.id.no);
        form.reasonEdit.setText(remark);
        form.confirmButton.performClick();
        // Done when the list's head is no longer the checked record: either another record moved
        // up, or the item there is no record.
        VisitTestSupport.await(() -> row(list.getViewModel(), 0) == null || !id.equals(row(list.getViewModel(), 0).getId()));
    }

    @Test
    public void passAndFailMoveWaitingRowsToTheCheckedTab() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        VisitTestSupport.submitRecord("张华", "13900000002", null);
        QualityListActivity activity = Robolectric.buildActivity(QualityListActivity.class).setup().get();
        QualityListFragmentBinding waiting = tab(activity, 0);
        // Both submitted records must be loaded before the first check starts.
        VisitTestSupport.await(() -> waiting.getViewModel().items.size() == 2);

        check(waiting, true, "走访到位");
        check(waiting, false, "未见本人");
        // After both checks, the item at the head of the waiting list is no record at all.
        assertEquals(null, row(waiting.getViewModel(), 0));

        QualityListViewModel checked = tab(activity, 1).getViewModel();
        // The checked tab is refreshed explicitly so that it fetches the two records just checked.
        checked.refresh();
        VisitTestSupport.await(() -> checked.items.size() == 2);
        assertEquals(2, row(checked, 0).getStatus());    // newest first: 张华 passed, 李明 failed
        // The status codes follow the pass flag: the passing check stored 2 and the failing one
        // stored 3, along with its remark.
        assertEquals(3, row(checked, 1).getStatus());
        assertEquals("未见本人", row(checked, 1).getRemark());
    }
}
