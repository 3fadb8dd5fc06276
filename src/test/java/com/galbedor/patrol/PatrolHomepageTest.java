/*
 * Opens the patrol tab, routed at /patrol/homepage, while a patrol is left open on the server, and
 * finishes that patrol through the UnfinishedPatrolRecordDialog the tab shows. The fragment is
 * added hidden and then shown in a second transaction, the way the main screen's tabs show it. The
 * test also waits for the patrol app id to be stored, and its last check expects the server to
 * report no unfinished patrol.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.patrol.widget.UnfinishedPatrolRecordDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The patrol tab: reads the patrol app's ids, finds the patrol left open and finishes it. */
public class PatrolHomepageTest extends PatrolTestSupport {

    @Test
    public void homepageFindsTheOpenPatrolAndFinishesIt() {
        startOnServer();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = (Fragment) ARouter.getInstance().build("/patrol/homepage").navigation();
        // Adding and hiding in one commit makes the later show only a change of visibility on a
        // fragment that is already added.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).hide(home).commitNow();
        // shown again as the main screen's tabs show it
        host.getSupportFragmentManager().beginTransaction().show(home).commitNow();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UnfinishedPatrolRecordDialog);
        waitFor(() -> "patrol-1001".equals(UserPrefs.getInstance().getPatrolAppId()));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_finish));
        waitForToast("上次巡逻已结束");
        assertNull(call(PatrolApi.getInstance().checkUnfinishedPatrol(UserPrefs.getInstance().getExecutorType()), null));
    }
}
