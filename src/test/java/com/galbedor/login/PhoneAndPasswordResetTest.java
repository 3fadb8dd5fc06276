/*
 * Robolectric tests of the phone-entry screen and the set-password screen, against the backend
 * that Screens starts before each test. Phone entry refuses a number with a toast and passes a
 * valid one to VerificationActivity. For setting a password, the test requests an SMS code, reads
 * the issued code from the backend's AuthModule, submits, and proves the change by logging in with
 * the new password. Local checks on the code and the password format run before any request.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevo.uicore.LoginApi;
import com.galbedor.login.ui.activity.LoginActivity;
import com.galbedor.login.ui.activity.SetPswActivity;
import com.galbedor.login.ui.activity.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AuthModule;

/** Phone entry (on to the SMS step) and setting a new password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndPasswordResetTest {

    @Before
    public void start() throws Exception {
        Screens.startBackend();
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    @Test
    public void phoneEntryOpensVerificationWithThePhone() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.login_phone);
        // 12345678901 has eleven digits yet is refused, so the check is more than a length test.
        // 13800000001 is accepted.
        phone.setText("12345678901");
        screen.findViewById(R.id.login_submit_phone).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        screen.findViewById(R.id.login_submit_phone).performClick();
        Intent next = Screens.waitForStart();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phone"));
    }

    private SetPswActivity openSetPassword() {
        // The set-password screen takes the phone number from the "phone" extra, so the screen is
        // built from an explicit intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPswActivity.class).putExtra("phone", "13800000001");
        return Robolectric.buildActivity(SetPswActivity.class, intent).setup().get();
    }

    @Test
    public void smsCodeSetsTheNewPassword() throws Exception {
        SetPswActivity screen = openSetPassword();
        screen.findViewById(R.id.set_psw_send_code).performClick();
        assertEquals("验证码已发送", Screens.waitForToast());
        TextView sendCode = screen.findViewById(R.id.set_psw_send_code);
        // After sending, the button shows a countdown in seconds. Accepting 60 or 59 allows for
        // one tick having passed.
        assertTrue(sendCode.getText().toString().matches("(60|59)s"));
        ((EditText) screen.findViewById(R.id.set_psw_code)).setText(AuthModule.get().smsCode("13800000001"));
        ((EditText) screen.findViewById(R.id.set_psw_password)).setText("NewPass2024");
        // With the code the backend issued for this phone and a password of mixed-case letters and
        // digits, the submit button is enabled.
        assertTrue(screen.findViewById(R.id.set_psw_submit).isEnabled());
        // Resetting clears the "code sent" toast, so waitForToast returns the toast produced by
        // the submit.
        ShadowToast.reset();
        screen.findViewById(R.id.set_psw_submit).performClick();
        assertEquals("密码设置成功", Screens.waitForToast());
        assertTrue(screen.isFinishing());
        // Logging in with the new password through LoginApi must return a token, which shows the
        // server stored it.
        assertNotNull(LoginApi.getInstance().login("13800000001", "NewPass2024", "password", "").blockingFirst().getData().getToken());
    }

    @Test
    public void passwordRulesAreCheckedBeforeTheServer() throws Exception {
        SetPswActivity screen = openSetPassword();
        ((EditText) screen.findViewById(R.id.set_psw_code)).setText("123456");
        ((EditText) screen.findViewById(R.id.set_psw_password)).setText("onlyletters");
        // A letters-only password with a six-digit code fails with the format toast before any
        // request.
        screen.findViewById(R.id.set_psw_submit).performClick();
        assertEquals("密码由8到20位大小写字母和数字组成", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.set_psw_code)).setText("123");
        screen.findViewById(R.id.set_psw_submit).performClick();
        // With a three-digit code, the code's toast shows even though the password is still
        // invalid, so the code is checked first.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        // Neither failure finishes the screen.
        assertFalse(screen.isFinishing());
    }
}
