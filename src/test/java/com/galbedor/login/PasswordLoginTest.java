/*
 * Robolectric tests of the password login screen, each on a freshly built LoginByPswActivity,
 * against the backend that Screens starts before each test. The login helper types an account and
 * password, requires the button to be enabled, and clicks it. The tests then check the next screen
 * through Screens.waitForStart, the user data stored in UserPrefs, and the quick-login password
 * saved in MMKV. Further tests cover server error toasts, the minimum lengths that enable the
 * button, the password visibility toggle, and the hand-off of SMS-checked accounts to
 * verification.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.login.ui.activity.LoginByPswActivity;
import com.galbedor.login.ui.activity.VerificationActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    private LoginByPswActivity screen;

    @Before
    public void open() throws Exception {
        Screens.startBackend();
        screen = Robolectric.buildActivity(LoginByPswActivity.class).setup().get();
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    private void login(String account, String password) {
        ((EditText) screen.findViewById(R.id.login_user_name)).setText(account);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        // Asserting that the button is enabled first means a disabled button fails here, not later
        // as a missing next screen.
        assertTrue(screen.findViewById(R.id.login_button).isEnabled());
        screen.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void typedLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        login("13800000001", "PASSWORD_PLACEHOLDER");
        Intent next = Screens.waitForStart();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A successful login stores the token with its "bearer " prefix, the user's real name,
        // tenant 1001 and the manager flag. It also saves the password under the account in the
        // quickLogin MMKV store.
        assertTrue(UserPrefs.getInstance().getToken().startsWith("bearer "));
        assertEquals("王强", UserPrefs.getInstance().getRealName());
        assertEquals(1001L, (long) UserPrefs.getInstance().getUserTenantId());
        assertTrue(UserPrefs.getInstance().isManager());
        assertEquals("PASSWORD_PLACEHOLDER", MMKV.mmkvWithID("quickLogin").getString("13800000001", ""));
    }

    @Test
    public void quickLoginSheetLogsInWithThePickedAccount() throws Exception {
        // The quick-login sheet is the latest dialog shown when the screen opens. Clicking row 1
        // logs in as that account, which is not a manager.
        Screens.clickRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recycler_view, 1);
        assertEquals(MainActivity.class.getName(), Screens.waitForStart().getComponent().getClassName());
        assertEquals("张伟", UserPrefs.getInstance().getRealName());
        assertFalse(UserPrefs.getInstance().isManager());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        login("13800000001", "wrong-password");
        // A refused login shows the server's message as a toast, keeps the screen open and leaves
        // no token stored.
        assertEquals("账号或密码错误", Screens.waitForToast());
        assertFalse(screen.isFinishing());
        assertTrue(UserPrefs.getInstance().getToken() == null || UserPrefs.getInstance().getToken().isEmpty());
    }

    @Test
    public void shortAccountOrPasswordKeepsTheButtonOff() {
        ((EditText) screen.findViewById(R.id.login_user_name)).setText("12345");
        ((EditText) screen.findViewById(R.id.login_password)).setText("PASSWORD_PLACEHOLDER");
        // Five characters of account keep the button off and six turn it on. A five-character
        // password turns it off again, so both fields need at least six characters.
        assertFalse(screen.findViewById(R.id.login_button).isEnabled());
        ((EditText) screen.findViewById(R.id.login_user_name)).setText("123456");
        assertTrue(screen.findViewById(R.id.login_button).isEnabled());
        ((EditText) screen.findViewById(R.id.login_password)).setText("12345");
        assertFalse(screen.findViewById(R.id.login_button).isEnabled());
    }

    @Test
    public void toggleShowsAndHidesThePassword() {
        EditText password = screen.findViewById(R.id.login_password);
        // Each toggle click swaps the transformation method, first from the password mask to plain
        // text, then back.
        screen.findViewById(R.id.login_password_toggle).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.findViewById(R.id.login_password_toggle).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void smsAccountGoesToVerificationWithItsPhone() throws Exception {
        // This account needs an SMS check. The next screen is VerificationActivity, carrying the
        // phone and password as extras; the login screen stays open and no toast is shown.
        login("13800000003", "PASSWORD_PLACEHOLDER");
        Intent next = Screens.waitForStart();
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000003", next.getStringExtra("phone"));
        assertEquals("PASSWORD_PLACEHOLDER", next.getStringExtra("password"));
        assertFalse(screen.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
