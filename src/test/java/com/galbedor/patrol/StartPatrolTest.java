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

import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.StartPatrolBinding;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.service.PatrolBackstageService;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The patrol screen: start with a fix, the track reaches the server, finish. */
public class StartPatrolTest extends PatrolTestSupport {

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the screen binds the real service, as on a device
        PatrolBackstageService service = Robolectric.setupService(PatrolBackstageService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PatrolBackstageService.class),
                service.onBind(null));
        System.setProperty("amap.location", "30.2741,120.1551");
    }

    @Test
    public void startTrackAndFinish() {
        StartPatrolActivity screen = open(StartPatrolActivity.class, null);
        StartPatrolBinding binding = field(screen, "binding");
        waitTicking(() -> field(screen, "currentLoc") != null);
        click(binding.startPatrol);
        waitTicking(() -> binding.startPatrol.getVisibility() == View.GONE);
        PatrolTaskDetailRecordListRB open = call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null);
        assertNotNull(open);

        System.setProperty("amap.location", "30.2750,120.1560");
        click(binding.finishPatrol);
        waitTicking(screen::isFinishing);
        assertNull(call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null));
        assertTrue(call(PatrolApi.getInstance().getPatrolRecordDetail(open.getId()), null).getTrackList().size() > 0);
    }
}
