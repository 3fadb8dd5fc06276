/*
 * Holds one social-situation entry tied to a visit through policeVisitId, as plain fields with
 * getters and setters and no logic. Timestamps stay as strings and flags stay as ints, so parsing
 * and interpretation fall to callers.
 */
package com.galbedor.visit.http.responseBean;

public class VisitSocialSituationRB {

    private String appId;
    private String baseAppId;
    /**
     * Raw time text; neither createTime nor updateTime is parsed, or refreshed when other fields
     * are set.
     */
    private String createTime;
    /**
     * id and policeVisitId are Long objects and read null until set, unlike the int flags, which
     * read 0.
     */
    private Long id;
    private int isAftersolve;
    /**
     * Only stored and returned; nothing in this class filters or hides entries whose isDeleted is
     * set.
     */
    private int isDeleted;
    private int isEncroach;
    private int isSolve;
    private String notes;
    private Long policeVisitId;
    /**
     * type is an unconstrained int, and this class maps it to no label.
     */
    private int type;
    private String updateTime;

    public String getAppId() {
        return appId;
    }

    public String getBaseAppId() {
        return baseAppId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public int getIsAftersolve() {
        return isAftersolve;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsEncroach() {
        return isEncroach;
    }

    public int getIsSolve() {
        return isSolve;
    }

    public String getNotes() {
        return notes;
    }

    public Long getPoliceVisitId() {
        return policeVisitId;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBaseAppId(String baseAppId) {
        this.baseAppId = baseAppId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAftersolve(int isAftersolve) {
        this.isAftersolve = isAftersolve;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsEncroach(int isEncroach) {
        this.isEncroach = isEncroach;
    }

    public void setIsSolve(int isSolve) {
        this.isSolve = isSolve;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPoliceVisitId(Long policeVisitId) {
        this.policeVisitId = policeVisitId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
