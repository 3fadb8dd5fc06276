/*
 * Holds a token with its type and expiry, user and tenant identity, profile fields, several int
 * status flags and a list of permission ids. Every member is a direct field getter or setter;
 * nothing validates, converts or links fields. Token and tokenType, for example, stay separate, so
 * any code needing both must combine them itself.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

/**
 * 登录后接口，响应的json字符串对应的实体类
 */
public class LoginRB {

    private String avatar;
    private String baseAppId;
    private String currentIp;
    /**
     * defaultTenantId and userId are Long and read null when missing; the int fields forcedUpdPwd,
     * isRealNameAuth, isSmsCodeConfirm, realNameAuthLevel and userRoleLevel read 0, which cannot
     * be told apart from an explicit 0.
     */
    private Long defaultTenantId;
    private String dynamicUrl;
    /**
     * A String, not a number, so any time arithmetic needs the caller to parse it, as in
     * Long.parseLong("7200") giving 7200; a non-numeric value would throw NumberFormatException at
     * that point.
     */
    private String expiresIn;
    private int forcedUpdPwd;
    /**
     * The boolean getter uses the is prefix, giving the JavaBeans property hasWxUserInfo.
     */
    private boolean hasWxUserInfo;
    private int isRealNameAuth;
    private int isSmsCodeConfirm;
    private String miniAppUserId;
    private String mobile;
    private String nickname;
    private String openId;
    private String realName;
    private int realNameAuthLevel;
    private String tenantName;
    private String token;
    private String tokenType;
    private String unionId;
    private Long userId;
    private String userName;
    private int userRoleLevel;
    /**
     * The field starts with a capital P while its accessors are getPermissionIds and
     * setPermissionIds, so tools that read fields see the name PermissionIds and tools that use
     * bean properties see permissionIds.
     */
    private List<String> PermissionIds;

    public String getAvatar() {
        return avatar;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public Long getDefaultTenantId() {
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
     * Returns the stored list itself, null until set; changes made through it alter this bean.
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

    public void setDefaultTenantId(Long defaultTenantId) {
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

    public void setPermissionIds(List<String> permissionIds) {
        // No this. prefix is needed because the parameter permissionIds and the field
        // PermissionIds differ in case and are therefore distinct names.
        PermissionIds = permissionIds;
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
