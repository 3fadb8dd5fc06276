package com.galbedor.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.elnevo.uicore.LoginApi;
import com.elnevo.uicore.Router;
import com.galbedor.base.ui.activity.H5BrowserActivity;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.entrance.ui.activity.MainActivity;
import com.galbedor.entrance.widget.PrivacyPolicyDialog;
import com.galbedor.login.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** From the launcher to the main screen: privacy consent, tabs, the home page's menus. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Stands in for a module homepage that is not in this build. */
    public static class ModuleHome extends Fragment {
    }

    @Before
    public void start() throws Exception {
        Screens.startBackend();
        for (String path : new String[]{"/visit/Homepage", "/patrol/homepage"}) {
            if (Router.getInstance().build(path).navigation() == null) {
                String group = path.split("/")[1];
                LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                        RouteMeta.build(RouteType.FRAGMENT, ModuleHome.class, path, group, null, -1, Integer.MIN_VALUE)));
            }
        }
    }

    @After
    public void stop() {
        Screens.stopBackend();
    }

    private static RecyclerView menu(MainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.homepage_menu);
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void loginLandsOnTabsAndMenusSwitchThem() throws Exception {
        MainActivity main = Screens.loginAndOpenMain(0);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyPolicyDialog);
        privacy.findViewById(R.id.confirm_button).performClick();
        assertTrue(UserPrefs.getInstance().getBoolean(MainActivity.PRIVACY_AGREED, false));
        assertFalse(main.isFinishing());

        ViewGroup tabs = main.findViewById(R.id.tab);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(tabs.getChildCount() >= 3);
        assertEquals(0, pager.getCurrentItem());

        RecyclerView menu = menu(main);
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("visit-1001", UserPrefs.getInstance().getVisitAppId());
        assertEquals("patrol-1001", UserPrefs.getInstance().getPatrolAppId());

        menu.findViewHolderForAdapterPosition(1).itemView.performClick();   // 治安巡逻
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.homepage_visit).performClick();
        assertEquals(1, pager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();   // 矛盾纠纷
        assertEquals("暂未开通,请联系管理员实例化", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void privacyLinksOpenTheBrowserAndCancelLeaves() throws Exception {
        MainActivity main = Screens.loginAndOpenMain(0);
        Dialog privacy = ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(privacy.findViewById(R.id.content));
        Intent browser = Screens.waitForStart();
        assertEquals(H5BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(main.getString(R.string.app_url_privacy_policy), browser.getStringExtra("url"));

        privacy.findViewById(R.id.cancel_button).performClick();
        assertTrue(main.isFinishing());
        assertFalse(UserPrefs.getInstance().getBoolean(MainActivity.PRIVACY_AGREED, false));
    }

    @Test
    public void failedMenuShowsAnErrorRowThatRetries() throws Exception {
        UserPrefs.getInstance().put(MainActivity.PRIVACY_AGREED, true);
        UserPrefs.getInstance().updateUserTenantId(1002L);
        // no session yet: the server refuses the menu
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = menu(screen);
        assertEquals(1, menu.getAdapter().getItemCount());

        UserPrefs.getInstance().updateToken("bearer " + LoginApi.getInstance().login("13800000001", "PASSWORD_PLACEHOLDER", "password", "").blockingFirst().getData().getToken());
        ((ViewGroup) menu.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).performClick();
        assertTrue(Screens.waitUntil(() -> menu.getAdapter().getItemCount() != 1));
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("visit-1002", UserPrefs.getInstance().getVisitAppId());
    }
}
