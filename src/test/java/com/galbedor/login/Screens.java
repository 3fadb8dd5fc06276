/*
 * Helpers shared by the Robolectric tests. They start and stop the backend on the port of the
 * app's base URL, run the main looper while io results arrive, and read back toasts and started
 * activities. loginAndOpenMain chains them: it builds the login screen, clicks a row of the
 * quick-login sheet, waits for the started intent and builds the main screen from that intent.
 * Call startBackend in setup and stopBackend in teardown.
 */
package com.galbedor.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.Router;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.login.ui.activity.LoginByPswActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.galbedor.base.http.ApiClient;

/** Test helpers: the stand-in backend, waiting for io work, and the way from the launcher to the main screen. */
public final class Screens {

    private Screens() {
    }

    public static void startBackend() throws Exception {
        // The port comes from the app's own base URL, so the app's requests reach this server. The
        // URL needs an explicit port, because URI.getPort returns -1 without one.
        BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
    }

    /**
     * Stops the backend and lets ARouter be set up again by the next test's Application (it keeps
     * the first Application it is given, while Robolectric makes one per test).
     */
    public static void stopBackend() {
        BackendServer.stop();
        Router.getInstance().destroy();
    }

    /** Runs the main looper until the condition holds (io work lands there), for at most 5 s. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each of the 500 rounds idles the looper before checking and then sleeps 10 ms, so the
        // wait ends after about 5 s. On timeout it returns false instead of throwing, so callers
        // either assert the result or use it as a fixed wait.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    public static String waitForToast() throws InterruptedException {
        // The timeout result is ignored. If an earlier toast is still the latest one, its text is
        // returned, which is why callers reset ShadowToast between toasts.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next Activity the app started, waited for. */
    public static Intent waitForStart() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it read. Robolectric's
        // getNextStartedActivity takes the intent off the queue, so each call sees the next start,
        // and the method returns null on timeout.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks row `position` of the RecyclerView in `root`. */
    public static void clickRow(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out by hand. Without this, findViewHolderForAdapterPosition would find no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The click goes to the row's text child, not to the row view itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(com.galbedor.login.R.id.text).performClick();
    }

    /** Opens the launcher, picks the quick-login account and opens the main screen it routes to. */
    public static MainActivity loginAndOpenMain(int quickLoginRow) throws InterruptedException {
        Robolectric.buildActivity(LoginByPswActivity.class).setup();
        // Setting up the login screen shows the quick-login sheet, which must be the latest dialog
        // at this point.
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickRow(sheet.getWindow().getDecorView(), com.galbedor.login.R.id.recycler_view, quickLoginRow);
        Intent main = waitForStart();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
