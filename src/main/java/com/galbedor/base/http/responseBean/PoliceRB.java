/*
 * Holds one officer's record: department, ids, account, contact, number, type and position.
 * Besides plain getters and setters, it builds two display strings: an "ID:"-prefixed id and a
 * type label. All id and flag fields are boxed, so each reads null until set.
 */
package com.galbedor.base.http.responseBean;

/**
 * 民警
 */
public class PoliceRB {

    private Long deptId;
    private String deptName;
    private Long id;
    private Integer isDisabled;
    private String loginAccount;
    private String phone;
    private Long policeId;
    private String policeNo;
    private Integer policeType;
    private String position;
    private String realname;
    private Long userId;

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsDisabled() {
        return isDisabled;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * policeId and userId are values separate from id; no method here links them.
     */
    public Long getPoliceId() {
        return policeId;
    }

    /**
     * Uses id, not policeId; an unset id yields "ID:null", and id 42 yields "ID:42".
     */
    public String getPoliceIdStr() {
        return "ID:" + id;
    }

    public String getPoliceNo() {
        return policeNo;
    }

    public Integer getPoliceType() {
        return policeType;
    }

    /**
     * Type 1 gives "民警", 2 gives "辅警" and anything else gives "其他". policeType must be set first,
     * because comparing it with an int unboxes it and a null throws NullPointerException.
     */
    public String getPoliceTypeStr() {
        return policeType == 1 ? "民警" : (policeType == 2 ? "辅警" : "其他");
    }

    public String getPosition() {
        return position;
    }

    public String getRealname() {
        return realname;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDisabled(Integer isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliceId(Long policeId) {
        this.policeId = policeId;
    }

    public void setPoliceNo(String policeNo) {
        this.policeNo = policeNo;
    }

    public void setPoliceType(Integer policeType) {
        this.policeType = policeType;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
