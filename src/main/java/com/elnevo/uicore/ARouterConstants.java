/*
 * Groups fixed string constants: log tags, name suffix pieces, a routes package name and keys for
 * a cached preferences store. Nothing is mutable or instantiated; callers read the fields
 * directly.
 */
package com.elnevo.uicore;

/**
 * Const for arouter-api
 *
 */
public final class ARouterConstants {

    public static final String LOG_TAG = "ARouter";
    public static final String LOG_TAG_PREFIX = "ARouter::";

    public static final String SUFFIX_SEPARATOR = "$$";
    public static final String ROOT_SUFFIX = "Root";
    public static final String INTERCEPTORS_SUFFIX = "Interceptors";
    public static final String PROVIDERS_SUFFIX = "Providers";
    /**
     * Expands to "$$ARouter$$Autowired"; changing SUFFIX_SEPARATOR changes both ends of this
     * value.
     */
    public static final String AUTOWIRED_SUFFIX = SUFFIX_SEPARATOR + "ARouter" + SUFFIX_SEPARATOR + "Autowired";
    public static final String PACKAGE_SEPARATOR = ".";
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";


    /**
     * These field is used for arouter sp
     */
    public static final String SP_CACHE_KEY = "SP_AROUTER_CACHE";
    public static final String ROUTER_MAP_KEY = "ROUTER_MAP";
    public static final String LAST_VERSION_NAME_KEY = "LAST_VERSION_NAME";
    public static final String LAST_VERSION_CODE_KEY = "LAST_VERSION_CODE";


}
