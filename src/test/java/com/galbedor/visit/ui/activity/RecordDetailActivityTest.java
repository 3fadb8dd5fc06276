/*
 * Exercises the record detail screen on a 360x640 xhdpi screen with native graphics, so layout is
 * real enough for visibility checks. Records are created either through the form helpers of
 * CreateOrEditVisitRecordActivityTest or directly through ApiService. The detail activity is then
 * opened with the record id extra and awaited until its view model holds the record. Tests tap the
 * edit or re-visit button and follow the started intent into the form, or read photo and quality
 * values from the binding. The last test opens an id with no record and expects the edit button to
 * start nothing.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepTwoFragmentBinding;
import com.elnevo.uicore.VisitRecord;
import com.elnevo.uicore.VisitRecordDetailBinding;
import com.elnevo.uicore.VisitRecordStepOneBinding;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.responseBean.UploadFliesRB;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.http.argsBean.CheckQualityAB;
import com.galbedor.visit.http.argsBean.CreateVisitRecordAB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The record detail screen (photos, quality check), its edit button and its re-visit button. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static VisitRecordDetailBinding openDetail(RecordDetailActivity activity) throws Exception {
        // The activity's layout root is the first child of the content frame; its binding exposes
        // the view model, whose record arrives asynchronously.
        VisitRecordDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        VisitTestSupport.await(() -> binding.getViewModel().visitRecord.get() != null);
        return binding;
    }

    /** Scrolls the page to the view as a finger would, and checks it is then whole on the 360x640 screen. */
    private static void reach(View view) {
        // Asks the view's ancestors, such as the scroll container, to bring the whole view into
        // sight immediately instead of animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Runs pending main-looper work so that the scroll and the layout pass it triggers are
        // done before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // Passes only when the view has a nonzero height and its globally visible rectangle is as
        // tall as the view, meaning no part is clipped by the screen or by a parent.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && view.getHeight() > 0);
    }

    /** Reaches the button, checks its word and taps it. */
    private static void tap(TextView button) {
        reach(button);
        // A label of zero length would still pass the visibility check, so the button text must be
        // non-empty.
        assertTrue(button.length() > 0);
        button.performClick();
    }

    private static long firstRecordId() {
        // Fetches page 1, ten records per page, of the officer's visit records and blocks for the
        // result. It returns the first record's id; each test calls it when it has created exactly
        // one record.
        return ApiService.getInstance().getMyVisitRecordList("visit", 1, 10, 1, null, null, null)
                .blockingFirst().getData().getRecords().get(0).getVisitLogId();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editButtonRestoresTheLabelsAndUpdatesTheRecord() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitTestSupport.cacheLabels();
        CreateOrEditVisitRecordActivity created = CreateOrEditVisitRecordActivityTest.open(new Intent());
        CreateOrEditVisitRecordActivityTest.fill(created, "李明", "13900000001");
        created.submitClick(null);
        // The form finishing is taken as the sign that the submission went through.
        VisitTestSupport.await(created::isFinishing);
        long id = firstRecordId();
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", id)).setup().get();
        // The edit button must be reachable and labelled before the tap, and the tap must start
        // the form with the edit flag set.
        tap(openDetail(detail).actionButton);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("isEditRecord", false));

        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(edit);
        // Fragment 1 of the form is step two, whose label layout must show the restored selection.
        VisitCreateOrEditVisitRecordStepTwoFragmentBinding stepTwo = DataBindingUtil.findBinding(form.getSupportFragmentManager().getFragments().get(1).requireView());
        ViewGroup labels = stepTwo.floatLayout;
        // Children 1 and 2 selected and child 0 not: the saved record's two labels come back
        // selected in the edit form.
        assertTrue(labels.getChildAt(1).isSelected() && labels.getChildAt(2).isSelected() && !labels.getChildAt(0).isSelected());
        // The mobile number is changed directly on the record held by the form's view model, so
        // the update can be told apart in the stored detail.
        CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getVisitLogSnapshot().setMobile("13900000002");
        // the address and revisit answers, as the officer taps them again
        ((VisitRecordStepOneBinding) DataBindingUtil.findBinding(form.getSupportFragmentManager().getFragments().get(0).requireView())).thirdFrame.performClick();
        stepTwo.radioGroup.check(com.galbedor.visit.R.id.no);
        Thread.sleep(600);    // past the double-click guard
        form.submitClick(null);
        VisitTestSupport.await(form::isFinishing);

        assertEquals("走访记录提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The record is fetched again from the server, not read from the form, to prove the update
        // reached the backend.
        VisitRecord stored = ApiService.getInstance().getMyVisitRecordDetail(id).blockingFirst().getData();
        assertEquals("13900000002", stored.getVisitLogSnapshot().getMobile());
        // Still two label relations: the edit kept the restored labels instead of adding or
        // dropping any.
        assertEquals(2, stored.getOpinionLabelRelList().size());
        // A total of 1 proves the edit updated the record in place instead of creating a second
        // one.
        assertEquals(1L, (long) ApiService.getInstance().getMyVisitRecordList("visit", 1, 10, 1, null, null, null)
                .blockingFirst().getData().getTotal());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailShowsThePhotoAndTheQualityCheck() throws Exception {
        VisitTestSupport.startSignedIn();
        // A three-byte body is enough, since the test needs only the file id and URL that the
        // server assigns.
        MultipartBody.Part file = MultipartBody.Part.createFormData("files", "room.jpg", RequestBody.create(MediaType.parse("image/*"), new byte[]{1, 2, 3}));
        UploadFliesRB photo = ApiClient.getInstance().API_UploadMultipleFile(Collections.singletonList(file)).blockingFirst().getData().get(0);
        CreateVisitRecordAB record = VisitTestSupport.newRecord("李明", "13900000001", null);
        // The photo is linked to the record by the uploaded file's id.
        record.setRoomPhoto(photo.getId());
        ApiService.getInstance().createVisitRecord(record).blockingFirst();
        CheckQualityAB check = new CheckQualityAB();
        check.setId(firstRecordId());
        // Status 2 with a remark is the passing quality result that the detail page must show.
        check.setStatus(2);
        check.setRemark("走访到位");
        ApiService.getInstance().checkQuality(check).blockingFirst();

        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", firstRecordId())).setup().get();
        VisitRecordDetailBinding binding = openDetail(detail);
        // The first photo view is bound to the URL that the upload returned.
        assertEquals(photo.getFileUrl(), binding.photoFirst.getImgUrl());
        reach(binding.photoFirst);
        // The scroll container's single child holds the page sections. Reaching its last child
        // proves the bottom of the page can be scrolled fully into view.
        ViewGroup page = (ViewGroup) binding.scrollContainer.getChildAt(0);
        reach(page.getChildAt(page.getChildCount() - 1));    // the quality result, the page's last section
        // The pass marker is visible because the record carries a passing check.
        assertEquals(View.VISIBLE, binding.getViewModel().passVisibility.get());
        assertEquals("走访到位", binding.getViewModel().visitRecord.get().getVisitQuality().getRemark());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void revisitCopiesTheTarget() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateVisitRecordAB record = VisitTestSupport.newRecord("李明", "13900000001", null);
        record.setAgainVisit(1);    // a record that asks for a re-visit shows the re-visit button
        ApiService.getInstance().createVisitRecord(record).blockingFirst();
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", firstRecordId())).setup().get();
        // On this page submitButton is the re-visit button; tapping it must start the form with
        // the re-visit flag.
        tap(openDetail(detail).submitButton);
        Intent revisit = shadowOf(detail).getNextStartedActivity();
        assertTrue(revisit.getBooleanExtra("isRevisit", false));

        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(revisit);
        // The copied record is filled into the form asynchronously, so the wait is on its re-visit
        // flag.
        VisitTestSupport.await(() -> CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get().getAgainVisit() == 1);
        VisitRecord copy = CreateOrEditVisitRecordActivityTest.vm(form).visitRecord.get();
        assertEquals(1, copy.getAgainVisit());
        assertEquals("李明", copy.getVisitLogSnapshot().getTargetName());
        // The copy carries no log id of its own, so it is a new record, not the original one.
        assertEquals(null, copy.getVisitLogId());
    }

    @Test
    public void editButtonDoesNothingWhileNoRecordIsLoaded() throws Exception {
        VisitTestSupport.startSignedIn();
        RecordDetailActivity detail = Robolectric.buildActivity(RecordDetailActivity.class,
                new Intent().putExtra("recordId", 999L)).setup().get();    // no such record: the detail request fails
        VisitRecordDetailBinding binding = DataBindingUtil.findBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        // The button is clicked without reach(): this test has no native graphics or fixed screen,
        // and it checks only that nothing is started.
        binding.actionButton.performClick();
        // getNextStartedActivity returns null when no activity was started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
