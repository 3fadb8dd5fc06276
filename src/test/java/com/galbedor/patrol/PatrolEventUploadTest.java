/*
 * Drives the event upload screen for a patrol record started on the server. A new event is opened
 * with an EventListBean holding only the patrol log id, a saved one with its event id. Validation
 * runs in a fixed order, category first and description second, each failure reported by a toast.
 * The category picker is an OptionsPickerView whose two wheels are set by reflection before its
 * confirm text is clicked, and every result is read back through PatrolApi.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.contrarywind.view.WheelView;
import com.elnevo.uicore.OptionsPickerView;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolEventUploadActivityBinding;
import com.galbedor.patrol.http.responseBean.EventCategoryRB;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.ui.activity.PatrolEventUploadActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolEventUploadViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** An event of the open patrol: category and description required, three photos at most, update (its category shown) and delete. */
public class PatrolEventUploadTest extends PatrolTestSupport {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), PatrolEventUploadActivity.class);
    }

    /** The upload screen for a new event of this patrol record. */
    private PatrolEventUploadActivity openNewEvent(PatrolTaskDetailRecordListRB record) {
        EventListBean bean = new EventListBean();
        // Only the patrol log id is set, so the screen has no event to load and treats it as new.
        bean.setPatrolLogId(record.getId());
        return open(PatrolEventUploadActivity.class, intent().putExtra("eventBean", bean));
    }

    @Test
    public void newEventNeedsCategoryAndDescription() {
        PatrolTaskDetailRecordListRB record = startOnServer();
        PatrolEventUploadActivity screen = openNewEvent(record);
        PatrolEventUploadActivityBinding binding = field(screen, "binding");
        PatrolEventUploadViewModel vm = field(screen, "viewModel");
        // With nothing filled in, submitting stops at the first check, the category.
        click(binding.submitButton);
        waitForToast("请选择事件类型");

        // Categories load from the server, and the picker needs them before it can open.
        waitFor(() -> vm.eventCategories != null);
        click(binding.eventTypeText);
        OptionsPickerView<?> picker = field(screen, "mOptionsPicker");
        ((WheelView) field(picker, "firstWheel")).setCurrentItem(1);
        ((WheelView) field(picker, "secondWheel")).setCurrentItem(1);
        // findText searches the latest dialog, here the picker, for its confirm text.
        click(findText("确定"));
        assertEquals("灭火器缺失", binding.eventTypeText.getText().toString());
        click(binding.submitButton);
        waitForToast("请输入事件描述");

        binding.descriptionEdit.setText("通道被杂物堵住");
        click(binding.submitButton);
        // The screen finishes only after the server has accepted the event.
        waitFor(screen::isFinishing);
        EventListBean saved = call(PatrolApi.getInstance().getPatrolRecordDetail(record.getId()), null).getEventList().get(0);
        assertEquals(Long.valueOf(2), saved.getEventFirstId());
        assertEquals(Long.valueOf(22), saved.getEventSecondId());
        assertEquals("通道被杂物堵住", saved.getEventDesc());
    }

    @Test
    public void categoryWithoutSubtypesAsksForAType() {
        PatrolTaskDetailRecordListRB record = startOnServer();
        PatrolEventUploadActivity screen = openNewEvent(record);
        PatrolEventUploadActivityBinding binding = field(screen, "binding");
        PatrolEventUploadViewModel vm = field(screen, "viewModel");
        waitFor(() -> vm.eventCategories != null);
        // a first-level category that the server sends without subtypes
        vm.eventCategories.add(new Gson().fromJson("{\"id\":3,\"eventType\":\"其他\"}", EventCategoryRB.class));
        click(binding.eventTypeText);
        OptionsPickerView<?> picker = field(screen, "mOptionsPicker");
        ((WheelView) field(picker, "firstWheel")).setCurrentItem(2);
        click(findText("确定"));
        // Confirming a category without subtypes leaves the type empty and gives the same toast as
        // choosing nothing.
        waitForToast("请选择事件类型");
        assertEquals("", binding.eventTypeText.getText().toString());
    }

    @Test
    public void savedEventShowsThreePhotosUpdatesAndDeletes() {
        PatrolTaskDetailRecordListRB record = startOnServer();
        EventListBean bean = new EventListBean();
        bean.setPatrolLogId(record.getId());
        bean.setEventFirstId(1L);
        bean.setEventSecondId(11L);
        bean.setEventDesc("斗殴");
        // Four file ids are saved; the screen shows only the first three, 5, 6 and 7, and saving
        // from it sends those three back.
        bean.setFileIds(Arrays.asList(5L, 6L, 7L, 8L));
        Long id = call(PatrolApi.getInstance().submitPatrolEvent("save", bean), null);

        PatrolEventUploadActivity screen = open(PatrolEventUploadActivity.class, intent().putExtra("eventId", id));
        PatrolEventUploadActivityBinding binding = field(screen, "binding");
        // The wait ends once the third photo slot holds id 7.
        waitFor(() -> binding.thirdImageView.getImgId() == 7L);
        assertEquals(5L, binding.firstImageView.getImgId());
        assertEquals("斗殴", binding.descriptionEdit.getText().toString());
        // the loaded category shows and is sent back unchanged with the edit
        assertEquals("治安", binding.eventParentTypeText.getText().toString());
        assertEquals("打架斗殴", binding.eventTypeText.getText().toString());
        binding.descriptionEdit.setText("斗殴已制止");
        click(binding.submitButton);
        waitFor(screen::isFinishing);
        EventListBean saved = call(PatrolApi.getInstance().getPatrolEventDetail(id), null);
        assertEquals(3, saved.getFileIds().size());
        // The second-level id 11 loaded with the event goes back unchanged with the edit.
        assertEquals(Long.valueOf(11), saved.getEventSecondId());
        assertEquals("斗殴已制止", saved.getEventDesc());

        screen = open(PatrolEventUploadActivity.class, intent().putExtra("eventId", id));
        // Delete finishes the screen once the server has removed the event, after which its detail
        // comes back null.
        click(((PatrolEventUploadActivityBinding) field(screen, "binding")).deleteLayout);
        waitFor(screen::isFinishing);
        assertNull(call(PatrolApi.getInstance().getPatrolEventDetail(id), null));
    }

    /**
     * Collects the latest dialog's views whose text contains the string and returns the first one;
     * the test fails when none does.
     */
    private static android.view.View findText(String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.size() > 0);
        return found.get(0);
    }
}
