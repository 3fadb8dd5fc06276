/*
 * Runs SDKLoginXinHuoByPswActivity against the gateway started by SilentSignOnTest.startGateway,
 * typing into its fields and pressing its button. On success the screen must finish, start the
 * class passed as successRoute, and store the officer name and a 32-character access token. With a
 * wrong password the screen must stay open and toast the server's message. The button's enabled
 * state follows the field lengths.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.intranet.http.ApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    /**
     * Captured when the test object is created so restoreGateway can put back the URL that
     * startGateway replaces.
     */
    private final String baseUrl = System.getProperty("api.base.url");
    private SDKLoginXinHuoByPswActivity screen;

    @Before
    public void open() throws Exception {
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        SilentSignOnTest.startGateway();
        // The route is passed as a Class, which travels as a Serializable extra; the screen starts
        // it after a successful login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDKLoginXinHuoByPswActivity.class)
                .putExtra("successRoute", SilentSignOnTest.Home.class);
        screen = Robolectric.buildActivity(SDKLoginXinHuoByPswActivity.class, intent).setup().get();
    }

    @After
    public void restoreGateway() {
        BackendServer.stop();
        System.setProperty("api.base.url", baseUrl);
        ApiClient.apiInstance = null;
    }

    /**
     * Both fields must be long enough for the button to be enabled, which is checked before the
     * click so a bad input fails here and not in a timeout.
     */
    private void login(String username, String password) throws InterruptedException {
        screen.usernameInput.setText(username);
        screen.passwordInput.setText(password);
        assertTrue(screen.loginButton.isEnabled());
        screen.loginButton.performClick();
        // Polls up to 300 times at 10 ms, about three seconds, and stops once the screen finishes
        // or any toast appears. Each idle runs the main-looper tasks posted by the network
        // callbacks.
        for (int i = 0; i < 300 && !screen.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loginOpensTheSuccessRoute() throws Exception {
        login("liming01", "Lm@2024x");
        assertTrue(screen.isFinishing());
        assertEquals(SilentSignOnTest.Home.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李明", MMKV.defaultMMKV().getString("policeName", ""));
        // The token stored by the login is 32 characters long.
        assertEquals(32, MMKV.defaultMMKV().getString("xinghuoAccessToken", "").length());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        login("liming01", "wrong-password");
        assertFalse(screen.isFinishing());
        // Only containment is checked, so the toast can carry other text around the server's
        // message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("用户名或密码错误"));
    }

    @Test
    public void shortFieldsKeepTheButtonOff() {
        screen.usernameInput.setText("liming01");
        screen.passwordInput.setText("12345");
        assertFalse(screen.loginButton.isEnabled());
        // A five-character password keeps the button off and six turns it on; a five-character
        // username turns it off again even with a valid password.
        screen.passwordInput.setText("123456");
        assertTrue(screen.loginButton.isEnabled());
        screen.usernameInput.setText("limin");
        assertFalse(screen.loginButton.isEnabled());
    }
}
