/*
 * Holds one clock-in log entry of a patrol: when and where it was made, which route and route tag
 * it belongs to, a description and the attached photos, all behind plain accessors. Photos come in
 * two forms: fileIdList holds bare ids and fileList holds FileListBean entries. The two lists are
 * stored separately and nothing here keeps them in step.
 */
package com.galbedor.patrol.http.responseBean;

import java.util.List;

public class ClockInLogListBean {

    /**
     * clockInTime : 打卡时间
     * description : 描述
     * fileIdList : 照片ID
     * isDeleted : 0
     * locationAddress : 打卡地址
     * locationLatitude : 纬度
     * locationLongitude : 经度
     * locationName : 地图 地址
     * patrolLogId : 巡更记录ID
     * routeId : 线路ID
     * routeTagId : 具体点位ID
     * updateTime : 更新时间
     */
    private String clockInTime;
    private String description;
    private List<Long> fileIdList;
    private List<FileListBean> fileList;
    private Long id;
    /**
     * isDeleted is a primitive int, so an entry that never receives a value reads 0.
     */
    private int isDeleted;
    /**
     * Two separate address texts are kept, locationAddress and locationName, and setting one does
     * not fill the other.
     */
    private String locationAddress;
    /**
     * Coordinates are boxed Doubles and may be null, so they should be unboxed only after a null
     * check.
     */
    private Double locationLatitude;
    private Double locationLongitude;
    private String locationName;
    private Long patrolLogId;
    private Long routeId;
    /**
     * routeTagId points to a single point on the route named by routeId. Both are boxed and read
     * null when absent.
     */
    private Long routeTagId;
    private String updateTime;

    public String getClockInTime() {
        return clockInTime;
    }

    public String getDescription() {
        return description;
    }

    public List<Long> getFileIdList() {
        return fileIdList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public Long getRouteId() {
        return routeId;
    }

    public Long getRouteTagId() {
        return routeTagId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileIdList(List<Long> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationLatitude(Double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(Double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setRouteTagId(Long routeTagId) {
        this.routeTagId = routeTagId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
