/*
 * Static wrapper around ARouter. init fills ARouter's route groups from the module root tables by
 * reflection and then initialises ARouter, and getInstance hands out the ARouter singleton for
 * navigation. init therefore has to run once, before the first navigation through getInstance().
 */
package com.elnevo.uicore;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one way to ARouter: {@code Router.getInstance().build(path).navigation()}.
 */
public final class Router {

    /**
     * Root tables of the modules, as ARouter's build plugin lists them (arouterapi holds ARouter's own
     * services). A module whose tables are not in this build is skipped.
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulelogin",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleme",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulepatrol",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulevisit",
    };

    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    /**
     * Registers the route tables (ARouter can't scan dex files on this host), then starts ARouter.
     * The tables go in first, so that ARouter finds its interceptor service while it starts.
     */
    public static void init(Application application) {
        // Each root gets its own try, so a failing root skips only its own groups.
        for (String rootName : ROUTE_ROOTS) {
            try {
                // loadInto fills this map from group name to group class. Each group class is then
                // built with its no-argument constructor and registered under its name.
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(rootName).getConstructor().newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                LogUtils.d("Router", "route table left out: " + rootName);
            }
        }
        ARouter.init(application);
    }
}
