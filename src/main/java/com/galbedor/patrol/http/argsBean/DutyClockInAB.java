/*
 * Holds the fields sent for a duty clock-in: the check-in point, the duty member, the time and the
 * position. Values are set one at a time through the setters and read back unchanged through the
 * getters. No method here checks or converts a value.
 */
package com.galbedor.patrol.http.argsBean;

//值班打卡
public class DutyClockInAB {

    /**
     * checkInPointId : 打卡点ID
     * checkInTime : 打卡时间
     * dutyMemberId : 值班人员
     * id : 0
     * locationAddress : 打卡位置  非定位地址
     * locationLatitude : 纬度
     * locationLongitude : 经度
     */
    private Long checkInPointId;
    /**
     * The time is kept as a String in whatever format the caller supplies; nothing here parses or
     * checks it.
     */
    private String checkInTime;
    private Long dutyMemberId;
    private Long id;
    private String locationAddress;
    /**
     * Latitude and longitude are primitive doubles, so an instance whose setters were never called
     * reports 0.0 for both rather than null. A reader cannot tell an unset position from one at
     * 0,0.
     */
    private double locationLatitude;
    private double locationLongitude;

    public Long getCheckInPointId() {
        return checkInPointId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public Long getDutyMemberId() {
        return dutyMemberId;
    }

    public Long getId() {
        return id;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public double getLocationLatitude() {
        return locationLatitude;
    }

    public double getLocationLongitude() {
        return locationLongitude;
    }

    public void setCheckInPointId(Long checkInPointId) {
        this.checkInPointId = checkInPointId;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setDutyMemberId(Long dutyMemberId) {
        this.dutyMemberId = dutyMemberId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationLatitude(double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }
}
