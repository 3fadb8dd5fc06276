package com.elnevo.intranetsdk;

import static org.junit.Assert.assertEquals;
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

import java.net.ServerSocket;

import app.intranet.http.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class SilentSignOnTest {

    /** The host's screen that a signed-on officer reaches. */
    public static class Home extends Activity {
    }

    /** The host's screen that starts the sign-on. */
    public static class Host extends RxAppCompatActivity {
    }

    private final String baseUrl = System.getProperty("api.base.url");

    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(InitProvider.class, "com.galbedor.entrance.intranetInit");
        ApiClient.apiInstance = null;
    }

    @After
    public void restoreGateway() {
        System.setProperty("api.base.url", baseUrl);
        ApiClient.apiInstance = null;
    }

    /** Runs the kit's sign-on from a host screen and returns the screen it opens. */
    static Intent signOn(String phone) throws InterruptedException {
        RxAppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        GalbeDorIntranetSDK.getInstance().authenticate(host, Home.class, phone);
        for (int i = 0; i < 400 && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(host.isFinishing());
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void gatewayDownEndsOnThePasswordScreen() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        MMKV.defaultMMKV().putString("policeNumber", "031234");

        Intent next = signOn("13800000001");
        assertEquals(SDKLoginXinHuoByPswActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Home.class, next.getSerializableExtra("successRoute"));
    }
}
