/*
 * Holds the position of a guard point together with routeTagId, the id of the RouteTagListBean it
 * belongs to, so the point can be matched back to its tag. All three fields are boxed and may be
 * null, so callers must check before unboxing.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * A point where the officer stands guard.
 */
public class StandGuardPointBean implements Serializable {
    private Long routeTagId;
    private Double locationLatitude;
    private Double locationLongitude;

    public Long getRouteTagId() {
        return routeTagId;
    }

    public void setRouteTagId(Long routeTagId) {
        this.routeTagId = routeTagId;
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


}
