/*
 * Holds the data for a clock-in at a route tag: the time and the coordinates where it happened,
 * with plain getters and setters.
 */
package com.galbedor.patrol.http.argsBean;

public class SpecialClockInAB {

    /**
     * enableTime : 打卡时间
     * locationLatitude : 纬度
     * locationLongitude : 经度
     * routeTagId : 1
     */
    private String enableTime;
    /**
     * Coordinates are boxed Doubles, so an unset position stays null. Code that unboxes them into
     * double must set both first or it gets a NullPointerException.
     */
    private Double locationLatitude;
    private Double locationLongitude;
    private Long routeTagId;

    public String getEnableTime() {
        return enableTime;
    }

    public Double getLocationLatitude() {
        return locationLatitude;
    }

    public Double getLocationLongitude() {
        return locationLongitude;
    }

    public Long getRouteTagId() {
        return routeTagId;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public void setLocationLatitude(Double locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public void setLocationLongitude(Double locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public void setRouteTagId(Long routeTagId) {
        this.routeTagId = routeTagId;
    }
}
