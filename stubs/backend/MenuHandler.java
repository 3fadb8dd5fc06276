package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer.Failure;

/**
 * Stand-in backend, the home page menu: GET paas/appClient/getAppInfo (appCode, tenantId) gives
 * the app's menu rows and its child instances (visit, patrol) with their ids for the tenant.
 */
public class MenuHandler {

    static final String APP_CODE = "stszs";

    /** Menu rows: name, icon, router URL; and the tenants that have each child app. */
    private static final String[][] MENUS = {
            {"入户走访", "visit", "/visit/Homepage"},
            {"治安巡逻", "patrol", "/patrol/homepage"},
            {"智慧巡防", "patrol", "/patrol/homepage"},
            {"重点人员", "person", "/person/list"},
            {"通知公告", "notice", ""},
    };

    public static void register(StandInServer server) {
        server.add("paas/appClient/getAppInfo", r -> {
            LoginHandler.account(r);
            if (!APP_CODE.equals(r.param("appCode"))) {
                throw new Failure(400, "应用不存在");
            }
            String tenant = r.param("tenantId");
            if (tenant == null || LoginHandler.tenantName(Long.parseLong(tenant)) == null) {
                throw new Failure(400, "租户不存在");
            }
            List<Map<String, Object>> menus = new ArrayList<>();
            for (String[] m : MENUS) {
                Map<String, Object> menu = new HashMap<>();
                menu.put("menuName", m[0]);
                menu.put("icon", m[1]);
                menu.put("routerUrl", m[2]);
                menus.add(menu);
            }
            List<Map<String, Object>> children = new ArrayList<>();
            children.add(child("入户走访", "visit", tenant));
            children.add(child("治安巡逻", "patrol", tenant));
            Map<String, Object> rb = new HashMap<>();
            rb.put("menus", menus);
            rb.put("children", children);
            return rb;
        });
    }

    private static Map<String, Object> child(String title, String app, String tenant) {
        Map<String, Object> c = new HashMap<>();
        c.put("title", title);
        // an instance of the base app per tenant
        c.put("appId", app + "-" + tenant);
        c.put("baseAppId", app);
        return c;
    }
}
