package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

public class RealtimePowerRB {

    private String callNo;
    private Long deptId;
    private String deptName;
    private Long id;
    private String name;
    private String phone;
    private String standGuradPointLeader;
    private int type;

    /**
     * Prefixes "电台呼号:" (radio call sign) and shows "暂无" (none) for null or empty, so a null callNo
     * gives "电台呼号:暂无". No getter returns the bare call sign.
     */
    public String getCallNo() {
        return "电台呼号:" + (TextUtils.isEmpty(callNo) ? "暂无" : callNo);
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Follows the same pattern with the "手机:" (mobile) label: phone "123" gives "手机:123", and null
     * gives "手机:暂无".
     */
    public String getPhone() {
        return "手机:" + (TextUtils.isEmpty(phone) ? "暂无" : phone);
    }

    public String getStandGuradPointLeader() {
        return standGuradPointLeader;
    }

    public int getType() {
        return type;
    }

    public void setCallNo(String callNo) {
        this.callNo = callNo;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStandGuradPointLeader(String standGuradPointLeader) {
        this.standGuradPointLeader = standGuradPointLeader;
    }

    public void setType(int type) {
        this.type = type;
    }
}
