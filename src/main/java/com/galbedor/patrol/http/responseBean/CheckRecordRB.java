/*
 * Holds the result of checking a patrol record: overall and valid duration and mileage as display
 * text, a status message, the patrol mode and a validity state, all behind plain accessors.
 */
package com.galbedor.patrol.http.responseBean;

public class CheckRecordRB {

    /**
     * duration : 15:34分钟
     * message : 已完成
     * mileage : 0.66公里
     * patrolMode : 1
     * validDuration : 15:34分钟
     * validMileage : 0.66公里
     * validState : 1
     */
    private String duration;
    private String message;
    /**
     * duration, mileage and their valid counterparts are text that already includes units, as the
     * sample values above show. They need parsing before any comparison or sum.
     */
    private String mileage;
    private Integer patrolMode;
    private String validDuration;
    private String validMileage;
    /**
     * validState and patrolMode are boxed, so a missing value reads as null and must be checked
     * before unboxing.
     */
    private Integer validState;

    public String getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }

    public String getMileage() {
        return mileage;
    }

    public Integer getPatrolMode() {
        return patrolMode;
    }

    public String getValidDuration() {
        return validDuration;
    }

    public String getValidMileage() {
        return validMileage;
    }

    public Integer getValidState() {
        return validState;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setPatrolMode(Integer patrolMode) {
        this.patrolMode = patrolMode;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public void setValidMileage(String validMileage) {
        this.validMileage = validMileage;
    }

    public void setValidState(Integer validState) {
        this.validState = validState;
    }
}
