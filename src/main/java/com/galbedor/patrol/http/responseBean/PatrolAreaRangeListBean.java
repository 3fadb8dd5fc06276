/*
 * Holds one vertex of an area as boxed Double latitude and longitude. Either may be null, so
 * unboxing into double must check first or it throws NullPointerException.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * One corner of a patrol area.
 */
public class PatrolAreaRangeListBean implements Serializable {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


}
