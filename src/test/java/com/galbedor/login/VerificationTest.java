/*
 * Opens VerificationActivity with the phone, username and password extras, which the password
 * login would pass on. The screen shows a captcha dialog straight away. answerCaptcha reads the
 * loaded captcha's key from the dialog and asks AuthModule for its answer. A right answer sends an
 * SMS code, whose value AuthModule then reports for PHONE. Typing that code into the screen logs
 * in and starts the main screen. The tests also cover a wrong captcha, a wrong SMS code and a
 * captcha that never loaded.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevo.uicore.CaptchaDialog;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.login.http.responseBean.CaptchaRB;
import com.galbedor.login.ui.activity.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.AuthModule;
import backend.BackendServer;

/** The SMS step as the password login hands it on for an account that asks for it. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /**
     * Used both as the phone and as the username extra.
     */
    private static final String PHONE = "13800000003";
    private VerificationActivity screen;
    private CaptchaDialog captcha;

    @Before
    public void open() throws Exception {
        Screens.startBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra("phone", PHONE).putExtra("username", PHONE).putExtra("password", "PASSWORD_PLACEHOLDER");
        screen = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        // Setting up the activity leaves the captcha dialog as the latest dialog.
        captcha = (CaptchaDialog) ShadowDialog.getLatestDialog();
        assertTrue(captcha.isShowing());
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    /** Types a captcha answer once the dialog has its picture: the right one, or one that differs. */
    private void answerCaptcha(boolean right) throws Exception {
        // captchaData is read through reflection and stays null until the captcha has been
        // fetched, so the answer can only be computed after the wait below.
        Field field = CaptchaDialog.class.getDeclaredField("captchaData");
        field.setAccessible(true);
        assertTrue(Screens.waitUntil(() -> {
            try {
                return field.get(captcha) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the access failure is rethrown
                // as an AssertionError.
                throw new AssertionError(e);
            }
        }));
        String answer = AuthModule.get().captchaCode(((CaptchaRB) field.get(captcha)).getKey());
        // A wrong answer is the right one plus one, wrapped and padded to four digits, so it
        // always differs: "0427" becomes "0428" and "9999" becomes "0000".
        String typed = right ? answer : String.format("%04d", (Integer.parseInt(answer) + 1) % 10000);
        ((EditText) captcha.findViewById(R.id.verification_input)).setText(typed);
    }

    @Test
    public void captchaSendsTheCodeStartsTheCountdownAndTheCodeLogsIn() throws Exception {
        answerCaptcha(true);
        assertEquals("验证码已发送", Screens.waitForToast());
        assertFalse(captcha.isShowing());
        TextView resend = screen.findViewById(R.id.recall_code);
        // The countdown may already have ticked once by the time it is read, so either 60s or 59s
        // passes.
        assertTrue(resend.getText().toString().matches("(60|59)s"));
        assertFalse(resend.isEnabled());

        String sms = AuthModule.get().smsCode(PHONE);
        assertNotNull(sms);
        ((EditText) screen.findViewById(R.id.verification_et)).setText(sms);
        Intent next = Screens.waitForStart();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("李明", UserPrefs.getInstance().getRealName());
        assertTrue(UserPrefs.getInstance().getToken().startsWith("bearer "));
    }

    @Test
    public void answerTypedWithNoCaptchaLoadedKeepsTheDialog() throws Exception {
        BackendServer.stop();
        // A second screen is built after the backend is stopped, so its captcha can never load.
        // waitForToast waits for the failure toast before the answer is typed.
        Robolectric.buildActivity(VerificationActivity.class, screen.getIntent()).setup();
        CaptchaDialog offline = (CaptchaDialog) ShadowDialog.getLatestDialog();
        Screens.waitForToast();
        ((EditText) offline.findViewById(R.id.verification_input)).setText("1234");
        assertTrue(offline.isShowing());
    }

    @Test
    public void wrongCaptchaSendsNoCode() throws Exception {
        answerCaptcha(false);
        assertEquals("图形验证码错误", Screens.waitForToast());
        // No code was sent, so AuthModule holds none for the phone, and the resend button never
        // started its countdown.
        assertEquals(null, AuthModule.get().smsCode(PHONE));
        assertTrue(((TextView) screen.findViewById(R.id.recall_code)).isEnabled());
    }

    @Test
    public void wrongSmsCodeStaysWithTheServerMessage() throws Exception {
        answerCaptcha(true);
        Screens.waitForToast();
        // Cleared so the next waitForToast cannot return the code-sent toast.
        ShadowToast.reset();
        String sms = AuthModule.get().smsCode(PHONE);
        // Same wrap-around trick as the captcha, with six digits: "999999" becomes "000000".
        String wrong = String.format("%06d", (Integer.parseInt(sms) + 1) % 1000000);
        ((EditText) screen.findViewById(R.id.verification_et)).setText(wrong);
        assertEquals("短信验证码错误", Screens.waitForToast());
        assertFalse(screen.isFinishing());
    }
}
