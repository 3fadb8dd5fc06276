/*
 * Plain holder for the fields of a login response: user identity, token, tenant and permission
 * data. Each private field has a public getter and setter that read or store it unchanged, with no
 * checks, copies or derived values. Whatever fills the object, whether a caller or a deserializer,
 * decides what the fields contain.
 */
package com.galbedor.login.http.responseBean;

import java.util.List;

public class LoginRB {

    /**
     * Reference fields start as null and primitive fields as 0 or false until a setter runs, so
     * for the int and long fields an absent value and a real zero look the same.
     */
    private String avatar;
    private String baseAppId;
    private String currentIp;
    /**
     * This is a primitive long, so it reads 0 when unset, unlike the boxed userId below.
     */
    private long defaultTenantId;
    private String dynamicUrl;
    /**
     * Held as a String, so any numeric use needs parsing by the caller, and this class never
     * checks its form.
     */
    private String expiresIn;
    private int forcedUpdPwd;
    private boolean hasWxUserInfo;
    private int isRealNameAuth;
    private int isSmsCodeConfirm;
    private String miniAppUserId;
    private String mobile;
    private String nickname;
    private String openId;
    /**
     * The field name starts with a capital letter, unlike the others, but the accessors are still
     * getPermissionIds and setPermissionIds.
     */
    private List<String> PermissionIds;
    private String realName;
    private int realNameAuthLevel;
    private String tenantName;
    private String token;
    private String tokenType;
    private String unionId;
    /**
     * Boxed Long, so it can be null, and unboxing it into a long without a null check throws
     * NullPointerException.
     */
    private Long userId;
    private String userName;
    private int userRoleLevel;

    public String getAvatar() {
        return avatar;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public long getDefaultTenantId() {
        return defaultTenantId;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public int getForcedUpdPwd() {
        return forcedUpdPwd;
    }

    public int getIsRealNameAuth() {
        return isRealNameAuth;
    }

    public int getIsSmsCodeConfirm() {
        return isSmsCodeConfirm;
    }

    public String getMiniAppUserId() {
        return miniAppUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<String> getPermissionIds() {
        return PermissionIds;
    }

    public String getRealName() {
        return realName;
    }

    public int getRealNameAuthLevel() {
        return realNameAuthLevel;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUnionId() {
        return unionId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserRoleLevel() {
        return userRoleLevel;
    }

    /**
     * The boolean getter puts the is prefix on the field name, which gives isHasWxUserInfo rather
     * than getHasWxUserInfo.
     */
    public boolean isHasWxUserInfo() {
        return hasWxUserInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public void setDefaultTenantId(long defaultTenantId) {
        this.defaultTenantId = defaultTenantId;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setForcedUpdPwd(int forcedUpdPwd) {
        this.forcedUpdPwd = forcedUpdPwd;
    }

    public void setHasWxUserInfo(boolean hasWxUserInfo) {
        this.hasWxUserInfo = hasWxUserInfo;
    }

    public void setIsRealNameAuth(int isRealNameAuth) {
        this.isRealNameAuth = isRealNameAuth;
    }

    public void setIsSmsCodeConfirm(int isSmsCodeConfirm) {
        this.isSmsCodeConfirm = isSmsCodeConfirm;
    }

    public void setMiniAppUserId(String miniAppUserId) {
        this.miniAppUserId = miniAppUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list are seen
     * through getPermissionIds.
     */
    public void setPermissionIds(List<String> PermissionIds) {
        this.PermissionIds = PermissionIds;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuthLevel(int realNameAuthLevel) {
        this.realNameAuthLevel = realNameAuthLevel;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRoleLevel(int userRoleLevel) {
        this.userRoleLevel = userRoleLevel;
    }
}
