/*
 * Holds one outpost point record as a mutable bean and adds two derived getters for display. One
 * turns the image string into a numeric flag, and the other formats the guard range with a unit.
 * Both compute from the current field value on each call and store nothing, so they always reflect
 * the latest setter call. Boxed Long fields read null until set, and primitive fields read 0.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

public class PatrolOutpostRB {
    private String contact;
    private String createTime;
    private Long createUserId;
    private Long deptId;
    private String deptName;
    /**
     * distance is kept as text rather than a number, and nothing here computes it from the
     * coordinates below.
     */
    private String distance;
    private String horizontalImage;
    private Long id;
    private int isDeleted;
    private int isDisable;
    /**
     * leaveTimeLimit is a long that defaults to 0, and this class does not fix its unit.
     */
    private long leaveTimeLimit;
    private String locationAddress;
    /**
     * Latitude and longitude default to 0.0 when never set, which is a valid coordinate. So a
     * missing location cannot be told apart from a real point at 0,0.
     */
    private double locationLatitude;
    private double locationLongitude;
    private String locationName;
    private String pointDesc;
    private String pointName;
    private int pointType;
    private int standGuardRange;
    private Long tenantId;
    private String updateTime;
    private Long updateUserId;

    public String getContact() {
        return contact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDistance() {
        return distance;
    }

    public String getHorizontalImage() {
        return horizontalImage;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset or blank image gives 8. Any
     * non-empty string, even one made only of spaces, gives 0.
     */
    public int getHorizontalImageVzb() {
        return TextUtils.isEmpty(horizontalImage) ? 8 : 0;
    }

    public Long getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public long getLeaveTimeLimit() {
        return leaveTimeLimit;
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

    public String getLocationName() {
        return locationName;
    }

    public String getPointDesc() {
        return pointDesc;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public int getStandGuardRange() {
        return standGuardRange;
    }

    /**
     * Concatenating a string with an int never yields null. A range of 50 gives "50米" (metres),
     * and an unset range gives "0米".
     */
    public String getStandGuardRangeStr() {
        return standGuardRange + "米";
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHorizontalImage(String horizontalImage) {
        this.horizontalImage = horizontalImage;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public void setLeaveTimeLimit(long leaveTimeLimit) {
        this.leaveTimeLimit = leaveTimeLimit;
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

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setStandGuardRange(int standGuardRange) {
        this.standGuardRange = standGuardRange;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }
}
