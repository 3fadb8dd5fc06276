/*
 * Carries one user's identity: a department id, a record id, a separate user id, a police number
 * and a real name, each stored and returned exactly as set. All five fields are reference types,
 * so each stays null until its setter is called.
 */
package com.galbedor.patrol.http.responseBean;

public class UserInfoRB {
    private Long deptId;
    private Long id;
    private String policeNo;
    private String realname;
    private Long userId;

    public Long getDeptId() {
        return deptId;
    }

    public Long getId() {
        return id;
    }

    public String getPoliceNo() {
        return policeNo;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPoliceNo(String policeNo) {
        this.policeNo = policeNo;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
