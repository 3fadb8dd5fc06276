/*
 * Builds offline patrol records in the local database, each with three track points, then goes
 * from the offline list to one record's detail and uploads it through OfflineRecordUploadDialog.
 * The server is then asked for the created record and its track, and only the uploaded record's
 * local points may be gone. Database calls report through callbacks, so every read is waited for
 * with waitFor. The second test posts task details to the open dialog through RxBus to check how a
 * task's route is kept or dropped.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.elnevo.uicore.LocalTrackPoint;
import com.elnevo.uicore.OfflinePatrolRecordListBindingBase;
import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRecordDetailActivityBinding;
import com.elnevo.uicore.PatrolTaskItemViewModel;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.TrackUploader;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRB;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.room.PatrolRecordManager;
import com.galbedor.patrol.ui.activity.OfflinePatrolRecordListActivity;
import com.galbedor.patrol.ui.activity.PatrolRecordDetailActivity;
import com.galbedor.patrol.viewmodel.activity.OfflinePatrolRecordListViewModel;
import com.galbedor.patrol.viewmodel.activity.PatrolRecordDetailViewModel;
import com.galbedor.patrol.widget.OfflineRecordUploadDialog;
import com.galbedor.base.utils.UserPrefs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Offline records: the list opens one, its upload starts a server record with its track and removes only its own points. */
public class OfflineRecordUploadTest extends PatrolTestSupport {

    private static long offlineRecord(double lat) {
        long[] id = new long[1];
        // insertRecord hands the new row id to a callback; id[0] stays 0 until it runs, which is
        // what the wait checks.
        PatrolRecordManager.getInstance().insertRecord(null, rowId -> id[0] = rowId);
        waitFor(() -> id[0] != 0);
        for (int i = 0; i < 3; i++) {
            AMapLocation fix = new AMapLocation("gps");
            // Each point is 0.001 degrees further north; for lat 30.28 that gives 30.28, 30.281
            // and 30.282, so the three fixes differ.
            fix.setLatitude(lat + i * 0.001);
            fix.setLongitude(120.155);
            TrackUploader.getInstance().upDateCurrentLocation(null, id[0], fix);
        }
        return id[0];
    }

    private static List<LocalTrackPoint> points(long offlineRecordId) {
        // The callback delivers the whole list at once, so found.size() == 1 means the query has
        // answered, and an empty inner list means no points.
        List<List<LocalTrackPoint>> found = new ArrayList<>();
        PatrolRecordManager.getInstance().getAllPointsByOfflineRecordId(offlineRecordId, found::add);
        waitFor(() -> found.size() == 1);
        return found.get(0);
    }

    @Test
    public void uploadKeepsOtherRecordsPoints() {
        // The list query below asks for records of this same patrol app id.
        UserPrefs.getInstance().updatePatrolAppId("patrol-1001");
        long other = offlineRecord(30.27);
        long mine = offlineRecord(30.28);
        // Points are written asynchronously, so the test waits for all three of the second record
        // before opening the list.
        waitFor(() -> points(mine).size() == 3);

        OfflinePatrolRecordListActivity list = open(OfflinePatrolRecordListActivity.class, null);
        OfflinePatrolRecordListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.items.size() == 2);
        // The list order is not assumed; the row is picked by comparing its offline record id.
        int row = ((PatrolTaskItemViewModel) vm.items.get(0)).bean.get().getOfflineRecordId() == mine ? 0 : 1;
        OfflinePatrolRecordListBindingBase listBinding = field(list, "binding");
        clickRow(listBinding.recyclerView, row);
        // The started activity is only recorded, so its intent is taken here and opened by hand
        // below.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(mine, next.getLongExtra("offlineRecordId", 0));
        click(listBinding.imageView);
        waitFor(list::isFinishing);

        PatrolRecordDetailActivity detail = open(PatrolRecordDetailActivity.class, next);
        PatrolRecordDetailViewModel dvm = field(detail, "viewModel");
        waitFor(() -> dvm.patrolDetail.get() != null);
        click(((PatrolRecordDetailActivityBinding) field(detail, "binding")).emptyLayout);
        // Clicking the empty layout opened the upload dialog, which the screen keeps in this
        // field.
        OfflineRecordUploadDialog dialog = field(detail, "recordUploadDialog");
        com.elnevo.uicore.PatrolOfflineRecordUploadDialogBinding upload = field(dialog, "binding");
        // it says what it asks for and what its button does
        assertEquals("选择任务", upload.countText.getHint().toString());
        assertEquals("上传", upload.cancelText.getText().toString());
        click(upload.cancelText);
        waitFor(detail::isFinishing);

        // Page 1 with size 10 holds just this record, the only one uploaded in this test.
        Long serverId = call(PatrolApi.getInstance().getPatrolRecordList("patrol-1001", null, null, null, null, 1, 10), null)
                .getRecords().get(0).getId();
        assertEquals(3, call(PatrolApi.getInstance().getPatrolRecordDetail(serverId), null).getTrackList().size());
        waitFor(() -> points(mine).isEmpty());
        // The other record keeps all three points, since only the uploaded record's points are
        // removed.
        assertEquals(3, points(other).size());
    }

    @Test
    public void taskWithoutRouteDropsTheEarlierTasksRoute() {
        PatrolRecordDetailActivity detail = open(PatrolRecordDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PatrolRecordDetailActivity.class).putExtra("offlineRecordId", offlineRecord(30.27)));
        click(((PatrolRecordDetailActivityBinding) field(detail, "binding")).emptyLayout);
        com.elnevo.uicore.PatrolOfflineRecordUploadDialogBinding upload = field(field(detail, "recordUploadDialog"), "binding");
        // A task detail posted through RxBus is how the dialog learns the chosen task; one with a
        // route sets a tag on the confirm text.
        RouteBean route = new RouteBean();
        route.setId(7L);
        route.setRouteName("沿河路线");
        PatrolTaskDetailRB withRoute = new PatrolTaskDetailRB();
        withRoute.setRoute(route);
        RxBus.getDefault().post(withRoute);
        waitFor(() -> upload.confirmText.getTag() != null);
        // A task without a route clears that tag, so the earlier task's route is not sent with the
        // later one, and the divider stays visible.
        RxBus.getDefault().post(new PatrolTaskDetailRB());
        waitFor(() -> upload.confirmText.getTag() == null);
        assertEquals(View.VISIBLE, upload.divider.getVisibility());
    }
}
