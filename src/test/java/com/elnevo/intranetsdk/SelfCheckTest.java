/*
 * Opens IntranetSelfCheckActivity under different gateway states and reads each step indicator's
 * state. As these cases use them, 0 is the state at the start of a retest, 1 a passed step, 2 a
 * failed step, and -1 a token step that ended without a result. openAndWait runs the main looper
 * until step 2 reaches the wanted state, and extra loops wait for the later token steps. The
 * shadow TelephonyManager reports mobile data on for every case.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import app.intranet.http.ApiClient;
import backend.BackendServer;

import com.tencent.mmkv.MMKV;

@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {

    private final String baseUrl = System.getProperty("api.base.url");

    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        // Cleared so the first API call in each case reads the URL that case sets.
        ApiClient.apiInstance = null;
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Every case starts with the shadow reporting mobile data enabled.
        shadowOf(telephony).setDataEnabled(true);
    }

    @After
    public void restoreGateway() {
        BackendServer.stop();
        System.setProperty("api.base.url", baseUrl);
        ApiClient.apiInstance = null;
    }

    /** Opens the self-check and waits until the token checks have shown their states. */
    static IntranetSelfCheckActivity openAndWait(int step2Until) throws InterruptedException {
        IntranetSelfCheckActivity screen = Robolectric.buildActivity(IntranetSelfCheckActivity.class).setup().get();
        // Waits up to 400 × 10 ms for step 2. The extra idle afterwards runs the tasks queued by
        // the last state change, so the other steps have been updated before they are read.
        for (int i = 0; i < 400 && screen.step2State.getState() != step2Until; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void gatewayDownShowsTheReachabilityError() throws Exception {
        // The free port is closed before use, so the gateway address has no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // Waits for step 2 to reach 2, its failed state, when nothing answers.
        IntranetSelfCheckActivity screen = openAndWait(2);
        assertEquals(1, screen.step11State.getState());
        assertEquals(2, screen.step12State.getState());
        assertEquals(2, screen.step2State.getState());
        assertEquals(-1, screen.step312State.getState());
        assertEquals(-1, screen.step322State.getState());
        // With the gateway down, the flow chart's busStatus is 1.
        assertEquals(1, screen.flowChartView.busStatus);
    }

    @Test
    public void gatewayHttpErrorEndsTheLoadingSteps() throws Exception {
        SilentSignOnTest.startGateway();
        // no gateway under this path: the server answers HTTP 404
        System.setProperty("api.base.url", System.getProperty("api.base.url") + "none/");
        // startGateway already cleared the cached API, so the API built while the screen opens
        // uses the changed URL with the extra path.
        IntranetSelfCheckActivity screen = openAndWait(2);
        // Step 2 can settle before the token steps, so this waits up to 200 × 10 ms for both of
        // them to reach -1.
        for (int i = 0; i < 200 && (screen.step312State.getState() != -1 || screen.step322State.getState() != -1); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, screen.step2State.getState());
        assertEquals(-1, screen.step312State.getState());
        assertEquals(-1, screen.step322State.getState());
    }

    @Test
    public void tokenCheckShowsEachStepAndRetestRunsAgain() throws Exception {
        // The stored token is one the running gateway issued itself, so the token steps have a
        // token the gateway knows.
        MMKV.defaultMMKV().putString("xinghuoAccessToken", SilentSignOnTest.startGateway().issueToken("100001", 60_000));
        IntranetSelfCheckActivity screen = openAndWait(1);
        // openAndWait only waits for step 2, so this loop waits for the last token step before all
        // four are read.
        for (int i = 0; i < 100 && screen.step322State.getState() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, screen.step311State.getState());
        assertEquals(1, screen.step312State.getState());
        assertEquals(1, screen.step321State.getState());
        assertEquals(1, screen.step322State.getState());

        // a token the gateway refuses: reachable, but the token step fails
        MMKV.defaultMMKV().putString("xinghuoAccessToken", "unknown");
        // The retest resets step 11 to 0 synchronously, as the very next line checks.
        screen.retestButton.performClick();
        assertEquals(0, screen.step11State.getState());
        for (int i = 0; i < 300 && screen.step312State.getState() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Step 2 still passes, showing the gateway is reachable, while the token step fails on the
        // refused token.
        assertEquals(1, screen.step2State.getState());
        assertEquals(2, screen.step312State.getState());
    }
}
