/*
 * Holds a fuller quality-check record that includes audit fields: creator, updater, create and
 * update times, and a deleted flag. All getters return fields unchanged. The time strings stay raw
 * here and are not formatted the way QualityListRB formats them.
 */
package com.galbedor.visit.http.responseBean;

public class QualityRB {
    /**
     * appId and baseAppId are plain strings that are stored without checks.
     */
    private String appId;
    private String baseAppId;
    private String batchNo;
    private String createTime;
    /**
     * Ids in this bean are primitive int, unlike the Long ids in QualityListRB. They default to 0
     * when absent and cannot hold values beyond the int range.
     */
    private int createUserId;
    private int deptId;
    private String executorName;
    private int executorUserId;
    private int id;
    /**
     * isCheckQuality, isDeleted, status and workIdentification are raw int codes with no mapping
     * in this class.
     */
    private int isCheckQuality;
    private int isDeleted;
    /**
     * qualityTime, createTime and updateTime stay in whatever string format they arrived in.
     */
    private String qualityTime;
    private int qualityUserId;
    private String qualityUserName;
    private String remark;
    private int ruleId;
    private int status;
    private String targetName;
    private String targetPhone;
    /**
     * taskDetailId, ruleId and visitLogId are int keys. This bean does not resolve them to other
     * objects.
     */
    private int taskDetailId;
    private String updateTime;
    private int updateUserId;
    private int visitLogId;
    private int workIdentification;

    public String getAppId() {
        return appId;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public int getExecutorUserId() {
        return executorUserId;
    }

    public int getId() {
        return id;
    }

    public int getIsCheckQuality() {
        return isCheckQuality;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getQualityTime() {
        // Returns the raw string. Callers needing display text must format it themselves.
        return qualityTime;
    }

    public int getQualityUserId() {
        return qualityUserId;
    }

    public String getQualityUserName() {
        return qualityUserName;
    }

    public String getRemark() {
        return remark;
    }

    public int getRuleId() {
        return ruleId;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public int getTaskDetailId() {
        return taskDetailId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public int getVisitLogId() {
        return visitLogId;
    }

    public int getWorkIdentification() {
        return workIdentification;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setExecutorUserId(int executorUserId) {
        this.executorUserId = executorUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCheckQuality(int isCheckQuality) {
        this.isCheckQuality = isCheckQuality;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public void setQualityUserId(int qualityUserId) {
        this.qualityUserId = qualityUserId;
    }

    public void setQualityUserName(String qualityUserName) {
        this.qualityUserName = qualityUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setTaskDetailId(int taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setVisitLogId(int visitLogId) {
        this.visitLogId = visitLogId;
    }

    public void setWorkIdentification(int workIdentification) {
        this.workIdentification = workIdentification;
    }
}
