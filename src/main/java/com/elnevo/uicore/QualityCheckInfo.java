/*
 * Holds one quality-check record as plain fields with getters and setters: the target, the
 * executor, the checker and result, the remark, and the batch, department and rule ids. Nothing is
 * validated, so int fields read as 0 and object fields as null until they are set. getQualityTime
 * is the only accessor that changes its value: the setter stores the raw string, and each read
 * passes it through DateUtils.toCommonDateWithMinute.
 */
package com.elnevo.uicore;

import com.galbedor.base.utils.DateUtils;

public class QualityCheckInfo {
    private Long taskDetailId;
    private String targetName;
    private String targetPhone;
    private int isCheckQuality;//是否质检

    /**
     * The getter sits above the ruleId field it reads, further down. Java allows this because
     * field order does not matter for method bodies.
     */
    public Long getRuleId() {
        return ruleId;
    }

    // 质检时间
    private String qualityTime;
    //质检人
    private String qualityUserName;
    private int workIdentification;
    private Long qualityUserId;//质检人id
    private int status;//质检结果
    private String remark;//备注
    private String batchNo;//批次号
    private Long deptId;//所属部门
    private String executorName;//执行人
    private Long executorUserId;//执行人id
    private Long ruleId;//规则id

    public String getBatchNo() {
        return batchNo;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getExecutorName() {
        return executorName;
    }

    public Long getExecutorUserId() {
        return executorUserId;
    }

    public int getIsCheckQuality() {
        return isCheckQuality;
    }

    /**
     * Returns the formatted form rather than the stored text, so setQualityTime(getQualityTime())
     * can replace the original string with its formatted version.
     */
    public String getQualityTime() {
        return DateUtils.toCommonDateWithMinute(qualityTime);
    }

    public Long getQualityUserId() {
        return qualityUserId;
    }

    public String getQualityUserName() {
        return qualityUserName;
    }

    public String getRemark() {
        return remark;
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

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public int getWorkIdentification() {
        return workIdentification;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setExecutorUserId(Long executorUserId) {
        this.executorUserId = executorUserId;
    }

    public void setIsCheckQuality(int isCheckQuality) {
        this.isCheckQuality = isCheckQuality;
    }

    /**
     * Stores the value as given; formatting happens only on read.
     */
    public void setQualityTime(String qualityTime) {
        this.qualityTime = qualityTime;
    }

    public void setQualityUserId(Long qualityUserId) {
        this.qualityUserId = qualityUserId;
    }

    public void setQualityUserName(String qualityUserName) {
        this.qualityUserName = qualityUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleId(Long ruleId) {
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

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setWorkIdentification(int workIdentification) {
        this.workIdentification = workIdentification;
    }


}
