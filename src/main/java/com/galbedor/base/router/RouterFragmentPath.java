/*
 * Holds fragment route path strings, built like the activity paths from a private per-feature
 * prefix plus a page segment, so Me yields "/me/homepage" and "/me/duty".
 */
package com.galbedor.base.router;

/**
 * Fragment 路由地址
 */

public class RouterFragmentPath {

    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_NEWS = HOME + "/News";
    }

    public static class Me {
        private static final String USER = "/me";
        public static final String PAGER_HOMEPAGE = USER + "/homepage";
        public static final String PAGER_DUTY = USER + "/duty";
    }

    public static class Visit {
        private static final String Visit = "/visit";
        public static final String PAGER_HOMEPAGE = Visit + "/Homepage";
    }

    public static class Patrol {
        private static final String Patrol = "/patrol";
        public static final String PAGER_HOMEPAGE = Patrol + "/homepage";
    }

}
