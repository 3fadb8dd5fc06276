/*
 * Drives the me homepage fragment in a bare host activity against the backend started by
 * MeTestSupport: each test logs in, opens the fragment routed at /me/homepage, then clicks through
 * the version-check, logout and account-deletion flows, waiting on the main looper for server
 * answers. The host field is set by openHomepage, or directly in the force-update test, and is
 * later read for its files dir and started activities, so it must be assigned before those reads.
 * The version check runs on every open and shows an UpdateDialog, so tests that need another
 * dialog wait for that one first.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevo.uicore.MeHomepageFragmentBinding;
import com.elnevo.uicore.Router;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.ui.activity.LoginByPswActivity;
import com.galbedor.me.widget.UpdateDialog;
import com.galbedor.patrol.http.responseBean.CheckVersionRB;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Jobs 1 (homepage, logout), 3 (version check and update) and 10 (delete-account dialog). */
public class MeHomepageTest extends MeTestSupport {

    private FragmentActivity host;

    /**
     * Builds a bare FragmentActivity, gets the fragment from the router by path and adds it
     * synchronously with commitNow. It then idles the main looper so work the fragment posts on
     * start has run before the caller inspects it.
     */
    private Fragment openHomepage() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) Router.getInstance().build("/me/homepage").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void homepageShowsTheUserAndLogsOutToLogin() {
        login("13800000001");
        Fragment fragment = openHomepage();
        MeHomepageFragmentBinding binding = field(fragment, "binding");
        assertEquals("王强", binding.nicknameView.getText().toString());
        // The first account must come back as a manager, since login sets the manager flag only
        // for role levels 1 and 2, and that flag makes this row visible.
        assertEquals(View.VISIBLE, ((View) field(binding, "managerContainer")).getVisibility());
        // Waiting for the update dialog here keeps it from appearing later on top of the logout
        // confirmation, which clickInDialog finds as the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        click(binding.statusView);
        clickInDialog(R.id.confirm_button);
        // Logout clears the stored token, and an empty token is what counts as logged out here.
        assertTrue(TextUtils.isEmpty(UserPrefs.getInstance().getToken()));
        Application app = RuntimeEnvironment.getApplication();
        // ARouter runs its interceptors on its own thread before it starts the screen
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginByPswActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void officerSeesNoManagerRowAndDeleteAccountOnlyTellsTheUser() {
        login("13800000002");
        Fragment fragment = openHomepage();
        MeHomepageFragmentBinding binding = field(fragment, "binding");
        assertEquals(View.GONE, ((View) field(binding, "managerContainer")).getVisibility());
        // the version check's dialog comes first: leave it before the footer's
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(binding.footerLayout);
        clickInDialog(R.id.confirm);
        // Deletion only confirms with a toast; the test checks for no other change.
        waitForToast("已提交账号注销申请,请留意管理员电话");
    }

    @Test
    public void newerVersionOpensUpdateDialogAndDownloadsThePackage() {
        login("13800000001");
        openHomepage();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        // The title is built from the server's version name, and the same name later appears in
        // the downloaded file's name.
        assertEquals("发现新版本 1.6.9", ((TextView) dialog.findViewById(R.id.version_title)).getText().toString());

        click(dialog.findViewById(R.id.confirm));
        waitForToast("下载完成");
        // The package is saved under the app's files dir in an elnevo folder as download plus the
        // version name plus .apk; a non-empty file shows the body was written.
        File apk = new File(host.getFilesDir(), "elnevo/download1.6.9.apk");
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent carries a content Uri whose authority must match the app's
        // FileProvider, and the package-archive MIME type so an installer can handle it.
        assertEquals("com.galbedor.entrance.apkUrl", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forceUpdateCannotBeDismissed() {
        // The dialog is built directly, without the homepage, with state 1, which the assertions
        // below treat as a forced update; the confirm click only has to start the download, since
        // the dialog's state is checked right after it.
        CheckVersionRB rb = new CheckVersionRB();
        rb.setVersionName("2.0.0");
        rb.setState(1);
        rb.setDownUrl("http://127.0.0.1:1/none.apk");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(host, rb);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exit).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.must_updata_tips).getVisibility());
        // A back press is swallowed for a forced update, so the dialog is still showing
        // afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.confirm));
        assertTrue(dialog.isShowing());
        // Confirm is hidden with INVISIBLE, not GONE, so it keeps its space while the loading view
        // shows.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.confirm).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.loading).getVisibility());
    }
}
