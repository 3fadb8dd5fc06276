/*
 * Covers GalbeDorIntranetSDK.authenticate, which, started from a host screen, finishes the host
 * and opens either the successRoute class or the password login screen with the route passed
 * along. The cases vary what is stored in MMKV and whether the gateway runs: a valid token, an
 * expired token plus a police number, a police number whose login fails but whose ID card works,
 * an unknown officer, and no gateway at all. startGateway and signOn are also used by
 * PasswordLoginTest and SelfCheckTest, so changes to them reach those tests too.
 */
package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import app.intranet.http.ApiClient;
import backend.BackendServer;
import backend.IntranetGatewayModule;

@RunWith(RobolectricTestRunner.class)
public class SilentSignOnTest {

    /** The host's screen that a signed-on officer reaches. */
    public static class Home extends Activity {
    }

    /** The host's screen that starts the sign-on. */
    public static class Host extends RxAppCompatActivity {
    }

    /**
     * Captured when the test object is created so restoreGateway can put back the URL the cases
     * overwrite.
     */
    private final String baseUrl = System.getProperty("api.base.url");

    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        // Cleared so the first API call in each case is built from the URL that case sets.
        ApiClient.apiInstance = null;
    }

    @After
    public void restoreGateway() {
        BackendServer.stop();
        System.setProperty("api.base.url", baseUrl);
        ApiClient.apiInstance = null;
    }

    /** Starts the stand-in gateway on a free port and points the setting at it. */
    static IntranetGatewayModule startGateway() throws IOException {
        // Binding port 0 finds a free port, and closing the socket releases it so BackendServer
        // can bind the same number.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BackendServer.start(port);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        // Cleared because the URL changed; otherwise a cached API would keep the old address.
        ApiClient.apiInstance = null;
        // The gateway module is returned so callers can issue tokens directly, as the token cases
        // do.
        return IntranetGatewayModule.get();
    }

    /** Runs the kit's sign-on from a host screen and returns the screen it opens. */
    static Intent signOn(String phone) throws InterruptedException {
        RxAppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        GalbeDorIntranetSDK.getInstance().authenticate(host, Home.class, phone);
        // Waits up to 400 × 10 ms for authenticate to finish the host, which it does once it has
        // started the next screen.
        for (int i = 0; i < 400 && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(host.isFinishing());
        // The started Intent shows which screen the sign-on chose.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void gatewayDownEndsOnThePasswordScreen() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // A police number is stored, but with no listener the sign-on cannot get a token and falls
        // back to the password screen.
        MMKV.defaultMMKV().putString("policeNumber", "031234");

        Intent next = signOn("13800000001");
        assertEquals(SDKLoginXinHuoByPswActivity.class.getName(), next.getComponent().getClassName());
        // The route travels on to the password screen as a Serializable extra, so that screen can
        // continue to Home after a login.
        assertEquals(Home.class, next.getSerializableExtra("successRoute"));
    }

    @Test
    public void validStoredTokenOpensTheSuccessTarget() throws Exception {
        MMKV store = MMKV.defaultMMKV();
        // A token that the running gateway issued is stored before sign-on, so authenticate can
        // accept it without logging in.
        store.putString("xinghuoAccessToken", startGateway().issueToken("100001", 60_000));

        Intent next = signOn("13800000001");
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // After a sign-on with a valid token, getPoliceName returns the gateway's name for the
        // token's officer.
        assertEquals("王强", GalbeDorIntranetSDK.getInstance().getPoliceName());
    }

    @Test
    public void expiredTokenSignsOnWithThePoliceNumber() throws Exception {
        MMKV store = MMKV.defaultMMKV();
        IntranetGatewayModule gateway = startGateway();
        // A lifetime of -1 gives a token that is already expired when it is stored.
        String expired = gateway.issueToken("100001", -1);
        store.putString("xinghuoAccessToken", expired);
        store.putString("policeNumber", "100001");

        Intent next = signOn("13800000001");
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        String token = store.getString("xinghuoAccessToken", "");
        // The expired token has been replaced, and getRequestHeaders carries the new one as
        // accessToken.
        assertNotEquals(expired, token);
        assertEquals(token, GalbeDorIntranetSDK.getInstance().getRequestHeaders().get("accessToken"));
    }

    @Test
    public void idCardTokenWhenThePoliceNumberLoginFails() throws Exception {
        MMKV store = MMKV.defaultMMKV();
        startGateway();
        // this officer's password is not the default one
        store.putString("policeNumber", "100003");
        // The ID card is the fallback once the police-number login fails; a 32-character token
        // afterwards shows that path succeeded.
        store.putString("policeIdCard", "360731198503030033");

        Intent next = signOn("13800000003");
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertEquals(32, store.getString("xinghuoAccessToken", "").length());
    }

    @Test
    public void unknownOfficerEndsOnThePasswordScreen() throws Exception {
        MMKV store = MMKV.defaultMMKV();
        startGateway();
        // Neither the number nor the ID card is known to the gateway, so both logins fail.
        store.putString("policeNumber", "999999");
        store.putString("policeIdCard", "360731000000000000");

        Intent next = signOn("13800000009");
        assertEquals(SDKLoginXinHuoByPswActivity.class.getName(), next.getComponent().getClassName());
        // Getting the default back shows the key was never written: the failed attempts stored no
        // token.
        assertEquals("accessToken", store.getString("xinghuoAccessToken", "accessToken"));
    }
}
