/*
 * Runs LoginApi calls through ApiClient against BackendServer, started on the port of ApiClient's
 * base URL. A recording BaseObserver shows whether each reply was unwrapped into onSuccess or
 * onFailure. Each case clears the stored token and starts the server anew. The cases cover the
 * session check before and after login, a server error code, a connection closed as soon as it is
 * accepted, and a two-step login with captcha and SMS code. Results are read straight after
 * subscribe, which relies on synchronous delivery as the Result comment states.
 */
package com.galbedor.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnevo.uicore.LoginApi;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.http.responseBean.CaptchaRB;
import com.galbedor.login.http.responseBean.LoginRB;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import backend.AuthModule;
import backend.BackendServer;
import io.reactivex.Observable;
import com.galbedor.base.http.responseBean.BaseResponse;

/** Calls through ApiClient against the backend stand-in, unwrapped by BaseObserver. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ApiClientTest {

    /**
     * The login cases need the server to accept this password; the error case sends a different
     * one.
     */
    private static final String PASSWORD = "PASSWORD_PLACEHOLDER";
    /**
     * Taken from the base URL so the server listens exactly where ApiClient sends its calls.
     */
    private final int port = URI.create(ApiClient.getBaseUrl()).getPort();

    /** Records what BaseObserver hands on; the RxJava2 adapter calls synchronously. */
    static class Result<T> extends BaseObserver<T> {
        /**
         * Fields stay null or 0 when their callback never runs, so assertNull(failMsg) shows that
         * onFailure was not called.
         */
        T data;
        String[] msg;
        RESTOnErrorRB err;
        String failMsg;
        int code;

        @Override
        protected void onSuccess(T data, String... msg) {
            this.data = data;
            this.msg = msg;
        }

        @Override
        protected void onFailure(RESTOnErrorRB err, String msg, int code) {
            this.err = err;
            this.failMsg = msg;
            this.code = code;
        }
    }

    static <T> Result<T> call(Observable<BaseResponse<T>> observable) {
        Result<T> result = new Result<>();
        // With synchronous delivery, subscribe returns only after the callback has filled the
        // result.
        observable.subscribe(result);
        return result;
    }

    @Before
    public void setUp() throws Exception {
        // MMKV is initialised before UserPrefs writes, and the token is emptied so no session
        // carries over from an earlier case.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserPrefs.getInstance().updateToken("");
        BackendServer.start(port);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void loginUnwrapsToSuccessAndTheStoredTokenOpensTheSession() {
        Result<Void> before = call(LoginApi.getInstance().verifyAuthorization());
        // Without a token, the session check reaches onFailure with code 401.
        assertEquals(401, before.code);

        Result<LoginRB> login = call(LoginApi.getInstance().login("13800000001", PASSWORD, "password", ""));
        assertNull(login.failMsg);
        assertEquals(0, login.data.getIsSmsCodeConfirm());
        assertEquals("王强", login.data.getRealName());
        // The token is stored with a "bearer " prefix, and the next call sends it.
        UserPrefs.getInstance().updateToken("bearer " + login.data.getToken());

        Result<Void> after = call(LoginApi.getInstance().verifyAuthorization());
        assertNull(after.failMsg);
        // On success the first message is "200".
        assertEquals("200", after.msg[0]);
    }

    @Test
    public void serverErrorCodeReachesFailureWithItsMessage() {
        Result<LoginRB> result = call(LoginApi.getInstance().login("13800000001", "wrong-password", "password", ""));
        assertNull(result.data);
        assertEquals("账号或密码错误", result.failMsg);
        // The server's error code reaches both the code argument and the error body.
        assertEquals(400, result.code);
        assertEquals(400, result.err.getCode());
    }

    @Test
    public void droppedConnectionReachesFailure() throws Exception {
        // The server is stopped and the port taken by a socket that accepts and closes at once, so
        // the client connects but never gets an HTTP reply.
        BackendServer.stop();
        try (ServerSocket dropper = new ServerSocket(port)) {
            // The loop ends when closing dropper at the end of the try makes accept throw, which
            // ends the thread.
            Thread thread = new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = dropper.accept();
                        socket.close();
                    }
                } catch (Exception ignored) {
                }
            });
            thread.start();
            Result<LoginRB> result = call(LoginApi.getInstance().login("13800000001", PASSWORD, "password", ""));
            assertNull(result.data);
            // CODE_NETWORK marks a transport failure, as opposed to the server codes such as 400
            // seen above.
            assertEquals(BaseObserver.CODE_NETWORK, result.code);
            assertNotNull(result.failMsg);
        }
    }

    @Test
    public void smsSecondFactorNeedsTheCaptchaAndTheSentCode() {
        Result<LoginRB> first = call(LoginApi.getInstance().login("13800000003", PASSWORD, "password", ""));
        // For this account the first login asks for SMS confirmation and returns no token.
        assertEquals(1, first.data.getIsSmsCodeConfirm());
        assertNull(first.data.getToken());

        Result<CaptchaRB> captcha = call(LoginApi.getInstance().getCaptcha());
        assertTrue(captcha.data.getImage().startsWith("data:image/png;base64,"));
        Map<String, String> headers = new HashMap<>();
        headers.put("Captcha-Key", captcha.data.getKey());
        headers.put("Captcha-Code", "wrong");
        // A wrong captcha code is refused with the server's message.
        assertEquals("图形验证码错误", call(LoginApi.getInstance().getMessageCode("13800000003", headers)).failMsg);

        // A new captcha is fetched for the second try, and its code is read from AuthModule by its
        // key.
        captcha = call(LoginApi.getInstance().getCaptcha());
        headers.put("Captcha-Key", captcha.data.getKey());
        headers.put("Captcha-Code", AuthModule.get().captchaCode(captcha.data.getKey()));
        assertNull(call(LoginApi.getInstance().getMessageCode("13800000003", headers)).failMsg);

        // The SMS code the server sent to the number is read from AuthModule and passed as the
        // last login argument, which completes the login with a token.
        String sms = AuthModule.get().smsCode("13800000003");
        Result<LoginRB> second = call(LoginApi.getInstance().login("13800000003", PASSWORD, "password", sms));
        assertEquals(0, second.data.getIsSmsCodeConfirm());
        assertNotNull(second.data.getToken());
    }
}
