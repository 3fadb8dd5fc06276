/*
 * Keeps the logged-in user's fields and general app settings in the default MMKV through one
 * lazily created singleton. Ints, longs and ids are written as strings, and getLong turns them
 * back into numbers, falling back to a default. Booleans alone use MMKV's native boolean storage,
 * so a key has to be read with the same kind of getter it was written with. Logout walks USER_KEYS
 * and blanks every listed key, which leaves settings such as the privacy flag and the last
 * position in place.
 */
package com.galbedor.base.utils;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user's data and the app's settings, kept in the default MMKV.
 * Numbers are kept as text.
 */
public class UserPrefs {

    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";
    private static final String REAL_NAME = "realName";
    private static final String PHONE = "phone";
    private static final String TENANT_ID = "userTenantId";
    private static final String TENANT_NAME = "userTenantName";
    private static final String MANAGER = "isManager";
    private static final String DEPT_ID = "deptId";
    private static final String POLICE_ID = "policeId";
    private static final String EXECUTOR_TYPE = "executorType";
    private static final String VISIT_APP_ID = "visitAppId";
    private static final String VISIT_BASE_APP_ID = "visitBaseAppId";
    private static final String PATROL_APP_ID = "patrolAppId";
    private static final String PATROL_BASE_APP_ID = "patrolBaseAppId";
    private static final String GLOBAL_APP_ID = "globalAppId";
    private static final String GLOBAL_BASE_APP_ID = "globalBaseAppId";
    private static final String LATEST_LAT_LNG = "latestLatLng";

    /**
     * clearUserInfo blanks exactly this list. USER_NAME and LATEST_LAT_LNG are left out on
     * purpose, so a new per-user key must be added here or it will survive logout.
     */
    private static final String[] USER_KEYS = {TOKEN, USER_ID, REAL_NAME, PHONE, TENANT_ID, TENANT_NAME,
            MANAGER, DEPT_ID, POLICE_ID, EXECUTOR_TYPE, VISIT_APP_ID, VISIT_BASE_APP_ID, PATROL_APP_ID,
            PATROL_BASE_APP_ID, GLOBAL_APP_ID, GLOBAL_BASE_APP_ID};

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UserPrefs instance;

    public static UserPrefs getInstance() {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    private MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Numbers are stored as text, so a missing, empty or unparsable value all give defValue: "42"
     * reads as 42, while "abc" or "" give defValue.
     */
    private long getLong(String key, long defValue) {
        String value = mmkv().getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    // generic settings

    public void put(String key, boolean value) {
        // Unlike put(int), this stores a real boolean, which only getBoolean reads back.
        mmkv().putBoolean(key, value);
    }

    public void put(String key, int value) {
        // The int is written as text, so getInt must read it back through getLong rather than with
        // MMKV's int getter.
        mmkv().putString(key, String.valueOf(value));
    }

    public void put(String key, String value) {
        mmkv().putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        // A value written by put(int) always fits back into an int after the cast.
        return (int) getLong(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as "" rather than null, which is why callers test with
        // TextUtils.isEmpty.
        return mmkv().getString(key, "");
    }

    // the logged-in user

    public void updateToken(String token) {
        put(TOKEN, token);
    }

    public String getToken() {
        return getString(TOKEN);
    }

    public void updateUserId(Long userId) {
        // A null id is passed on as a null string rather than the text "null", and getLong treats
        // an empty value as its default.
        put(USER_ID, userId == null ? null : String.valueOf(userId));
    }

    public long getUserId() {
        // Reads 0 when no id has been stored or the stored text cannot be parsed.
        return getLong(USER_ID, 0);
    }

    public void updateUserName(String userName) {
        put(USER_NAME, userName);
    }

    public String getUserName() {
        return getString(USER_NAME);
    }

    public void updateRealName(String realName) {
        put(REAL_NAME, realName);
    }

    public String getRealName() {
        return getString(REAL_NAME);
    }

    public void updatePhone(String phone) {
        put(PHONE, phone);
    }

    public void updateUserTenantId(long tenantId) {
        put(TENANT_ID, String.valueOf(tenantId));
    }

    public Long getUserTenantId() {
        // -1 is the "not set" sentinel from getLong's default and is mapped to null.
        long id = getLong(TENANT_ID, -1);
        return id == -1 ? null : id;
    }

    public String getUserTenantName() {
        return getString(TENANT_NAME);
    }

    public void updateManagerState(boolean manager) {
        put(MANAGER, manager);
    }

    public boolean isManager() {
        return getBoolean(MANAGER, false);
    }

    public Long getDeptId() {
        // Same sentinel rule as the tenant id: -1 or a missing value gives null.
        long id = getLong(DEPT_ID, -1);
        return id == -1 ? null : id;
    }

    public long getPoliceId() {
        return getLong(POLICE_ID, 0);
    }

    /**
     * 1: a person executes, 2: a department.
     */
    public int getExecutorType() {
        // Defaults to 1 when nothing is stored or the value is unreadable.
        return getInt(EXECUTOR_TYPE, 1);
    }

    /**
     * The newest position located, as "lat,lng"; (0, 0) when none is known.
     */
    public void updateLatestLatLng(double latitude, double longitude) {
        // String concatenation writes the doubles as "lat,lng", for example 31.2 and 121.5 become
        // "31.2,121.5".
        put(LATEST_LAT_LNG, latitude + "," + longitude);
    }

    public LatLng getLatestLatLng() {
        String value = getString(LATEST_LAT_LNG);
        if (!TextUtils.isEmpty(value)) {
            // The catch below covers both a missing comma (index out of bounds on parts[1]) and a
            // non-numeric part (NumberFormatException).
            String[] parts = value.split(",");
            try {
                return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            } catch (RuntimeException e) {
                // unreadable: no position
            }
        }
        // Used when nothing is stored or the stored text cannot be parsed.
        return new LatLng(0d, 0d);
    }

    // app ids of the modules picked on the home page

    public void updateVisitAppId(String appId) {
        put(VISIT_APP_ID, appId);
    }

    public String getVisitAppId() {
        return getString(VISIT_APP_ID);
    }

    public void updateVisitBaseAppId(String appId) {
        put(VISIT_BASE_APP_ID, appId);
    }

    public String getVisitBaseAppId() {
        return getString(VISIT_BASE_APP_ID);
    }

    public void updatePatrolAppId(String appId) {
        put(PATROL_APP_ID, appId);
    }

    public String getPatrolAppId() {
        return getString(PATROL_APP_ID);
    }

    public void updatePatrolBaseAppId(String appId) {
        put(PATROL_BASE_APP_ID, appId);
    }

    public String getPatrolBaseAppId() {
        return getString(PATROL_BASE_APP_ID);
    }

    public void updateGlobalAppId(String appId) {
        put(GLOBAL_APP_ID, appId);
    }

    public void updateGlobalBaseAppId(String appId) {
        put(GLOBAL_BASE_APP_ID, appId);
    }

    /**
     * Logout: drops the user's data; the user name stays to prefill the login form.
     */
    public void clearUserInfo() {
        // Writes null for each user key in USER_KEYS; the user name, the last position and generic
        // settings are not touched.
        for (String key : USER_KEYS) {
            mmkv().putString(key, null);
        }
    }
}
