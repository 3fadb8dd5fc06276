package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class QuestionSearchListBean implements Serializable {

    private String actionType;
    private String content;
    private String createTime;
    private int hasCar;
    private int hasPeople;
    private int hasPic;
    private Long id;
    private int isDeleted;
    private String locationAddress;
    private String locationLatitude;
    private String locationLongitude;
    private Long patrolLogId;

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    /**
     * Yields "1" only when the list is non-null and non-empty and its first target has a non-empty
     * car number; otherwise it yields "0". Later targets are never checked, so the result is never
     * above 1.
     */
    public String carCount() {
        return (inquiryTargetVOList != null && inquiryTargetVOList.size() != 0
                && !TextUtils.isEmpty(inquiryTargetVOList.get(0).getCarNumber()) ? 1 : 0) + "";
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getHasCar() {
        return hasCar;
    }

    public void setHasCar(int hasCar) {
        this.hasCar = hasCar;
    }

    public int getHasPeople() {
        return hasPeople;
    }

    public void setHasPeople(int hasPeople) {
        this.hasPeople = hasPeople;
    }

    public int getHasPic() {
        return hasPic;
    }

    public void setHasPic(int hasPic) {
        this.hasPic = hasPic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * With at least one target, returns that target's name, three spaces and its id card, using
     * only the first target. With a null or empty list it returns content, which may itself be
     * null.
     */
    public String getInfo() {
        if (inquiryTargetVOList != null && inquiryTargetVOList.size() > 0) {
            return inquiryTargetVOList.get(0).getInquiryTargetName() +
                    "   " + inquiryTargetVOList.get(0).getIdCard();
        }
        return content;
    }

    private List<InquiryTargetListBean> inquiryTargetVOList;

    public List<InquiryTargetListBean> getInquiryTargetVOList() {

        return inquiryTargetVOList;
    }

    public void setInquiryTargetVOList(List<InquiryTargetListBean> inquiryTargetVOList) {
        this.inquiryTargetVOList = inquiryTargetVOList;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public String getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }


    /**
     * Sums the person-file and car-file list sizes over every target, skipping null lists. For
     * example, a target with 2 person files and 1 car file plus a target with 3 person files and a
     * null car list gives "6".
     */
    public String imgCount() {
        int count = 0;
        if (inquiryTargetVOList == null) {
            return count + "";
        }
        for (InquiryTargetListBean inquiryTarget : inquiryTargetVOList) {
            if (inquiryTarget.getInquiryPersonHasFileVOList() != null) {
                count += inquiryTarget.getInquiryPersonHasFileVOList().size();
            }
            if (inquiryTarget.getInquiryCarHasFileVOList() != null) {
                count += inquiryTarget.getInquiryCarHasFileVOList().size();
            }
        }
        return count + "";
    }

    /**
     * Counts targets in the list, not anything inside them; a null list gives "0".
     */
    public String personCount() {
        return (inquiryTargetVOList == null ? 0 : inquiryTargetVOList.size()) + "";
    }

}
