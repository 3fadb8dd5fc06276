package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Backend stand-in, app menu: GET paas/appClient/getAppInfo?appCode=&tenantId= answers the
 * menu of an app for a tenant (menus + child instances with their appId/baseAppId);
 * POST paas/appClient/getMyApp?tenantId= answers all the tenant's apps.
 */
public class MenuModule implements BackendServer.Module {

    @Override
    public void register(BackendServer server) {
        server.route("GET", "paas/appClient/getAppInfo", request -> {
            server.currentUser(request);
            String appCode = request.require("appCode");
            request.require("tenantId");
            long tenantId = request.longParam("tenantId", 0);
            for (JsonObject app : server.seedList("apps")) {
                if (app.get("appCode").getAsString().equals(appCode) && app.get("tenantId").getAsLong() == tenantId) {
                    return app;
                }
            }
            throw new BackendServer.ApiError(404, "该单位未开通此应用");
        });
        server.route("POST", "paas/appClient/getMyApp", request -> {
            server.currentUser(request);
            long tenantId = request.longParam("tenantId", 0);
            JsonArray apps = new JsonArray();
            for (JsonObject app : server.seedList("apps")) {
                if (app.get("tenantId").getAsLong() == tenantId) {
                    apps.add(app);
                }
            }
            return apps;
        });
    }
}
