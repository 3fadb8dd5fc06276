package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.VisitRecord;
import com.elnevo.uicore.VisitRecordDetailBinding;
import com.galbedor.visit.VisitTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The record detail screen, its edit button and its re-visit button. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static VisitRecordDetailBinding openDetail(RecordDetailActivity activity) throws Exception {
        VisitRecordDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        VisitTestSupport.await(() -> binding.getViewModel().visitRecord.get() != null);
        return binding;
    }

    private static long firstRecordId() {
        return ApiService.getInstance().getMyVisitRecordList("visit", 1, 10, 1, null, null, null)
                .blockingFirst().getData().getRecords().get(0).getVisitLogId();
    }

    @Test
    public void editButtonUpdatesTheRecord() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        long id = firstRecordId();
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", id)).setup().get();
        openDetail(detail).actionButton.performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("isEditRecord", false));

        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(edit);
        CreateOrEditVisitRecordActivityTest.fill(form, "李明", "13900000002");
        form.submitClick(null);
        VisitTestSupport.await(form::isFinishing);

        assertEquals("走访记录提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        VisitRecord stored = ApiService.getInstance().getMyVisitRecordDetail(id).blockingFirst().getData();
        assertEquals("13900000002", stored.getVisitLogSnapshot().getMobile());
        assertEquals(id, firstRecordId());
    }

    @Test
    public void revisitCopiesTheTarget() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.submitRecord("李明", "13900000001", null);
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", firstRecordId())).setup().get();
        openDetail(detail).getViewModel().openEditCommand.execute();
        Intent revisit = shadowOf(detail).getNextStartedActivity();
        assertTrue(revisit.getBooleanExtra("isRevisit", false));

        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(revisit);
        VisitTestSupport.await(() -> CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getAgainVisit() == 1);
        VisitRecord copy = CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get();
        assertEquals(1, copy.getAgainVisit());
        assertEquals("李明", copy.getVisitLogSnapshot().getTargetName());
        assertEquals(null, copy.getVisitLogId());
    }
}
