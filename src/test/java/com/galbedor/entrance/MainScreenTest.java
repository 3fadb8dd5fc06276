/*
 * Robolectric tests of MainActivity, run against a backend that Screens starts before each test
 * and stops after it. The privacyDialog helper finds the consent dialog among all shown dialogs.
 * shownPage checks that exactly one of the tab pages is visible. The menu helper waits for the
 * home menu's adapter to fill, then lays the list out by hand so its rows have view holders. The
 * tests cover accepting and cancelling consent, menu and tab switching, the unfinished-patrol
 * dialog, an error row that retries, and re-creation of the activity.
 */
package com.galbedor.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.PatrolApi;
import com.galbedor.base.ui.activity.H5BrowserActivity;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.entrance.widget.PrivacyPolicyDialog;
import com.galbedor.login.Screens;
import com.galbedor.patrol.http.argsBean.StartPatrolAB;
import com.galbedor.patrol.ui.activity.StartPatrolActivity;
import com.galbedor.patrol.widget.UnfinishedPatrolRecordDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** From the launcher to the main screen: privacy consent, tabs, the home page's menus. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void start() throws Exception {
        Screens.startBackend();
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    /**
     * Waits until the adapter has rows, then measures the list and lays it out at 1000 by 2000
     * pixels. Without this layout pass, RecyclerView has no view holders for the rows the tests
     * click.
     */
    private static RecyclerView menu(MainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.homepage_menu);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The index of the one tab page shown, the others' pages hidden (show/hide in one container). */
    private static int shownPage(MainActivity main) {
        // Idles first so that work posted by the last click has run before any visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = main.findViewById(R.id.view_pager);
        int shown = -1;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible page fails this assert. The result is the single shown index,
                // or -1 when no page is visible.
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void loginLandsOnTabsAndMenusSwitchThem() throws Exception {
        // Consent is not yet stored at this point, so privacyDialog must find the consent dialog
        // among the shown dialogs.
        MainActivity main = Screens.loginAndOpenMain(0);
        Dialog privacy = privacyDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Native graphics mode and the fixed qualifiers give the dialog real sizes, which the
        // visibility checks below depend on.
        Rect seen = new Rect();
        for (int id : new int[]{R.id.cancel_button, R.id.confirm_button}) {
            TextView button = privacy.findViewById(id);
            // the whole button inside the dialog's window, with its word
            assertTrue(button.getGlobalVisibleRect(seen) && seen.height() == button.getHeight() && button.length() > 0);
        }
        // Confirming closes the dialog, stores PRIVACY_AGREED in UserPrefs and keeps the activity
        // open.
        privacy.findViewById(R.id.confirm_button).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(UserPrefs.getInstance().getBoolean(MainActivity.PRIVACY_AGREED, false));
        assertFalse(main.isFinishing());

        // The four tabs match four pages inside view_pager, and the first page is shown at start.
        ViewGroup tabs = main.findViewById(R.id.tab);
        assertEquals(4, tabs.getChildCount());
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.view_pager)).getChildCount());
        assertEquals(0, shownPage(main));

        // Tenant 1001's home menu has three rows, and loading it stores the visit and patrol app
        // ids in UserPrefs.
        RecyclerView menu = menu(main);
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("visit-1001", UserPrefs.getInstance().getVisitAppId());
        assertEquals("patrol-1001", UserPrefs.getInstance().getPatrolAppId());

        // Menu row 1 switches to page 2 and the visit shortcut switches to page 1. Tab clicks then
        // select pages by the same index.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();   // 治安巡逻
        assertEquals(2, shownPage(main));
        main.findViewById(R.id.homepage_visit).performClick();
        assertEquals(1, shownPage(main));
        tabs.getChildAt(3).performClick();
        assertEquals(3, shownPage(main));
        tabs.getChildAt(0).performClick();
        assertEquals(0, shownPage(main));
        // Row 2 has no page of its own: clicking it shows a toast and leaves page 0 shown.
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();   // 矛盾纠纷
        assertEquals("暂未开通,请联系管理员实例化", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shownPage(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void patrolTabFindsTheUnfinishedPatrolAndContinuesIt() throws Exception {
        // Starts a patrol directly through PatrolApi, with type 1 and executor id "2", so the
        // server holds an unfinished record before the patrol tab opens. blockingFirst waits for
        // the reply, and its id is kept to check the hand-off later.
        MainActivity main = Screens.loginAndOpenMain(0);
        StartPatrolAB patrol = new StartPatrolAB();
        patrol.setPatrolType(1);
        patrol.setExecutorList(new ArrayList<>(List.of("2")));    // 张伟 as companion
        Long id = PatrolApi.getInstance().startPatrol(patrol).blockingFirst().getData().getId();

        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(2).performClick();
        // Opening tab 2 ends the wait once the latest dialog is an UnfinishedPatrolRecordDialog.
        // The looper idle after it lets the dialog lay out before its rects are measured.
        assertTrue(Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UnfinishedPatrolRecordDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TextView finish = dialog.findViewById(R.id.select_finish);
        TextView proceed = dialog.findViewById(R.id.select_continue);
        // The companion's name comes from executor id "2" given when the patrol was started.
        assertEquals("同巡警员:张伟", ((TextView) dialog.findViewById(R.id.executor_name)).getText().toString());
        Rect finishSeen = new Rect();
        Rect proceedSeen = new Rect();
        // both buttons whole inside the dialog's window with their words, side by side
        assertTrue(finish.getGlobalVisibleRect(finishSeen) && finishSeen.height() == finish.getHeight() && finishSeen.width() == finish.getWidth());
        assertTrue(proceed.getGlobalVisibleRect(proceedSeen) && proceedSeen.height() == proceed.getHeight() && proceedSeen.width() == proceed.getWidth());
        assertEquals("结束巡逻", finish.getText().toString());
        assertEquals("继续巡逻", proceed.getText().toString());
        // An equal top, with the finish button's right edge no further than the continue button's
        // left, puts both buttons in one row with finish on the left.
        assertTrue(finishSeen.top == proceedSeen.top && finishSeen.right <= proceedSeen.left);
        proceed.performClick();
        // Continuing starts StartPatrolActivity, passing the started record's id under
        // lastPatrolRecordId.
        Intent next = Screens.waitForStart();
        assertEquals(StartPatrolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getExtras().getSerializable("lastPatrolRecordId"));
    }

    @Test
    public void privacyLinksOpenTheBrowserAndCancelLeaves() throws Exception {
        MainActivity main = Screens.loginAndOpenMain(0);
        Dialog privacy = privacyDialog();
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.content)).getText();
        // The dialog text must hold exactly two ClickableSpans, in the same order as the urls
        // array: user agreement first, then privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] urls = {main.getString(R.string.app_url_user_agreement), main.getString(R.string.app_url_privacy_policy)};
        for (int i = 0; i < 2; i++) {
            // Each link click starts the browser screen, which the test builds from the captured
            // intent. Its WebView is the first child of the content frame and must have loaded
            // that link's URL.
            links[i].onClick(privacy.findViewById(R.id.content));
            Intent browser = Screens.waitForStart();
            H5BrowserActivity page = Robolectric.buildActivity(H5BrowserActivity.class, browser).setup().get();
            WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            // the page the build packaged under assets/, titled as the screen
            String html = new String(page.getAssets().open(urls[i].substring("file:///android_asset/".length())).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<title>" + page.getTitle() + "</title>"));
        }

        // Cancelling consent finishes the main screen and stores no agreement.
        privacy.findViewById(R.id.cancel_button).performClick();
        assertTrue(main.isFinishing());
        assertFalse(UserPrefs.getInstance().getBoolean(MainActivity.PRIVACY_AGREED, false));
    }

    @Test
    public void failedMenuShowsAnErrorRowThatRetries() throws Exception {
        // Consent is stored up front so no consent dialog appears. Tenant 1002 is set without a
        // token, so the menu request is refused and the list shows a single error row.
        UserPrefs.getInstance().put(MainActivity.PRIVACY_AGREED, true);
        UserPrefs.getInstance().updateUserTenantId(1002L);
        // no session yet: the server refuses the menu
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = menu(screen);
        assertEquals(1, menu.getAdapter().getItemCount());

        // Logs in synchronously, stores the token, then clicks the error row's second child. The
        // wait ends once the row count changes, and tenant 1002's menu must have two rows and its
        // own visit app id.
        UserPrefs.getInstance().updateToken("bearer " + LoginApi.getInstance().login("13800000001", "PASSWORD_PLACEHOLDER", "password", "").blockingFirst().getData().getToken());
        ((ViewGroup) menu.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        assertTrue(Screens.waitUntil(() -> menu.getAdapter().getItemCount() != 1));
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("visit-1002", UserPrefs.getInstance().getVisitAppId());
    }

    @Test
    public void recreatedMainShowsOneSetOfTabPages() throws Exception {
        UserPrefs.getInstance().put(MainActivity.PRIVACY_AGREED, true);
        // setup followed by recreate rebuilds the activity. The container must still hold exactly
        // four pages, with page 0 shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.view_pager)).getChildCount());
        assertEquals(0, shownPage(main));
    }

    /** The consent dialog, among the dialogs shown (the me tab's version check may show one after it). */
    private static Dialog privacyDialog() {
        // Returns the first PrivacyPolicyDialog found. The AssertionError fails the calling test
        // when none was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyPolicyDialog) {
                return dialog;
            }
        }
        throw new AssertionError("no privacy dialog");
    }
}
