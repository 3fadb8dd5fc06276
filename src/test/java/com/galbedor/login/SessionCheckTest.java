/*
 * Starts the login screen with a token already stored and checks where it goes. With a token the
 * server accepts, or with a token while the network is down, it starts the main screen and
 * finishes. With a token the server rejects, it stays put. Each test runs against a freshly
 * started backend that is stopped afterwards.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.elnevo.uicore.LoginApi;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.login.ui.activity.LoginByPswActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher's session check: a stored token opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {

    @Before
    public void start() throws Exception {
        Screens.startBackend();
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    @Test
    public void validTokenOpensTheMainScreen() throws Exception {
        // Logs in through LoginApi directly and blocks for the result, so the stored token is one
        // the server has issued.
        String token = LoginApi.getInstance().login("13800000001", "PASSWORD_PLACEHOLDER", "password", "").blockingFirst().getData().getToken();
        // Stored with the "bearer " prefix, the same form VerificationTest expects after a real
        // login.
        UserPrefs.getInstance().updateToken("bearer " + token);
        LoginByPswActivity screen = Robolectric.buildActivity(LoginByPswActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Screens.waitForStart().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownTokenStaysOnTheLoginScreen() throws Exception {
        UserPrefs.getInstance().updateToken("bearer stale");
        LoginByPswActivity screen = Robolectric.buildActivity(LoginByPswActivity.class).setup().get();
        // The condition never holds, so the looper runs for the full 5 s. Any late answer to the
        // session check would arrive before the asserts that nothing started.
        Screens.waitUntil(() -> false);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineWithATokenOpensTheMainScreen() throws Exception {
        // With the backend down, every registered network callback is told the network is lost, so
        // the app sees itself offline before the login screen is built.
        BackendServer.stop();
        UserPrefs.getInstance().updateToken("bearer kept");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        LoginByPswActivity screen = Robolectric.buildActivity(LoginByPswActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Screens.waitForStart().getComponent().getClassName());
        // Besides opening the main screen, the offline path must show its own toast.
        assertEquals("离线模式登入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
