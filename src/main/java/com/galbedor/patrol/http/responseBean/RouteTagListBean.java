/*
 * Holds one tag of a route and turns its flags into display values. isDisable picks a label and a
 * colour, and isDutyPoint picks a label and whether the duty details are visible. routeId ties the
 * tag to its RouteBean, which counts duty points by the same isDutyPoint == 1 test. dutyRange,
 * dutyTime and subType are boxed Integers, so an unset value stays null rather than becoming 0.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * A clock-in point (tag) of a patrol route.
 */
public class RouteTagListBean implements Serializable {
    private Long id;
    private Long routeId;
    private String tagName;
    private String tagDesc;
    private Double locationLatitude;
    private Double locationLongitude;
    private String locationAddress;
    /**
     * These are primitive ints, so an absent value reads as 0. The getters below treat 0 as
     * enabled and as an ordinary clock-in point.
     */
    private int isDisable;
    private int isDutyPoint;
    private Integer dutyRange;
    private Integer dutyTime;
    private Integer subType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(Double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(Double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public int getIsDutyPoint() {
        return isDutyPoint;
    }

    public void setIsDutyPoint(int isDutyPoint) {
        this.isDutyPoint = isDutyPoint;
    }

    public Integer getDutyRange() {
        return dutyRange;
    }

    public void setDutyRange(Integer dutyRange) {
        this.dutyRange = dutyRange;
    }

    /**
     * Gives the duty time as text: 15 becomes "15" and null stays null. getDutyTimeValue returns
     * the raw Integer for code that needs the number.
     */
    public String getDutyTime() {
        return dutyTime == null ? null : String.valueOf(dutyTime);
    }

    public Integer getDutyTimeValue() {
        return dutyTime;
    }

    public void setDutyTime(Integer dutyTime) {
        this.dutyTime = dutyTime;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * Uses the same 1-or-not test and the same two labels as RouteBean.getIsDisableStr, so routes
     * and tags read alike.
     */
    public String getIsDisableStr() {
        return isDisable == 1 ? "已弃用" : "启用中";
    }

    /**
     * Picks one of the same two colour ints as RouteBean, matching the label above.
     */
    public int getIsDisableColor() {
        return isDisable == 1 ? 0xFF999999 : 0xFF1DB46B;
    }

    /**
     * A value of 1 gives the duty-point label; any other value, 0 included, gives the clock-in
     * label.
     */
    public String getIsDutyPointStr() {
        return isDutyPoint == 1 ? "备勤点" : "打卡点";
    }

    /** Duty details are shown only for a duty point. */
    public int getIsDutyPointInfoVzb() {
        // Uses GONE rather than INVISIBLE, so the hidden details take up no space in the layout.
        return isDutyPoint == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
    }

}
