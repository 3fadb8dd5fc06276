/*
 * Plain mutable bean holding a target's record id, target id, mobile number and name. Each field
 * starts null and changes only through its setter, with no validation.
 */
package com.galbedor.visit.contract;

public class TargetInfo {
    private Long recordId;
    private Long targetId;
    private String targetMobile;
    private String targetName;

    public Long getRecordId() {
        return recordId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTargetMobile() {
        return targetMobile;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetMobile(String targetMobile) {
        this.targetMobile = targetMobile;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
