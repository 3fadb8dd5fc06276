/*
 * Tests that a record form left after typing a name and phone leaves a draft in Room. The drafts
 * screen lists that draft first, and its edit command reopens the form with the same values. The
 * test reuses the record form test's open and vm helpers. It reads the drafts screen's view model
 * from the activity's own store and launches the edit intent by hand, because Robolectric only
 * records started activities.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.viewmodel.HistoryItemViewModel;
import com.galbedor.visit.viewmodel.HistoryListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A draft typed into the form and left is listed on the drafts screen and continues in the form. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void leftDraftIsListedAndContinued() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateOrEditVisitRecordActivity left = CreateOrEditVisitRecordActivityTest.open(new Intent());
        CreateOrEditVisitRecordActivityTest.vm(left).visitRecord.get().getVisitLogSnapshot().setTargetName("赵丽");
        CreateOrEditVisitRecordActivityTest.vm(left).visitRecord.get().getVisitLogSnapshot().setMobile("13900000003");
        // Name and phone together make the form store a draft and set its offline id.
        VisitTestSupport.await(() -> CreateOrEditVisitRecordActivityTest.vm(left).visitRecord.get().getOfflineRecordId() != null);
        Long offlineId = CreateOrEditVisitRecordActivityTest.vm(left).visitRecord.get().getOfflineRecordId();
        // The form is finished before the drafts screen opens, as when a user leaves it.
        left.finish();

        HistoryListActivity drafts = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        HistoryListViewModel viewModel = new ViewModelProvider(drafts, new ViewModelProvider.NewInstanceFactory()).get(HistoryListViewModel.class);
        VisitTestSupport.await(() -> viewModel.items.size() > 0);
        // The newest draft sits at index 0, so it is the one stored just above.
        HistoryItemViewModel row = (HistoryItemViewModel) viewModel.items.get(0);    // newest first
        assertEquals(offlineId, row.visitRecord.get().getOfflineRecordId());
        // The edit command starts the record form for this draft.
        row.editCommand.execute();

        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(shadowOf(drafts).getNextStartedActivity());
        // The snapshot can arrive after the record itself, so the test waits for it before
        // comparing fields.
        VisitTestSupport.await(() -> CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getVisitLogSnapshot() != null);
        assertEquals("赵丽", CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getVisitLogSnapshot().getTargetName());
        assertEquals("13900000003", CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getVisitLogSnapshot().getMobile());
    }
}
