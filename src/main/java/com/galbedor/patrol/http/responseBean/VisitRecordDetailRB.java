/*
 * Holds the detail of one visit record: the visited person, address, contact numbers, photo URLs,
 * labels, visit mode and follow-up flag, plus a linked task dynamic and a list of logs. Values are
 * stored and returned as set, with no checks. Several fields are typed Object or List<Object>, so
 * their shape depends on whatever assigns them. Beyond the data, the class keeps one view flag,
 * isExpand, which starts true and is changed only through setExpand.
 */
package com.galbedor.patrol.http.responseBean;

import com.galbedor.visit.http.responseBean.DynamicInTroRB;

import java.util.List;

public class VisitRecordDetailRB {
    /**
     * Boxed so it can be null; the only constructor always stores a value, but the setter accepts
     * null.
     */
    private Integer isHome;

    /**
     * The only constructor. It requires the isHome value and leaves every other field at its
     * default, so isExpand is true and the rest are null or zero.
     */
    public VisitRecordDetailRB(int isHome) {
        this.isHome = isHome;
    }

    private Long homeVisitLogId;
    /**
     * peopleType, visitMode, againVisit and pubSecPeopleType are primitive ints, so an unset one
     * reads as zero, not null.
     */
    private int peopleType;

    private List<String> labels;
    private Long pvId;
    private Long logPeopleId;
    private String targetName;
    private String content;
    private String createTime;
    private String dzmc;
    /**
     * quality, evaluationVO and the elements of logs are untyped; callers must cast or inspect
     * what they get back.
     */
    private Object quality;
    private String gmsfhm;
    private String mobile;
    private String objectPhotoFileUrl;
    private String workPhotoFileUrl;
    private String roomPhotoFileUrl;

    private int visitMode;
    private int againVisit;


    private Object evaluationVO;
    private String tel;
    private int pubSecPeopleType;
    private String familyJson;
    /**
     * Starts true, so a new record reports itself as expanded until setExpand(false) is called.
     */
    private boolean isExpand = true;
    private DynamicInTroRB taskDynamicDetail;
    private List<Object> logs;
    private Long taskDetailId;

    public int getAgainVisit() {
        return againVisit;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDzmc() {
        return dzmc;
    }

    public Object getEvaluationVO() {
        return evaluationVO;
    }

    public String getFamilyJson() {
        return familyJson;
    }

    public String getGmsfhm() {
        return gmsfhm;
    }

    public Long getHomeVisitLogId() {
        return homeVisitLogId;
    }

    public Integer getIsHome() {
        return isHome;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * object.
     */
    public List<String> getLabels() {
        return labels;
    }

    public Long getLogPeopleId() {
        return logPeopleId;
    }

    public List<Object> getLogs() {
        return logs;
    }

    public String getMobile() {
        return mobile;
    }

    public String getObjectPhotoFileUrl() {
        return objectPhotoFileUrl;
    }

    public int getPeopleType() {
        return peopleType;
    }

    public int getPubSecPeopleType() {
        return pubSecPeopleType;
    }

    public Long getPvId() {
        return pvId;
    }

    public Object getQuality() {
        return quality;
    }

    public String getRoomPhotoFileUrl() {
        return roomPhotoFileUrl;
    }

    public String getTargetName() {
        return targetName;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public DynamicInTroRB getTaskDynamicDetail() {
        return taskDynamicDetail;
    }

    public String getTel() {
        return tel;
    }

    public int getVisitMode() {
        return visitMode;
    }

    public String getWorkPhotoFileUrl() {
        return workPhotoFileUrl;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setAgainVisit(int againVisit) {
        this.againVisit = againVisit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDzmc(String dzmc) {
        this.dzmc = dzmc;
    }

    public void setEvaluationVO(Object evaluationVO) {
        this.evaluationVO = evaluationVO;
    }

    /**
     * The setter is named without the is prefix while the getter is isExpand(), so together they
     * form a boolean property named expand.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFamilyJson(String familyJson) {
        this.familyJson = familyJson;
    }

    public void setGmsfhm(String gmsfhm) {
        this.gmsfhm = gmsfhm;
    }

    public void setHomeVisitLogId(Long homeVisitLogId) {
        this.homeVisitLogId = homeVisitLogId;
    }

    public void setIsHome(Integer isHome) {
        this.isHome = isHome;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLogPeopleId(Long logPeopleId) {
        this.logPeopleId = logPeopleId;
    }

    public void setLogs(List<Object> logs) {
        this.logs = logs;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setObjectPhotoFileUrl(String objectPhotoFileUrl) {
        this.objectPhotoFileUrl = objectPhotoFileUrl;
    }

    public void setPeopleType(int peopleType) {
        this.peopleType = peopleType;
    }

    public void setPubSecPeopleType(int pubSecPeopleType) {
        this.pubSecPeopleType = pubSecPeopleType;
    }

    public void setPvId(Long pvId) {
        this.pvId = pvId;
    }

    public void setQuality(Object quality) {
        this.quality = quality;
    }

    public void setRoomPhotoFileUrl(String roomPhotoFileUrl) {
        this.roomPhotoFileUrl = roomPhotoFileUrl;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setTaskDynamicDetail(DynamicInTroRB taskDynamicDetail) {
        this.taskDynamicDetail = taskDynamicDetail;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVisitMode(int visitMode) {
        this.visitMode = visitMode;
    }

    public void setWorkPhotoFileUrl(String workPhotoFileUrl) {
        this.workPhotoFileUrl = workPhotoFileUrl;
    }
}
