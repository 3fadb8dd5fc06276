/*
 * Collects the values of one visit record in fields with matching getters and setters, and does no
 * work of its own: no checks, defaults or conversions. Its address is a nested AddressInfoAB and
 * its family entries a list of FamilyAB. Flags and codes are Integer and ids Long, so each can be
 * null until set, and a caller must test for null before unboxing. Lists are stored and returned
 * by reference, so edits to a list after setting it show up through the getter.
 */
package com.galbedor.visit.http.argsBean;

import com.elnevo.uicore.CheckOptionInfo;
import com.elnevo.uicore.HouseholdInfo;

import java.util.List;

/**
 * Starts with every field null, since there is no constructor or initializer; a getter called
 * before its setter returns null.
 */
public class CreateVisitRecordAB {

    /**
     * Holds a reference to the caller's AddressInfoAB, not a copy, so changing that object later
     * changes this record's address too.
     */
    private AddressInfoAB addressInfo;
    /**
     * The Integer fields here carry codes or flags whose allowed values this class does not limit;
     * any int or null is accepted.
     */
    private Integer againVisit;
    private String appId;
    private Long basePersonId;
    private Long companyId;
    private String content;
    private Integer executorType;
    /**
     * A null list and an empty list are both possible and stay distinct, because the setter stores
     * exactly what it is given.
     */
    private List<FamilyAB> familyList;
    private String idCard;
    private Integer isCompanyVisit;
    private Integer isRegisteredPopulation;
    private Integer isResidentPopulation;
    private Integer isSamePermanentAddr;
    /**
     * latitude and longitude are Strings, so nothing checks that they parse as numbers or fall in
     * range; location is a separate String not derived from them.
     */
    private String latitude;
    private String location;
    private String longitude;
    private String mobile;
    /**
     * objectPhoto, roomPhoto and workPhoto are Long values, not image data.
     */
    private Long objectPhoto;
    /**
     * Kept apart from targetLabelIdList; the two lists are never merged or compared here.
     */
    private List<Long> opinionLabelIdList;
    private Integer opinionType;
    private List<CheckOptionInfo> policeVisitLogList;
    private Long roomPhoto;
    private List<Long> targetLabelIdList;
    private String targetName;
    private Long taskId;
    /**
     * visitLogPsExt and policeVisitLogList reuse types from com.elnevo.uicore rather than bean
     * classes from this package.
     */
    private HouseholdInfo visitLogPsExt;
    private Integer visitMode;
    private Long visitTargetId;
    private Long workPhoto;

    public AddressInfoAB getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoAB addressInfo) {
        this.addressInfo = addressInfo;
    }

    public Integer getAgainVisit() {
        return againVisit;
    }

    public void setAgainVisit(Integer againVisit) {
        this.againVisit = againVisit;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Long getBasePersonId() {
        return basePersonId;
    }

    public void setBasePersonId(Long basePersonId) {
        this.basePersonId = basePersonId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getExecutorType() {
        return executorType;
    }

    public void setExecutorType(Integer executorType) {
        this.executorType = executorType;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it alters this record.
     */
    public List<FamilyAB> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyAB> familyList) {
        this.familyList = familyList;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the boxed value; assigning it to an int while it is unset throws
     * NullPointerException.
     */
    public Integer getIsCompanyVisit() {
        return isCompanyVisit;
    }

    public void setIsCompanyVisit(Integer isCompanyVisit) {
        this.isCompanyVisit = isCompanyVisit;
    }

    public Integer getIsRegisteredPopulation() {
        return isRegisteredPopulation;
    }

    public void setIsRegisteredPopulation(Integer isRegisteredPopulation) {
        this.isRegisteredPopulation = isRegisteredPopulation;
    }

    public Integer getIsResidentPopulation() {
        return isResidentPopulation;
    }

    public void setIsResidentPopulation(Integer isResidentPopulation) {
        this.isResidentPopulation = isResidentPopulation;
    }

    public Integer getIsSamePermanentAddr() {
        return isSamePermanentAddr;
    }

    public void setIsSamePermanentAddr(Integer isSamePermanentAddr) {
        this.isSamePermanentAddr = isSamePermanentAddr;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getObjectPhoto() {
        return objectPhoto;
    }

    public void setObjectPhoto(Long objectPhoto) {
        this.objectPhoto = objectPhoto;
    }

    public List<Long> getOpinionLabelIdList() {
        return opinionLabelIdList;
    }

    public void setOpinionLabelIdList(List<Long> opinionLabelIdList) {
        this.opinionLabelIdList = opinionLabelIdList;
    }

    public Integer getOpinionType() {
        return opinionType;
    }

    public void setOpinionType(Integer opinionType) {
        this.opinionType = opinionType;
    }

    public List<CheckOptionInfo> getPoliceVisitLogList() {
        return policeVisitLogList;
    }

    public void setPoliceVisitLogList(List<CheckOptionInfo> policeVisitLogList) {
        this.policeVisitLogList = policeVisitLogList;
    }

    public Long getRoomPhoto() {
        return roomPhoto;
    }

    public void setRoomPhoto(Long roomPhoto) {
        this.roomPhoto = roomPhoto;
    }

    public List<Long> getTargetLabelIdList() {
        return targetLabelIdList;
    }

    public void setTargetLabelIdList(List<Long> targetLabelIdList) {
        this.targetLabelIdList = targetLabelIdList;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public HouseholdInfo getVisitLogPsExt() {
        return visitLogPsExt;
    }

    public void setVisitLogPsExt(HouseholdInfo visitLogPsExt) {
        this.visitLogPsExt = visitLogPsExt;
    }

    public Integer getVisitMode() {
        return visitMode;
    }

    public void setVisitMode(Integer visitMode) {
        this.visitMode = visitMode;
    }

    public Long getVisitTargetId() {
        return visitTargetId;
    }

    /**
     * visitTargetId, basePersonId, companyId and taskId are independent Long fields; setting one
     * does not check or clear the others.
     */
    public void setVisitTargetId(Long visitTargetId) {
        this.visitTargetId = visitTargetId;
    }

    public Long getWorkPhoto() {
        return workPhoto;
    }

    /**
     * Overwrites any earlier value; setting null removes it.
     */
    public void setWorkPhoto(Long workPhoto) {
        this.workPhoto = workPhoto;
    }

}
