/*
 * Sets up patrol records on the server through PatrolApi, then checks the record list and a
 * record's detail. The list loads pages of ten, fetches another page when asked, reports when
 * nothing remains, and narrows by a start date set in its view model or picked in its date
 * dialogs. The detail shows a newest-first timeline of clock-ins and events, the duration,
 * executor and companion; it reloads without duplicating items and deletes the record through its
 * confirmation dialog.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.elnevo.uicore.CenterTransparentSimpleTipsDialogBinding;
import com.elnevo.uicore.ClockInLogViewModel;
import com.elnevo.uicore.EventRecordItem;
import com.elnevo.uicore.EmptyItemViewModel;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRecordDetailActivityBinding;
import com.galbedor.base.utils.DateUtils;
import com.elnevo.uicore.PatrolRecordItemViewModel;
import com.elnevo.uicore.PatrolRecordListBinding;
import com.galbedor.patrol.http.argsBean.FinishPatrolAB;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.ClockInLogListBean;
import com.galbedor.patrol.http.responseBean.EventListBean;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.ui.activity.PatrolRecordDetailActivity;
import com.galbedor.patrol.ui.activity.PatrolRecordListActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordListViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/** The record list pages to its end and filters by date; a record's detail shows its timeline and duration and is deleted. */
public class PatrolRecordTest extends PatrolTestSupport {

    /** A finished record that started the given number of days ago. */
    static PatrolTaskDetailRecordListRB finishedOnServer(int daysAgo) {
        // Starts a record and finishes it at once; only the start time is moved back, formatted as
        // yyyy-MM-dd HH:mm:ss, so daysAgo 2 gives a start two days ago at the current time of day.
        StartPatrolAB start = new StartPatrolAB();
        start.setPatrolType(1);
        start.setExecutorList(new ArrayList<>());
        start.setStartTime(LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        PatrolTaskDetailRecordListRB record = call(PatrolApi.getInstance().startPatrol(start), null);
        FinishPatrolAB ab = new FinishPatrolAB();
        ab.setId(record.getId());
        call(PatrolApi.getInstance().finishPatrol(ab), null);
        return record;
    }

    @Test
    public void listPagesFiltersAndDetailDeletes() {
        PatrolTaskDetailRecordListRB last = null;
        // Ten finished records fill the first page exactly, so the eleventh, made below, is the
        // only one on page two.
        for (int i = 0; i < 10; i++) {
            finishedOnServer(0);
        }
        StartPatrolAB hourAgo = new StartPatrolAB();
        hourAgo.setExecutorList(new ArrayList<>(java.util.List.of("2")));    // 张伟 as companion
        // One hour back, so the finished record's duration in seconds is at least 3600.
        hourAgo.setStartTime(DateUtils.toStandardDate(System.currentTimeMillis() - 3600_000L));
        last = call(PatrolApi.getInstance().startPatrol(hourAgo), null);
        ClockInLogListBean clockIn = new ClockInLogListBean();
        clockIn.setPatrolLogId(last.getId());
        clockIn.setClockInTime("2026-01-01 10:00:00");
        clockIn.setLocationLatitude(30.2741);
        clockIn.setLocationLongitude(120.1551);
        call(PatrolApi.getInstance().submitClockIn(clockIn), null);
        EventListBean event = new EventListBean();
        event.setPatrolLogId(last.getId());
        event.setEventSecondId(11L);
        event.setEventDesc("斗殴");
        call(PatrolApi.getInstance().submitPatrolEvent("save", event), null);
        FinishPatrolAB end = new FinishPatrolAB();
        end.setId(last.getId());
        call(PatrolApi.getInstance().finishPatrol(end), null);
        PatrolRecordListActivity list = open(PatrolRecordListActivity.class, null);
        PatrolRecordListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.items.size() == 10);
        // loadMore returns true while another page is requested, and false once all 11 records are
        // shown.
        assertTrue(vm.loadMore());
        waitFor(() -> vm.items.size() == 11);
        assertFalse(vm.loadMore());

        // A start date far in the future matches no record, and the list then holds a single
        // empty-state item.
        vm.startDate.set("2999-01-01 00:00:00");
        vm.refresh();
        waitFor(() -> vm.items.size() == 1 && vm.items.get(0) instanceof EmptyItemViewModel);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolRecordDetailActivity.class)
                .putExtra("patrolRecordId", last.getId());
        PatrolRecordDetailActivity detail = open(PatrolRecordDetailActivity.class, intent);
        PatrolRecordDetailViewModel dvm = field(detail, "viewModel");
        // Two timeline items: the one clock-in and the one event added above.
        waitFor(() -> dvm.recordItems.size() == 2);
        assertTrue(dvm.patrolDetail.get().getDuration() >= 3600);
        // getPatrolIngVzb returns a view visibility, GONE for a finished record.
        assertEquals(View.GONE, dvm.patrolDetail.get().getPatrolIngVzb());
        // timeline, newest first: the event (made now) before the clock-in
        assertTrue(dvm.recordItems.get(0) instanceof EventRecordItem);
        assertTrue(dvm.recordItems.get(1) instanceof ClockInLogViewModel);
        PatrolRecordDetailActivityBinding binding = field(detail, "binding");
        assertEquals("王强", binding.startText.getText().toString());    // 执行人
        // The companion's text view is fetched by field name through ReflectionHelpers, not
        // through the binding type.
        assertEquals("张伟", org.robolectric.util.ReflectionHelpers.<android.widget.TextView>getField(binding, "memberListText").getText().toString());    // 同巡警员
        // The photo layout opens the delete confirmation; confirming deletes on the server and
        // finishes the screen.
        click(binding.photoLayout);
        CenterTransparentSimpleTipsDialogBinding dialog = field(field(detail, "deleteRecordDialog"), "binding");
        click(dialog.confirmButton);
        waitFor(detail::isFinishing);
        assertNull(call(PatrolApi.getInstance().getPatrolRecordDetail(last.getId()), null));
    }

    @Test
    public void reloadedDetailListsEachItemOnce() {
        StartPatrolAB start = new StartPatrolAB();
        start.setExecutorList(new ArrayList<>());
        // An unfinished record with a single clock-in, so its timeline must hold exactly one item.
        PatrolTaskDetailRecordListRB record = call(PatrolApi.getInstance().startPatrol(start), null);
        ClockInLogListBean clockIn = new ClockInLogListBean();
        clockIn.setPatrolLogId(record.getId());
        clockIn.setClockInTime("2026-01-01 10:00:00");
        clockIn.setLocationLatitude(30.2741);
        clockIn.setLocationLongitude(120.1551);
        call(PatrolApi.getInstance().submitClockIn(clockIn), null);
        PatrolRecordDetailActivity detail = open(PatrolRecordDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PatrolRecordDetailActivity.class).putExtra("patrolRecordId", record.getId()));
        PatrolRecordDetailViewModel dvm = field(detail, "viewModel");
        waitFor(() -> dvm.patrolDetail.get() != null);
        PatrolTaskDetailRecordListRB first = dvm.patrolDetail.get();
        // as after a track repair
        dvm.getPatrolRecordDetail();
        // A new detail object marks the end of the reload; the old items must be replaced, not
        // appended to, leaving one.
        waitFor(() -> dvm.patrolDetail.get() != first);
        assertEquals(1, dvm.recordItems.size());
    }

    /** Taps a day view of the list and picks, in the picker it opens, the day the given number of days back. */
    private static void pickDay(View dayView, int daysAgo) {
        // tap opens the date dialog. updateDate takes a zero-based month, hence the minus 1:
        // March, month value 3, becomes 2.
        tap(dayView);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().minusDays(daysAgo);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void pickedDaysNarrowTheList() {
        // Records start 10, 2 and 0 days ago. A start day 5 days back leaves the two from 2 and 0
        // days ago, and an end day 1 day back then leaves only the one from 2 days ago.
        finishedOnServer(10);
        PatrolTaskDetailRecordListRB inRange = finishedOnServer(2);
        finishedOnServer(0);
        PatrolRecordListActivity list = open(PatrolRecordListActivity.class, null);
        PatrolRecordListViewModel vm = field(list, "viewModel");
        PatrolRecordListBinding binding = field(list, "binding");
        waitFor(() -> vm.items.size() == 3);
        pickDay(binding.startTime, 5);
        waitFor(() -> vm.items.size() == 2);
        pickDay(binding.endTime, 1);
        waitFor(() -> vm.items.size() == 1);
        assertEquals(inRange.getId(), ((PatrolRecordItemViewModel) vm.items.get(0)).record.get().getId());
    }
}
