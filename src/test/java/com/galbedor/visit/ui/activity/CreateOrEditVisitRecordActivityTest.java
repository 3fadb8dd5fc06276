/*
 * Robolectric tests of CreateOrEditVisitRecordActivity, run against a BackendServer that
 * VisitTestSupport.startSignedIn starts and tearDown stops after each test. Helpers open the
 * screen and wait for its view model's record. They also read and save drafts through
 * LocalVisitRecordRepository, polling until its callbacks fire. fill writes the required answers
 * onto the record directly and then drives the step views. The tests cover submitting with the
 * draft removed, submitting after recreation, deleting a photo from a continued draft, the address
 * hint, the history-search link, the order of validation messages, and saving a draft as fields
 * change.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.elnevo.uicore.ApiService;
import com.elnevo.uicore.LabelInfo;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.VisitCreateOrEditVisitRecordStepTwoFragmentBinding;
import com.elnevo.uicore.VisitRecord;
import com.elnevo.uicore.VisitRecordStepOneBinding;
import com.galbedor.base.http.responseBean.PageBean;
import com.galbedor.visit.R;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.contract.OfflineRecordParam;
import com.galbedor.visit.contract.VisitPhotoInfo;
import com.galbedor.visit.room.LocalVisitRecordRepository;
import com.galbedor.visit.viewmodel.CreateOrEditVisitRecordViewModel;
import com.galbedor.visit.viewmodel.TargetIntroItemViewModel;
import com.galbedor.visit.viewmodel.TargetSearchViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The four-step record form: steps, rules, drafts in Room, submit and edit. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrEditVisitRecordActivityTest {

    /**
     * Stops the backend after each test; drafts stored in Room are not cleared here.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Runs main-thread work due within 200 ms, then polls, because the form's record is set only
     * after the screen finishes setting up.
     */
    static CreateOrEditVisitRecordActivity open(Intent intent) throws Exception {
        CreateOrEditVisitRecordActivity activity = Robolectric.buildActivity(CreateOrEditVisitRecordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        VisitTestSupport.await(() -> vm(activity).visitRecord.get() != null);
        return activity;
    }

    /**
     * The provider returns the view model already held in the activity's store for this class, and
     * the factory only makes one if none exists.
     */
    static CreateOrEditVisitRecordViewModel vm(CreateOrEditVisitRecordActivity activity) {
        return new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(CreateOrEditVisitRecordViewModel.class);
    }

    /** The stored draft with this offline id, or null (drafts of earlier tests may stay in the database). */
    private static VisitRecord draft(Long offlineId) throws Exception {
        // A page size of 999 fetches every stored draft in one page.
        AtomicReference<PageBean<VisitRecord>> page = new AtomicReference<>();
        LocalVisitRecordRepository.getInstance().getAllRecords(1, 999, page::set, Throwable::printStackTrace);
        VisitTestSupport.await(() -> page.get() != null);
        for (VisitRecord draft : page.get().getRecords()) {
            // Offline ids are boxed Longs, so they are compared with equals and not with ==.
            if (draft.getOfflineRecordId().equals(offlineId)) {
                return draft;
            }
        }
        return null;
    }

    private static Long saveDraft(VisitRecord record) throws Exception {
        AtomicReference<Long> offlineId = new AtomicReference<>();
        // The repository reports the new offline id through its callback, and await polls until
        // that id is set.
        LocalVisitRecordRepository.getInstance().insertRecord(record, offlineId::set);
        VisitTestSupport.await(() -> offlineId.get() != null);
        return offlineId.get();
    }

    /** Fills every required answer of steps 1 and 2, as the pickers and inputs would. */
    static void fill(CreateOrEditVisitRecordActivity activity, String name, String mobile) throws Exception {
        VisitRecord record = vm(activity).visitRecord.get();
        record.getVisitLogSnapshot().setTargetName(name);
        record.getVisitLogSnapshot().setMobile(mobile);
        // Waits for the draft or server id that the name and phone produce, so the edits below
        // land on a record that is already stored.
        VisitTestSupport.await(() -> record.getVisitLogId() != null || record.getOfflineRecordId() != null);
        record.getVisitLogSnapshot().setIdCard("11010519491231002X");
        record.getVisitLogPsExt().setTargetCategoryName("重点人员");
        record.getVisitLogPsExt().setIsFloatingPopulation(0);
        record.getVisitLogPsExt().setIsResidentPopulation(0);
        record.getVisitLogPsExt().setIsRegisteredPopulation(0);
        record.getVisitLogPsExt().setHouseType(1);
        // two labels, as picked on step 2
        record.setOpinionLabelRelList(new ArrayList<>(Arrays.asList(new LabelInfo(2L, 2L, "邻里纠纷"), new LabelInfo(3L, 3L, "治安隐患"))));
        record.setContent("邻里和睦");
        record.setVisitMode(1);
        // Field id 0 notifies every bound property at once, so the views pick up all the direct
        // edits above.
        record.notifyPropertyChanged(0);
        VisitPhotoInfo photos = new VisitPhotoInfo();    // as the quick-shoot menu posts them
        photos.setRoomPhotoId(1L);
        photos.setObjectPhotoId(2L);
        photos.setWorkPhotoId(3L);
        // The photo ids go over RxBus, and idling the looper lets the screen's subscriber apply
        // them before the steps are clicked.
        RxBus.getDefault().post(photos);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment stepOne = activity.getSupportFragmentManager().getFragments().get(0);
        ((VisitRecordStepOneBinding) DataBindingUtil.findBinding(stepOne.requireView())).thirdFrame.performClick();
        Fragment stepTwo = activity.getSupportFragmentManager().getFragments().get(1);
        ((VisitCreateOrEditVisitRecordStepTwoFragmentBinding) DataBindingUtil.findBinding(stepTwo.requireView())).radioGroup.check(R.id.no);
        Thread.sleep(600);    // past the double-click guard of the submit button
    }

    @Test
    public void recordIsSubmittedThroughTheStepsAndItsDraftDeleted() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateOrEditVisitRecordActivity activity = open(new Intent());
        fill(activity, "王强", "13900000009");
        // The autosaved draft's offline id, used later to check that submitting deletes the draft.
        Long offlineId = vm(activity).visitRecord.get().getOfflineRecordId();
        assertEquals("王强", draft(offlineId).getVisitLogSnapshot().getTargetName());

        // Moves past the last step and submits, passing null because the handlers are called
        // without a view.
        activity.nextStepClick(null);
        activity.submitClick(null);
        VisitTestSupport.await(activity::isFinishing);

        assertEquals("走访记录提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The backend's visit list now returns the submitted record first.
        assertEquals("王强", ApiService.getInstance().getMyVisitRecordList("visit", 1, 10, 1, null, null, null)
                .blockingFirst().getData().getRecords().get(0).getTargetName());
        // After a successful submit, the draft with that offline id no longer exists.
        assertNull(draft(offlineId));
    }

    @Test
    public void recordIsSubmittedAfterTheScreenIsRecreated() throws Exception {
        VisitTestSupport.startSignedIn();
        ActivityController<CreateOrEditVisitRecordActivity> controller = Robolectric.buildActivity(CreateOrEditVisitRecordActivity.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        VisitTestSupport.await(() -> vm(controller.get()).visitRecord.get() != null);
        // Recreation gives a new activity instance, so the test waits again for the form's record
        // before filling it.
        CreateOrEditVisitRecordActivity activity = controller.recreate().get();    // as after a rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        VisitTestSupport.await(() -> vm(activity).visitRecord.get() != null);
        fill(activity, "王强", "13900000009");

        activity.nextStepClick(null);
        activity.submitClick(null);
        VisitTestSupport.await(activity::isFinishing);

        assertEquals("走访记录提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continuedDraftKeepsTheOtherPhotosWhenOneIsDeleted() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitRecord stored = new VisitRecord();
        // Only the room and work photo ids are set, so deleting the first photo must leave the
        // work photo alone.
        stored.setRoomPhotoFileId(7L);
        stored.setWorkPhotoFileId(8L);
        Long offlineId = saveDraft(stored);
        CreateOrEditVisitRecordActivity activity = open(new Intent());
        // Posting the draft's offline id loads that draft into the open form.
        RxBus.getDefault().post(new OfflineRecordParam(offlineId));    // as the form's draft list does
        VisitTestSupport.await(() -> offlineId.equals(vm(activity).visitRecord.get().getOfflineRecordId()));
        VisitCreateOrEditVisitRecordStepTwoFragmentBinding stepTwo = DataBindingUtil.findBinding(activity.getSupportFragmentManager().getFragments().get(1).requireView());
        stepTwo.photoView1.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The deleted room photo is reset to 0, not null, and the work photo id 8 stays.
        assertEquals(0L, (long) vm(activity).visitRecord.get().getRoomPhotoFileId());
        assertEquals(8L, (long) vm(activity).visitRecord.get().getWorkPhotoFileId());
    }

    @Test
    public void continuedDraftShowsItsAddressWithoutTheMissingParts() throws Exception {
        VisitTestSupport.startSignedIn();
        VisitRecord stored = new VisitRecord();
        stored.getVisitLogSnapshotNeverNull().setFullAddress("幸福小区3栋");
        stored.getVisitLogSnapshotNeverNull().setBuildingNo("3栋");    // no street, house, unit or room
        // The draft id goes in as the offlineRecordId extra instead of over RxBus.
        CreateOrEditVisitRecordActivity activity = open(new Intent().putExtra("offlineRecordId", saveDraft(stored)));
        VisitRecordStepOneBinding stepOne = DataBindingUtil.findBinding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        // The hint is the full address without its building-number suffix, and the parts that were
        // never set add nothing.
        assertEquals("幸福小区", stepOne.hintText.getText().toString());
    }

    @Test
    public void historyLinkSearchesTheTypedNamePhoneAndIdCard() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateOrEditVisitRecordActivity activity = open(new Intent());
        VisitRecordStepOneBinding stepOne = DataBindingUtil.findBinding(activity.getSupportFragmentManager().getFragments().get(0).requireView());
        stepOne.inputThirteen.setText("张华");
        stepOne.inputFourteen.setText("13900000001");
        stepOne.inputTwelve.setText("110101197705055555");
        // The summary text carries a clickable span, and the test clicks the first one.
        Spanned link = (Spanned) stepOne.summaryText.getText();
        Thread.sleep(600);    // past the double-click guard
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(stepOne.summaryText);

        // Builds the search screen from the intent that the link started.
        TargetSearchActivity search = Robolectric.buildActivity(TargetSearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TargetSearchViewModel found = search.viewModel;
        // The name, phone and id card each match exactly one seeded target, and each is a
        // different person, so all three fields were searched separately.
        VisitTestSupport.await(() -> found.nameResultItems.size() == 1 && found.phoneResultItems.size() == 1 && found.idCardResultItems.size() == 1);
        assertEquals("张华", ((TargetIntroItemViewModel) found.nameResultItems.get(0)).targetRecord.get().getName());
        assertEquals("李明", ((TargetIntroItemViewModel) found.phoneResultItems.get(0)).targetRecord.get().getName());
        assertEquals("赵丽", ((TargetIntroItemViewModel) found.idCardResultItems.get(0)).targetRecord.get().getName());
    }

    @Test
    public void requiredNameAndPhoneAndIdCardRules() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateOrEditVisitRecordActivity activity = open(new Intent());
        // An empty name with a valid phone should stop submission at the name check.
        fill(activity, "", "13900000009");
        activity.submitClick(null);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        VisitRecord record = vm(activity).visitRecord.get();
        record.getVisitLogSnapshot().setTargetName("王强");
        // A seven-digit phone now fails the phone check.
        record.getVisitLogSnapshot().setMobile("1390000");
        Thread.sleep(600);    // past the double-click guard
        activity.submitClick(null);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        record.getVisitLogSnapshot().setMobile("13900000009");
        // With a valid name and phone, this id card is still rejected with a toast that starts
        // with the prefix checked below, and the screen stays open.
        record.getVisitLogSnapshot().setIdCard("110105194912310021");
        Thread.sleep(600);    // past the double-click guard
        activity.submitClick(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("对象"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void draftIsStoredWhenARecordFieldChangesBetweenNameAndPhone() throws Exception {
        VisitTestSupport.startSignedIn();
        CreateOrEditVisitRecordActivity activity = open(new Intent());
        VisitRecord record = vm(activity).visitRecord.get();
        record.getVisitLogSnapshot().setTargetName("王强");
        // A record field changed between name and phone must not stop the draft from being saved.
        record.setVisitMode(1);
        record.getVisitLogSnapshot().setMobile("13900000009");
        VisitTestSupport.await(() -> record.getOfflineRecordId() != null);
        // The stored draft holds the phone set last, so the draft was saved after that change.
        assertEquals("13900000009", draft(record.getOfflineRecordId()).getVisitLogSnapshot().getMobile());
    }
}
