/*
 * Runs StartPatrolActivity end to end against the backend, with location permission granted, GPS
 * enabled and the real PatrolBackstageService bound. Tests set the amap.location system property
 * as "latitude,longitude" to place the device. waitTicking advances the clock so that location
 * updates and timers fire. The tests cover starting and finishing, continuing a record left open,
 * submitting points once, starting offline and uploading later, entering and leaving a duty
 * point's fence, and picking executors by touch.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.AllPatrolExecutorActivityBinding;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolItemBinding;
import com.elnevo.uicore.StartPatrolBinding;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.service.PatrolBackstageService;
import com.galbedor.patrol.ui.activity.AllPatrolExecutorActivity;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.elnevo.uicore.ClockInLogViewModel;
import com.galbedor.base.http.NetworkMonitor;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.http.responseBean.TrackListBean;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.elnevo.uicore.TrackUploader;
import com.galbedor.patrol.ui.activity.PatrolRecordDetailActivity;
import com.galbedor.patrol.ui.activity.TaskDetailActivity;
import com.galbedor.patrol.viewmodel.activity.TaskDetailViewModel;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The patrol screen: start with a fix (or from a task's detail), continue a left patrol, the track reaches the server, finish. */
public class StartPatrolTest extends PatrolTestSupport {

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the enabled GPS provider let the screen obtain currentLoc, which
        // every start below waits for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the screen binds the real service, as on a device
        PatrolBackstageService service = Robolectric.setupService(PatrolBackstageService.class);
        // Registering the binder from onBind for this component makes the screen's bindService
        // connect to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PatrolBackstageService.class),
                service.onBind(null));
        // The starting position; geofenceInAndOut moves away from it and back.
        System.setProperty("amap.location", "30.2741,120.1551");
    }

    @Test
    public void startTrackAndFinish() {
        StartPatrolActivity screen = open(StartPatrolActivity.class, null);
        StartPatrolBinding binding = field(screen, "binding");
        // Start is pressed only once currentLoc is set; waitTicking moves the clock so location
        // updates arrive.
        waitTicking(() -> field(screen, "currentLoc") != null);
        click(binding.startPatrol);
        // The start button hides once the patrol runs, and every start test uses that as its
        // signal.
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        // The server now reports an open record for this executor type.
        PatrolTaskDetailRecordListRB open = call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null);
        assertNotNull(open);

        System.setProperty("amap.location", "30.2750,120.1560");
        click(binding.finishPatrol);
        waitTicking(screen::isFinishing);
        // After finishing, no record is open, and the track uploaded during the patrol is on the
        // record.
        assertNull(call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null));
        assertTrue(call(PatrolApi.getInstance().getPatrolRecordDetail(open.getId()), null).getTrackList().size() > 0);
    }

    /**
     * Opens the screen and waits until it has currentLoc; a null intent gives a plain start.
     */
    private StartPatrolActivity startWithFix(Intent intent) {
        StartPatrolActivity screen = open(StartPatrolActivity.class, intent);
        waitTicking(() -> field(screen, "currentLoc") != null);
        return screen;
    }

    /**
     * Invokes every registered network callback by hand, onLost or onAvailable with the active
     * network. NetworkMonitor follows these callbacks, as the netCanConnected check after
     * network(false) shows.
     */
    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (on) {
                callback.onAvailable(cm.getActiveNetwork());
            } else {
                callback.onLost(cm.getActiveNetwork());
            }
        }
    }

    @Test
    public void unfinishedRecordFound() {
        // a task patrol left open: continued, it keeps its task, route and duty points
        StartPatrolAB ab = new StartPatrolAB();
        // Task 101 and route 201 go in the request, so the continued record has a task and a route
        // to restore on screen.
        ab.setTaskId(101L);
        ab.setRouteId(201L);
        ab.setExecutorList(new java.util.ArrayList<>());
        PatrolTaskDetailRecordListRB old = call(PatrolApi.getInstance().startPatrol(ab), null);
        StartPatrolActivity screen = startWithFix(null);
        StartPatrolBinding binding = field(screen, "binding");
        click(binding.startPatrol);
        // Starting while a record is open brings up UnfinishedRecordDialog instead of a new
        // patrol. Its second_text names the open record's route, and third_text continues that
        // record.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.galbedor.patrol.widget.UnfinishedRecordDialog);
        assertEquals("沿河路线", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.second_text)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.third_text));
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        // Continued, not restarted: the screen's patrolRecordId is the old record's id.
        assertEquals(old.getId(), field(screen, "patrolRecordId"));
        assertEquals("城关夜间巡逻", binding.selectTask.getText().toString());
        assertEquals("沿河路线", binding.selectRoute.getText().toString());
        // The guard status reaches the text shown inside a duty point, the same one
        // geofenceInAndOut waits for after its start.
        waitTicking(() -> "签到打卡".contentEquals(binding.guardStatusText.getText()));

        click(binding.finishPatrol);
        waitTicking(screen::isFinishing);
        assertNull(call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null));
    }

    @Test
    public void continuedBeforeAFixAsksToReopenForAnEvent() {
        // continued from the home page's unfinished patrol while no fix has come in yet
        System.clearProperty("amap.location");
        Long id = startOnServer().getId();
        StartPatrolActivity screen = open(StartPatrolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartPatrolActivity.class).putExtra("lastPatrolRecordId", id));
        StartPatrolBinding binding = field(screen, "binding");
        // Opened with lastPatrolRecordId, the screen resumes that record without start being
        // pressed.
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        click(binding.uploadEvent);
        // Reporting an event needs a location, so without one the screen asks the user to reopen
        // the page.
        waitForToast("定位组件初始化失败,尝试重进本页面");
    }

    /**
     * getAllWaitSubmitPoints answers through a callback. The -1 marks no answer yet, so a real 0
     * can be told apart from no answer at all.
     */
    private static int waitingPoints(Long id) {
        int[] n = {-1};
        PatrolRecordManager.getInstance().getAllWaitSubmitPoints(id, points -> n[0] = points.size());
        waitFor(() -> n[0] >= 0);
        return n[0];
    }

    /**
     * Waits until submitPoints reports success; the failure callback never sets done.
     */
    private static void submit(Long id) {
        boolean[] done = {false};
        TrackUploader.getInstance().submitPoints(id, new TrackUploader.SubmitCallback() {
            @Override
            public void OnLastPointsSubmitFailed(String msg) {
            }

            @Override
            public void OnLastPointsSubmitted() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    @Test
    public void pointsSubmittedOnce() {
        StartPatrolActivity screen = startWithFix(null);
        StartPatrolBinding binding = field(screen, "binding");
        click(binding.startPatrol);
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        Long id = field(screen, "patrolRecordId");
        // At least three points wait in the local store before the first submit.
        waitTicking(() -> waitingPoints(id) >= 3);
        int stored = waitingPoints(id);

        submit(id);
        // A submit empties the waiting points, so the second submit has nothing to send and the
        // server's track size stays equal to stored.
        waitFor(() -> waitingPoints(id) == 0);
        submit(id);
        assertEquals(stored, call(PatrolApi.getInstance().getPatrolRecordDetail(id), null).getTrackList().size());
    }

    @Test
    public void offlineStartThenUpload() {
        StartPatrolActivity screen = startWithFix(null);
        StartPatrolBinding binding = field(screen, "binding");
        // With the network lost, start asks for confirmation and the record lives only locally:
        // offlineRecordId is set while patrolRecordId stays null.
        network(false);
        assertTrue(!NetworkMonitor.getInstance().netCanConnected());
        click(binding.startPatrol);
        clickInDialog(R.id.confirm_button);
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        Long offlineId = field(screen, "offlineRecordId");
        assertNull(field(screen, "patrolRecordId"));
        // Three clock seconds let location updates store points under the offline id.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        int[] stored = {-1};
        PatrolRecordManager.getInstance().getAllWaitSubmitPointsByOfflineRecordId(offlineId, p -> stored[0] = p.size());
        waitFor(() -> stored[0] > 0);
        click(binding.finishPatrol);
        clickInDialog(R.id.confirm_button);
        waitTicking(screen::isFinishing);

        // The network is back before the record detail opens, so the upload can reach the server.
        network(true);
        Bundle extras = new Bundle();
        extras.putLong("offlineRecordId", offlineId);
        PatrolRecordDetailActivity detail = open(PatrolRecordDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatrolRecordDetailActivity.class).putExtras(extras));
        com.elnevo.uicore.PatrolRecordDetailActivityBinding detailBinding = field(detail, "binding");
        // Clicking emptyLayout opens the offline upload dialog; its cancelText starts the upload,
        // as the success toast awaited next shows.
        click(detailBinding.emptyLayout);
        com.elnevo.uicore.PatrolOfflineRecordUploadDialogBinding upload = field(ShadowDialog.getLatestDialog(), "binding");
        click(upload.cancelText);
        waitForToast("离线记录上传成功");
        assertNull(call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null));
        // the uploaded record is the one before the next the server starts
        long uploaded = startOnServer().getId() - 1;
        // The check is >= rather than ==, since points may still have been stored after stored was
        // read.
        assertTrue(call(PatrolApi.getInstance().getPatrolRecordDetail(uploaded), null).getTrackList().size() >= stored[0]);
    }

    @Test
    public void geofenceInAndOut() {
        // started from the task's detail, with its route and duty point (tag 301)
        TaskDetailActivity detail = open(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("taskId", 101L));
        TaskDetailViewModel dvm = field(detail, "viewModel");
        waitFor(() -> dvm.task.get() != null);
        // Clicking the detail's clickable root only records an Intent to StartPatrolActivity,
        // which the test opens itself so the screen arrives with the task's route.
        click(field(field(detail, "binding"), "mClickableRoot"));
        StartPatrolActivity screen = startWithFix(shadowOf(detail).getNextStartedActivity());
        StartPatrolBinding binding = field(screen, "binding");
        assertEquals("沿河路线", binding.selectRoute.getText().toString());
        click(binding.startPatrol);
        waitTicking(() -> "签到打卡".contentEquals(binding.guardStatusText.getText()));
        Long id = field(screen, "patrolRecordId");

        // Moves 0.0059° of latitude north, about 650 m, far enough for the status to turn to
        // leaving.
        System.setProperty("amap.location", "30.2800,120.1551");
        waitTicking(() -> "正在离开".contentEquals(binding.guardStatusText.getText()));
        // Back at the start point, inside tag 301's fence, and re-entry logs one clock-in with no
        // click.
        System.setProperty("amap.location", "30.2741,120.1551");
        waitTicking(() -> call(PatrolApi.getInstance().getPatrolRecordDetail(id), null).getClockInLogList().size() == 1);
        assertEquals(301L, (long) call(PatrolApi.getInstance().getPatrolRecordDetail(id), null).getClockInLogList().get(0).getRouteTagId());

        // A manual clockIn adds a second log on top of the automatic one.
        click(binding.clockIn);
        waitFor(() -> call(PatrolApi.getInstance().getPatrolRecordDetail(id), null).getClockInLogList().size() == 2);
    }

    @Test
    public void executorsPickedByTouch() {
        StartPatrolActivity patrol = open(StartPatrolActivity.class, null);
        StartPatrolBinding patrolBinding = field(patrol, "binding");
        // tap hits selectExecutors by its position, so it must be the view on top there, not
        // merely one with a listener.
        tap(patrolBinding.selectExecutors);
        AllPatrolExecutorActivity screen = open(AllPatrolExecutorActivity.class, shadowOf(patrol).getNextStartedActivity());
        AllPatrolExecutorViewModel vm = field(screen, "viewModel");
        AllPatrolExecutorActivityBinding binding = field(screen, "binding");
        waitFor(() -> binding.recyclerView.getChildCount() == 2);

        // the first department's arrow opens it; its second officer is 赵刚
        PatrolItemBinding dept = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        // The arrow expands the department in place, and its officers fill the row's own deptList
        // RecyclerView.
        tap(dept.icon);
        RecyclerView officers = dept.deptList;
        waitFor(() -> officers.getChildCount() == 2);
        tap(officers.getChildAt(1));
        // With one officer tapped, selectedValues holds that officer's name alone.
        assertEquals("赵刚", vm.selectedValues.get());
        // Clicking titleText confirms the choice: the patrol screen then shows the name in
        // selectedPoliceNames and makes that view visible.
        tap(binding.titleText);
        assertEquals("赵刚", patrolBinding.selectedPoliceNames.getText().toString());
        assertEquals(View.VISIBLE, patrolBinding.selectedPoliceNames.getVisibility());
    }
}
