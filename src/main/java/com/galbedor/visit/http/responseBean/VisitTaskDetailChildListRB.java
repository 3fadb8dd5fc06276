/*
 * Represents one target row in a task's detail list and turns visitState, needNextVisit and
 * isAssign into Android view visibilities and an enable value. With visitState 0 only the visit
 * button shows and getTargetEnable returns 1. With visitState 1 the record button shows, and the
 * revisit button shows with enable 1 only when needNextVisit is also 1. Every other combination
 * returns 0.6.
 */
package com.galbedor.visit.http.responseBean;

import android.text.TextUtils;
import android.view.View;

public class VisitTaskDetailChildListRB {

    private Long basePersonId;
    private String fullAddress;
    private String hh;
    private Long id;
    private int isAssign;
    private String targetMobile;
    private String targetName;
    private Long taskId;
    private Long visitLogId;
    /**
     * The getters test only 0 and 1; another value such as 2 hides the visit, record and revisit
     * buttons and gives enable 0.6.
     */
    private int visitState;
    private Long visitedUserId;
    private String visitedUserName;
    private int needNextVisit;

    public Long getBasePersonId() {
        return basePersonId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give the fixed "address not recorded"
     * placeholder instead of an empty line.
     */
    public String getFullAddressStr() {
        return TextUtils.isEmpty(fullAddress) ? "未记录地址" : fullAddress;
    }

    public String getHh() {
        return hh;
    }

    public Long getId() {
        return id;
    }

    public int getIsAssign() {
        return isAssign;
    }

    /**
     * Only isAssign == 1 is VISIBLE; 0 or any other value is GONE.
     */
    public int getIsAssignVzb() {
        return isAssign == 1 ? View.VISIBLE : View.GONE;
    }

    public int getNeedNextVisit() {
        return needNextVisit;
    }

    public int getReVisitBtnVzb() {
        return visitState == 1 && needNextVisit == 1? View.VISIBLE : View.GONE;
    }

    public int getRecordBtnVzb() {
        return visitState == 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * Example: visitState 1 with needNextVisit 0 fails both branches and returns 0.6f, while
     * visitState 1 with needNextVisit 1 returns 1.
     */
    public float getTargetEnable() {
        return visitState == 0 || (visitState == 1 && needNextVisit == 1)? 1 : 0.6f;
    }

    public String getTargetMobile() {
        return targetMobile;
    }

    public String getTargetName() {
        return targetName;
    }

    public Long getTaskId() {
        return taskId;
    }

    public int getVisitBtnVzb() {
        return visitState == 0 ? View.VISIBLE : View.GONE;
    }

    public Long getVisitLogId() {
        return visitLogId;
    }

    public int getVisitState() {
        return visitState;
    }

    public Long getVisitedUserId() {
        return visitedUserId;
    }

    public String getVisitedUserName() {
        return visitedUserName;
    }

    public void setBasePersonId(Long basePersonId) {
        this.basePersonId = basePersonId;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHh(String hh) {
        this.hh = hh;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAssign(int isAssign) {
        this.isAssign = isAssign;
    }

    public void setNeedNextVisit(int needNextVisit) {
        this.needNextVisit = needNextVisit;
    }

    public void setTargetMobile(String targetMobile) {
        this.targetMobile = targetMobile;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setVisitLogId(Long visitLogId) {
        this.visitLogId = visitLogId;
    }

    public void setVisitState(int visitState) {
        this.visitState = visitState;
    }

    public void setVisitedUserId(Long visitedUserId) {
        this.visitedUserId = visitedUserId;
    }

    public void setVisitedUserName(String visitedUserName) {
        this.visitedUserName = visitedUserName;
    }
}
