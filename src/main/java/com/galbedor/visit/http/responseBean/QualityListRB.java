/*
 * Describes one quality-check record for a visit: executor, target, photo and video URLs, and
 * check status. Two getters do not return their stored fields. getQualityTime and getVisitTime
 * reformat the raw time strings through DateUtils.toMonthWithMinute, and getVisitModeStr maps the
 * int visitMode to a label through VisitModeEnum.
 */
package com.galbedor.visit.http.responseBean;

import com.galbedor.base.utils.DateUtils;
import com.galbedor.visit.enums.VisitModeEnum;

public class QualityListRB {


    private String batchNo;
    private String deptName;
    private String executorName;
    private int executorType;
    /**
     * id and visitLogId are boxed Long values and may be null. The int codes read as 0 when
     * absent.
     */
    private Long id;
    /**
     * isCheckQuality, status, executorType and workIdentification are raw int codes. This class
     * does not interpret them.
     */
    private int isCheckQuality;
    /**
     * The file URL fields are plain strings, held without validation, and may be null or empty.
     */
    private String objectPhotoFileUrl;
    /**
     * Holds the raw time string. Only the getter formats it.
     */
    private String qualityTime;
    private String qualityUserName;
    private String remark;
    private String roomPhotoFileUrl;
    private String ruleName;
    private int status;
    private String targetAddress;
    private String targetName;
    private String targetPhone;
    private String videoFileUrl;
    private Long visitLogId;
    private int visitMode;
    private String visitTime;
    private int workIdentification;
    private String workPhotoFileUrl;

    public String getBatchNo() {
        return batchNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getExecutorName() {
        return executorName;
    }

    public int getExecutorType() {
        return executorType;
    }

    public Long getId() {
        return id;
    }

    public int getIsCheckQuality() {
        return isCheckQuality;
    }

    public String getObjectPhotoFileUrl() {
        return objectPhotoFileUrl;
    }

    public String getQualityTime() {
        // This returns formatted text, not the stored value. Passing it back through
        // setQualityTime would therefore store the formatted form, and a round trip does not
        // preserve the original.
        return DateUtils.toMonthWithMinute(qualityTime);
    }

    public String getQualityUserName() {
        return qualityUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomPhotoFileUrl() {
        return roomPhotoFileUrl;
    }

    public String getRuleName() {
        return ruleName;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public Long getVisitLogId() {
        return visitLogId;
    }

    public int getVisitMode() {
        return visitMode;
    }

    public String getVisitModeStr(){
        // The int key is resolved through VisitModeEnum.getValueByKey, so a key the enum does not
        // know gives whatever that method returns for a miss.
        return VisitModeEnum.getValueByKey(visitMode);
    }

    public String getVisitTime() {
        // Like getQualityTime, this formats rather than returning the raw field, so
        // setVisitTime(getVisitTime()) does not restore the original string.
        return DateUtils.toMonthWithMinute(visitTime);
    }

    public int getWorkIdentification() {
        return workIdentification;
    }

    public String getWorkPhotoFileUrl() {
        return workPhotoFileUrl;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setExecutorType(int executorType) {
        this.executorType = executorType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCheckQuality(int isCheckQuality) {
        this.isCheckQuality = isCheckQuality;
    }

    public void setObjectPhotoFileUrl(String objectPhotoFileUrl) {
        this.objectPhotoFileUrl = objectPhotoFileUrl;
    }

    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public void setQualityUserName(String qualityUserName) {
        this.qualityUserName = qualityUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomPhotoFileUrl(String roomPhotoFileUrl) {
        this.roomPhotoFileUrl = roomPhotoFileUrl;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
    }

    public void setVisitLogId(Long visitLogId) {
        this.visitLogId = visitLogId;
    }

    public void setVisitMode(int visitMode) {
        this.visitMode = visitMode;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setWorkIdentification(int workIdentification) {
        this.workIdentification = workIdentification;
    }

    public void setWorkPhotoFileUrl(String workPhotoFileUrl) {
        this.workPhotoFileUrl = workPhotoFileUrl;
    }
}
