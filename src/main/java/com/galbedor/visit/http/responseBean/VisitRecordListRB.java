/*
 * Represents one row of a visit record list: mostly text fields held as given, plus a display
 * label for the visit mode that is looked up from VisitModeEnum on every call. Some accessors use
 * Integer while the backing field is a primitive int, so those values are boxed on read and
 * unboxed on write.
 */
package com.galbedor.visit.http.responseBean;

import com.galbedor.visit.enums.VisitModeEnum;

public class VisitRecordListRB {

    /**
     * Primitive int behind Integer accessors: setAgainVisit(null) throws NullPointerException
     * during unboxing, and an unset value reads as 0, never null.
     */
    private int againVisit;
    private String contactsName;
    private String deptName;
    private String executorName;
    private String fullAddress;
    /**
     * Unlike againVisit and visitMode, this is a real Integer, so null is stored and returned as
     * null.
     */
    private Integer isQuality;
    private String targetCategoryName;
    private String targetMobile;
    private String targetName;
    private String targetTel;
    private Long visitLogId;
    /**
     * Follows the same boxing rule as againVisit; the default 0 is also the key getVisitModeStr
     * looks up when no mode was set.
     */
    private int visitMode;
    private String visitTime;

    public Integer getAgainVisit() {
        return againVisit;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public Integer getIsQuality() {
        return isQuality;
    }

    public String getTargetCategoryName() {
        return targetCategoryName;
    }

    public String getTargetMobile() {
        return targetMobile;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetTel() {
        return targetTel;
    }

    public Long getVisitLogId() {
        return visitLogId;
    }

    public Integer getVisitMode() {
        return visitMode;
    }

    /**
     * Derived, not stored: the label is computed from the current visitMode on each call, so a
     * later setVisitMode changes what this returns.
     */
    public String getVisitModeStr() {
        return VisitModeEnum.getValueByKey(visitMode);
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setAgainVisit(Integer againVisit) {
        this.againVisit = againVisit;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setIsQuality(Integer isQuality) {
        this.isQuality = isQuality;
    }

    public void setTargetCategoryName(String targetCategoryName) {
        this.targetCategoryName = targetCategoryName;
    }

    public void setTargetMobile(String targetMobile) {
        this.targetMobile = targetMobile;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetTel(String targetTel) {
        this.targetTel = targetTel;
    }

    public void setVisitLogId(Long visitLogId) {
        this.visitLogId = visitLogId;
    }

    public void setVisitMode(Integer visitMode) {
        this.visitMode = visitMode;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
