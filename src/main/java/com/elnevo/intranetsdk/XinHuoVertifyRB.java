/*
 * Plain data holder for a user verification record: account identity, department, token and
 * password-status fields, each a public field with a matching getter and setter. No method
 * validates, converts or derives anything; setters store the argument as given and getters return
 * it unchanged. Unset String fields read as null and unset numeric fields as 0, so an absent
 * number cannot be told apart from an explicit 0.
 */
package com.elnevo.intranetsdk;

public class XinHuoVertifyRB {
    /**
     * Stored as given; nothing here links it to accessToken or checks its format.
     */
    public String accessCode;

    public String accessToken;

    /**
     * avatarUrlFastdfs and jmtAvatarUrlFastdfs are separate fields; neither falls back to the
     * other.
     */
    public String avatarUrlFastdfs;

    public String clientId;

    public String deptCode;//  部门编码

    public String deptId;//  所属部门Id

    public String deptName;//  部门名称

    /**
     * No unit is fixed by this class; an absent value reads 0.
     */
    public long expiresIn;//  accessToken过期时间

    /**
     * id and userId are distinct fields with no link enforced between them.
     */
    public String id;//  用户id

    public String idcard;//  身份证号

    /**
     * Held as an int, so any number is accepted; which values mean admin is not decided here.
     */
    public int isAdmin;//  是否管理员

    public String jmtAvatarUrlFastdfs;//  jmt头像地址

    public String joinPartyDate;//  入党时间

    /**
     * A single String; any list structure inside it is not parsed here.
     */
    public String listPower;//  权限列表

    public String loginId;//  登录字符串

    /**
     * Kept as text with no date parsing, like joinPartyDate.
     */
    public String loginTime;//  登录时间

    public String loginUserName;//  登录名称

    /**
     * Though described as a yes/no flag it is a long, so callers must agree on which numbers mean
     * yes.
     */
    public long needPwdUpdate;//  是否需要修改密码

    public String position;//用户职务

    /**
     * A long like expiresIn; no unit or epoch is implied here.
     */
    public long pwdUpdateTime;//  密码更新时间

    /**
     * Kept independently of accessToken; nothing here swaps or refreshes either token.
     */
    public String refreshToken;//  用于刷新时的accessToken

    public String shortMobile;//  短号

    public String userCode;//  用户编号

    public String userId;//  用户Id


    public String getAccessCode() {
        return accessCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatarUrlFastdfs() {
        return avatarUrlFastdfs;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getJmtAvatarUrlFastdfs() {
        return jmtAvatarUrlFastdfs;
    }

    public String getJoinPartyDate() {
        return joinPartyDate;
    }

    public String getListPower() {
        return listPower;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public long getNeedPwdUpdate() {
        return needPwdUpdate;
    }

    public String getPosition() {
        return position;
    }

    public long getPwdUpdateTime() {
        return pwdUpdateTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getShortMobile() {
        return shortMobile;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }


    /**
     * Setters accept null and overwrite without checks.
     */
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatarUrlFastdfs(String avatarUrlFastdfs) {
        this.avatarUrlFastdfs = avatarUrlFastdfs;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setJmtAvatarUrlFastdfs(String jmtAvatarUrlFastdfs) {
        this.jmtAvatarUrlFastdfs = jmtAvatarUrlFastdfs;
    }

    public void setJoinPartyDate(String joinPartyDate) {
        this.joinPartyDate = joinPartyDate;
    }

    public void setListPower(String listPower) {
        this.listPower = listPower;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public void setNeedPwdUpdate(long needPwdUpdate) {
        this.needPwdUpdate = needPwdUpdate;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPwdUpdateTime(long pwdUpdateTime) {
        this.pwdUpdateTime = pwdUpdateTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setShortMobile(String shortMobile) {
        this.shortMobile = shortMobile;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
