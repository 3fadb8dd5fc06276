/*
 * Collects activity route path strings, grouped by feature in nested classes. Each group builds
 * its public paths by appending a page segment to a private prefix; for example,
 * Visit.PAGER_HOMEPAGE is "/visit" + "/homepage" = "/visit/homepage". All of them are compile-time
 * string constants.
 */
package com.galbedor.base.router;

/**
 * Activity路由地址
 */

public class RouterActivityPath {

    public static class Entrance {
        /**
         * The field shares its class's name; in the expression below, Java resolves Entrance to
         * this string field, not to the class, so the path is "/entrance/Main".
         */
        private static final String Entrance = "/entrance";
        public static final String PAGER_MAIN = Entrance + "/Main";
    }

    public static class login {
        private static final String login = "/login";
        public static final String PAGER_LOGIN = login + "/Login";
    }

    public static class Visit {
        private static final String VISIT = "/visit";
        public static final String PAGER_HOMEPAGE = VISIT + "/homepage";
    }
    public static class Patrol {
        private static final String PATROL = "/patrol";
        public static final String PAGER_HOMEPAGE = PATROL + "/homepage";
    }
    public static class SchoolProtect {
        private static final String SchoolProtect = "/schoolProtect";
        public static final String PAGER_HOMEPAGE = SchoolProtect + "/homepage";
    }

    public static class RiskControl {
        private static final String CONTROL = "/control";
        public static final String PAGER_HOMEPAGE = CONTROL + "/homepage";
    }

    public static class AntiFraud {
        private static final String AntiFraud = "/antiFraud";
        public static final String PAGER_HOMEPAGE = AntiFraud + "/homepage";
    }

    public static class Explosive {
        private static final String EXPLOSIVE = "/EXPLOSIVE";
        public static final String PAGER_HOMEPAGE = EXPLOSIVE + "/homepage";
    }

    public static class Mediation {
        private static final String MEDIATION = "/mediation";
        public static final String PAGER_HOMEPAGE = MEDIATION + "/homepage";
    }

    public static class Appraisal {
        private static final String APPRAISAL = "/appraisal";
        /**
         * The two pages share the "/appraisal" prefix and differ by a second segment, giving
         * "/appraisal/appraisal/homepage" and "/appraisal/revisit/homepage".
         */
        public static final String PAGER_APPRAISAL_HOMEPAGE = APPRAISAL + "/appraisal/homepage";
        public static final String PAGER_REVISIT_HOMEPAGE = APPRAISAL + "/revisit/homepage";
    }
}
