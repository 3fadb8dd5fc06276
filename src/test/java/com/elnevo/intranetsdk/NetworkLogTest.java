/*
 * Drives the network-log switch end to end. switchNetworkLog toggles the networkLogEnable flag in
 * MMKV and enables or disables the log entry component, and IntranetNetworkLogActivity listens on
 * RxBus for lines posted by the HTTP logging. A gateway call to a dead port must produce an "HTTP
 * FAILED" line, shown in its own colour. The clear button must empty the list, and once logging is
 * switched off, postLog must no longer reach the screen.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.intranet.http.ApiClient;
import app.intranet.http.RxBus;

@RunWith(RobolectricTestRunner.class)
public class NetworkLogTest {

    /**
     * Captured when the test object is created, so restoreGateway can put back the URL the test
     * overwrites.
     */
    private final String baseUrl = System.getProperty("api.base.url");

    @Before
    public void startProcess() {
        // the system starts the kit's provider before the Application
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
    }

    @After
    public void restoreGateway() {
        System.setProperty("api.base.url", baseUrl);
        // ApiClient caches its API instance; clearing it makes the next getApi read api.base.url
        // again.
        ApiClient.apiInstance = null;
    }

    @Test
    public void switchedOnLogShowsTheGatewayCallsAndClears() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The component is named by string and is a different class from the
        // IntranetNetworkLogActivity opened below; only its enabled state is checked, through
        // PackageManager.
        ComponentName entry = new ComponentName(app, "com.elnevo.intranetsdk.NetworkLogActivity");
        // The call toggles: here it turns logging on from its default of false, and the second
        // call further down turns it off again.
        GalbeDorIntranetSDK.getInstance().switchNetworkLog(app);
        assertTrue(MMKV.defaultMMKV().getBoolean("networkLogEnable", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(entry));
        // A toast confirms that the desktop entry was created.
        assertEquals("桌面日志入口已生成", ShadowToast.getTextOfLatestToast());

        IntranetNetworkLogActivity screen = Robolectric.buildActivity(IntranetNetworkLogActivity.class).setup().get();
        // The subscription can finish after setup returns, so the test polls until the RxBus
        // subject has an observer. Lines posted before that would not reach the screen.
        while (!RxBus.getInstance().subject.hasObservers()) {
            Thread.sleep(10);
        }
        // a gateway call that fails: nothing listens on the port
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // Cleared again because the URL has just changed.
        ApiClient.apiInstance = null;
        try {
            // blockingFirst rethrows the connection failure as a RuntimeException. It is expected
            // and ignored, because only the logged lines matter here.
            ApiClient.getApi().verifyToken("token", "").blockingFirst();
        } catch (RuntimeException expected) {
        }
        // Running the main looper's queued tasks delivers the posted lines to the adapter before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Keeps the index of the last matching line; -1 means no failure line was logged.
        int failed = -1;
        for (int i = 0; i < screen.logLines.size(); i++) {
            if (screen.logLines.get(i).startsWith("<-- HTTP FAILED")) {
                failed = i;
            }
        }
        assertTrue(screen.logLines.toString(), failed >= 0);
        // findViewHolderForAdapterPosition returns a holder only for rows that are laid out, so
        // this relies on the failure row being on screen.
        TextView row = (TextView) screen.recyclerView.findViewHolderForAdapterPosition(failed).itemView;
        assertEquals(Color.parseColor("#FF21597f"), row.getCurrentTextColor());

        screen.clearButton.performClick();
        // After the click the adapter holds no rows.
        assertEquals(0, screen.adapter.getItemCount());

        // switched off: the entry goes and lines are no longer posted
        GalbeDorIntranetSDK.getInstance().switchNetworkLog(app);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(entry));
        // Posted directly while logging is off; after the looper runs, the line must be absent
        // from the screen's list.
        GalbeDorIntranetSDK.getInstance().postLog("--> POST");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.logLines.contains("--> POST"));
    }
}
