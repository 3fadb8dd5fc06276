/*
 * Carries the officer's id, name, mobile, position and department. Only the name, mobile and
 * position have setters.
 */
package com.galbedor.me.http.responseBean;

/**
 * The officer's own account info, read from myInfo and posted back to editBySelf.
 */
public class AccountInfoRB {
    /**
     * policeId and deptName have no setters, so code holding this object can change only the name,
     * mobile and position before sending it back.
     */
    private Long policeId;
    private String policeName;
    private String mobile;
    private String position;
    private String deptName;

    public Long getPoliceId() {
        return policeId;
    }

    public String getPoliceName() {
        return policeName;
    }

    public void setPoliceName(String policeName) {
        this.policeName = policeName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDeptName() {
        return deptName;
    }
}
