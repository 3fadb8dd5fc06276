/*
 * Holds a patrol route and derives the values its row shows. The length, the tag counts, and the
 * enabled or disabled label and colour all come out as Strings or ints ready to bind. The polygon
 * string uses the format LatLngStringParser reads. Each tag is a RouteTagListBean, whose
 * isDutyPoint flag drives getDutyTagCount.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * A patrol route: its polygon ("lng,lat;lng,lat;...") and its clock-in points.
 */
public class RouteBean implements Serializable {
    private Long id;
    private String routeName;
    private String polygon;
    private java.util.List<RouteTagListBean> tagList;
    /**
     * A value of 1 selects the disabled label and colour; isAvailable is true only for 0.
     */
    private int isDisable;
    private Double routeLength;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public java.util.List<RouteTagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(java.util.List<RouteTagListBean> tagList) {
        this.tagList = tagList;
    }

    public int getIsDisable() {
        return isDisable;
    }


    /**
     * Returns the length as text. For example, 1250.5 gives "1250.5", and a null length stays null
     * instead of becoming "null".
     */
    public String getRouteLength() {
        return routeLength == null ? null : String.valueOf(routeLength);
    }

    public void setRouteLength(Double routeLength) {
        this.routeLength = routeLength;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public boolean isAvailable() {
        return isDisable == 0;
    }


    /**
     * A null tag list counts as empty, so the result is "0" rather than a NullPointerException.
     */
    public String getTagCount() {
        return String.valueOf(tagList == null ? 0 : tagList.size());
    }

    /**
     * Counts only tags whose isDutyPoint is exactly 1. For tags flagged 1, 0 and 1 the result is
     * "2", and a null list gives "0".
     */
    public String getDutyTagCount() {
        int count = 0;
        if (tagList != null) {
            for (RouteTagListBean tag : tagList) {
                if (tag.getIsDutyPoint() == 1) {
                    count++;
                }
            }
        }
        return String.valueOf(count);
    }

    public String getIsDisableStr() {
        return isDisable == 1 ? "已弃用" : "启用中";
    }

    /**
     * Returns one of two colour ints, chosen by the same isDisable == 1 test as getIsDisableStr,
     * so the label and the colour always agree.
     */
    public int getIsDisableColor() {
        return isDisable == 1 ? 0xFF999999 : 0xFF1DB46B;
    }

}
