/*
 * Logs in as the second account and opens the password screen, which must show that account.
 * submit fills the three password fields and presses submit. The form rejects an empty old, new or
 * confirm entry and a confirm that differs, each with its own toast, then a wrong old password.
 * Finally it stores the new password on the server's second account and finishes.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnevo.uicore.EditPasswordBindingBase;
import com.galbedor.me.ui.activity.EditPasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Job 6: the password form's rules, then the change on the server. */
public class EditPasswordTest extends MeTestSupport {

    /**
     * Set once the screen is open; submit reads its fields through it.
     */
    private EditPasswordBindingBase binding;

    private void submit(String old, String fresh, String confirm) {
        ((EditText) field(binding, "oldPasswordEdit")).setText(old);
        ((EditText) field(binding, "newPasswordEdit")).setText(fresh);
        ((EditText) field(binding, "confirmPasswordEdit")).setText(confirm);
        click(field(binding, "submitButton"));
    }

    @Test
    public void passwordRulesThenChangeOnServer() {
        login("13800000002");
        EditPasswordActivity screen = open(EditPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditPasswordActivity.class));
        binding = field(screen, "binding");
        assertEquals("13800000002", ((TextView) field(binding, "accountView")).getText().toString());

        submit("", "NewPass#2024", "NewPass#2024");
        waitForToast("请输入原密码");
        submit(PASSWORD, "", "NewPass#2024");
        waitForToast("请输入新密码");
        submit(PASSWORD, "NewPass#2024", "");
        waitForToast("请确认新密码");
        submit(PASSWORD, "NewPass#2024", "NewPass#2025");
        waitForToast("两次新密码输入不一致");
        // The wrong old password is tried only after every form rule passes, so its toast is the
        // one that reports the mismatch.
        submit("wrong-password", "NewPass#2024", "NewPass#2024");
        waitForToast("原密码错误");

        submit(PASSWORD, "NewPass#2024", "NewPass#2024");
        waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        // Index 1 of the accounts list is the account logged in above.
        assertEquals("NewPass#2024", BackendServer.get().seedList("accounts").get(1).get("password").getAsString());
    }
}
